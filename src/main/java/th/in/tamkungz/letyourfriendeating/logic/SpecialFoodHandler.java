/*
 * Handles one player feeding another with three item groups: items whose registry name contains
 * "eternal" or "infinite", the three stew items, and the Items.field_151117_aB item.
 * tryHandleSpecialFood tests them in that order, runs the first matching handler and returns PASS
 * for any other item. Each handler first checks the feeder's cooldown through CooldownManager,
 * records a feed only once its own checks pass, then applies the item's effect to the target. It
 * then plays sound and particles through playEffects and calls func_184609_a with the feeder's
 * hand.
 */
package th.in.tamkungz.letyourfriendeating.logic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.Particles;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;

import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

public class SpecialFoodHandler {

    public static EnumActionResult tryHandleSpecialFood(EntityPlayer feeder, EntityPlayer target, ItemStack stack,
            EnumHand hand) {
        // Tested before the stew check, so an item that passes both tests takes the eternal path
        // and is never consumed.
        if (isEternalFood(stack)) {
            return handleEternalFood(feeder, target, stack, hand);
        }

        if (isStew(stack)) {
            return handleStew(feeder, target, stack, hand);
        }

        if (stack.func_77973_b() == Items.field_151117_aB) {
            return handleMilkBucket(feeder, target, stack, hand);
        }

        return EnumActionResult.PASS;
    }

    /**
     * The registry name is lowercased before matching, so a name such as mod:Eternal_Apple
     * matches; an item without a registry name never counts.
     */
    private static boolean isEternalFood(ItemStack stack) {
        if (stack.func_77973_b().getRegistryName() == null)
            return false;
        String name = stack.func_77973_b().getRegistryName().toString().toLowerCase();
        return name.contains("eternal") || name.contains("infinite");
    }

    private static boolean isStew(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151009_A ||
                stack.func_77973_b() == Items.field_179560_bq ||
                stack.func_77973_b() == Items.field_185165_cW;
    }

    private static EnumActionResult handleEternalFood(EntityPlayer feeder, EntityPlayer target, ItemStack stack,
            EnumHand hand) {
        // A cooldown miss returns FAIL, while a non-food item or one PlayerFeeder.canEat rejects
        // returns PASS; recordFeed runs only after all three checks, so a PASS starts no cooldown.
        if (!CooldownManager.canFeed(feeder.func_110124_au()))
            return EnumActionResult.FAIL;
        if (!(stack.func_77973_b() instanceof ItemFood))
            return EnumActionResult.PASS;
        if (!PlayerFeeder.canEat(target, stack))
            return EnumActionResult.PASS;

        CooldownManager.recordFeed(feeder.func_110124_au());

        // The stack is never shrunk on this path, so the feeder keeps the item after any number of
        // feeds.
        applyNutrition(target, stack);
        PlayerFeeder.applyFoodEffects(target, stack);
        playEffects(target, true);

        feeder.func_184609_a(hand);
        return EnumActionResult.SUCCESS;
    }

    private static EnumActionResult handleStew(EntityPlayer feeder, EntityPlayer target, ItemStack stack,
            EnumHand hand) {
        if (!CooldownManager.canFeed(feeder.func_110124_au()))
            return EnumActionResult.FAIL;
        if (!(stack.func_77973_b() instanceof ItemFood))
            return EnumActionResult.PASS;

        // Only the result of the target's func_75121_c gates stew; unlike the eternal path,
        // PlayerFeeder.canEat is not consulted.
        if (!target.func_71024_bL().func_75121_c())
            return EnumActionResult.PASS;

        CooldownManager.recordFeed(feeder.func_110124_au());

        applyNutrition(target, stack);
        PlayerFeeder.applyFoodEffects(target, stack);
        playEffects(target, true);

        feeder.func_184609_a(hand);

        // When func_184812_l_ is false, one item is removed and an Items.field_151054_z stack is
        // given back: a stack of 1 drops to empty and the bowl takes its place in the same hand;
        // otherwise the bowl goes to func_70441_a, and if that returns false it is passed to
        // func_71019_a instead.
        if (!feeder.func_184812_l_()) {
            stack.func_190918_g(1);
            ItemStack bowl = new ItemStack(Items.field_151054_z);
            if (stack.func_190926_b()) {
                feeder.func_184611_a(hand, bowl);
            } else if (!feeder.field_71071_by.func_70441_a(bowl)) {
                feeder.func_71019_a(bowl, false);
            }
        }
        return EnumActionResult.SUCCESS;
    }

    private static EnumActionResult handleMilkBucket(EntityPlayer feeder, EntityPlayer target, ItemStack stack,
            EnumHand hand) {
        // There is no ItemFood or target check here, so any feeder off cooldown succeeds, and the
        // feed is recorded before func_195061_cb is called on the target.
        if (!CooldownManager.canFeed(feeder.func_110124_au()))
            return EnumActionResult.FAIL;

        CooldownManager.recordFeed(feeder.func_110124_au());

        target.func_195061_cb();
        playEffects(target, false);

        feeder.func_184609_a(hand);

        // Uses the same return pattern as the stew path, giving back an Items.field_151133_ar
        // stack in place of the used item.
        if (!feeder.func_184812_l_()) {
            stack.func_190918_g(1);
            ItemStack bucket = new ItemStack(Items.field_151133_ar);
            if (stack.func_190926_b()) {
                feeder.func_184611_a(hand, bucket);
            } else if (!feeder.field_71071_by.func_70441_a(bucket)) {
                feeder.func_71019_a(bucket, false);
            }
        }
        return EnumActionResult.SUCCESS;
    }

    /**
     * Does nothing for a non-ItemFood stack; both values are read for this particular stack and
     * passed to func_75122_a on the target's func_71024_bL().
     */
    private static void applyNutrition(EntityPlayer target, ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemFood) {
            ItemFood food = (ItemFood) stack.func_77973_b();
            target.func_71024_bL().func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
        }
    }

    private static void playEffects(EntityPlayer target, boolean isFoodSound) {
        // Returns with no sound and no particles unless the target's world is a WorldServer.
        if (!(target.field_70170_p instanceof WorldServer))
            return;
        WorldServer serverLevel = (WorldServer) target.field_70170_p;

        // Any exception thrown while playing the sound is swallowed, so the particles below still
        // spawn.
        try {
            if (isFoodSound) {
                // nextFloat lies in [0, 1), so the pitch falls in [0.9, 1.1); for example, 0.5
                // gives 0.9 + 0.1 = 1.0.
                float pitch = 0.9f + target.func_70681_au().nextFloat() * 0.2f;
                serverLevel.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                        SoundEvents.field_187739_dZ, target.func_184176_by(), 1.0f, pitch);
            } else {
                serverLevel.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                        SoundEvents.field_187664_bz, target.func_184176_by(), 1.0f, 1.0f);
            }
        } catch (Exception e) {
            // fallback silently
        }

        // Spawns 5 particles one unit above the target's field_70163_u, with 0.5 passed for each
        // axis.
        serverLevel.func_195598_a(Particles.field_197632_y,
                target.field_70165_t, target.field_70163_u + 1.0D, target.field_70161_v, 5, 0.5, 0.5, 0.5, 0.0);
    }
}
