/*
 * Lets one player feed the food in their hand to another player. tryFeedEvent filters the
 * interaction, and tryFeedPlayer checks in order: basic liveness, the special-food hook, the item
 * and the target's hunger, then the cooldown. executeFeeding then records the cooldown and stats,
 * applies hunger, the food's own eaten effects, sound and particles, and uses up one item. The
 * eaten effects come from a reflective handle to an ItemFood method, resolved once in the static
 * initializer; if that lookup fails the handle stays null, effects are skipped, and hunger and
 * cosmetics still apply.
 */
package th.in.tamkungz.letyourfriendeating.logic;

import java.lang.reflect.Method;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Particles;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemAppleGold;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

public class PlayerFeeder {

    /**
     * Null when both lookups failed; applyFoodEffects checks for that before every invoke.
     */
    private static Method onFoodEatenMethod;

    static {
        // Tries the runtime method name first; the second name is tried only if the first lookup
        // throws.
        try {
            // 1. SRG Name (Runtime)
            onFoodEatenMethod = ObfuscationReflectionHelper.findMethod(ItemFood.class, "func_77849_c",
                    ItemStack.class, World.class, EntityPlayer.class);
            // setAccessible lets invoke call the method whatever its access level.
            onFoodEatenMethod.setAccessible(true);
            LetYourFriendEating.LOGGER.info("[LetYourFriendEating] Successfully found onFoodEaten (SRG)");
        } catch (Exception e1) {
            try {
                // 2. MCP Name (Dev)
                onFoodEatenMethod = ObfuscationReflectionHelper.findMethod(ItemFood.class, "onFoodEaten",
                        ItemStack.class, World.class, EntityPlayer.class);
                onFoodEatenMethod.setAccessible(true);
                LetYourFriendEating.LOGGER.info("[LetYourFriendEating] Successfully found onFoodEaten (MCP)");
            } catch (Exception e2) {
                LetYourFriendEating.LOGGER
                        .error("[LetYourFriendEating] FAILED to find onFoodEaten method! Effects will not work.");
                e1.printStackTrace();
            }
        }
    }

    public static void tryFeedEvent(PlayerInteractEvent.EntityInteract event) {
        if (event == null)
            return; // ตรวจสอบว่า event ไม่เป็น null

        EntityPlayer feeder = event.getEntityPlayer();

        // Non-player targets fall through untouched, leaving the interaction to other handlers,
        // and nothing runs when field_72995_K is true on the feeder's world.
        if (!LetYourFriendEating.isFeedFriendEnabled() || !(event.getTarget() instanceof EntityPlayer)
                || feeder.field_70170_p.field_72995_K) {
            return;
        }

        EntityPlayer target = (EntityPlayer) event.getTarget();
        EnumActionResult result = tryFeedPlayer(feeder, target, event.getHand());

        // Only SUCCESS cancels the event and sets its result; PASS leaves the interaction to
        // normal handling. For example, a stone in hand changes nothing.
        if (result == EnumActionResult.SUCCESS) {
            event.setCancellationResult(EnumActionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    /**
     * The special-food hook runs before the ItemFood, hunger and cooldown checks, so it can handle
     * items those checks would reject.
     */
    private static EnumActionResult tryFeedPlayer(EntityPlayer feeder, EntityPlayer target, EnumHand hand) {
        // Basic validation
        if (!validateBasicConditions(feeder, target, hand)) {
            return EnumActionResult.PASS;
        }

        ItemStack stack = feeder.func_184586_b(hand);

        // Special Food Handling
        EnumActionResult specialResult = SpecialFoodHandler.tryHandleSpecialFood(feeder, target, stack, hand);
        // Any non-PASS result from SpecialFoodHandler ends the attempt and is returned unchanged;
        // stats are recorded only for SUCCESS, and no later step in this method runs.
        if (specialResult != EnumActionResult.PASS) {
            if (specialResult == EnumActionResult.SUCCESS) {
                recordStats(feeder, target);
            }
            return specialResult;
        }

        // Check held item and player state
        if (!validateItemAndPlayer(stack, feeder, target)) {
            return EnumActionResult.PASS;
        }

        // Check cooldown
        if (!validateCooldown(feeder)) {
            return EnumActionResult.PASS;
        }

        // Execute feeding
        return executeFeeding(feeder, target, stack, hand);
    }

    /**
     * Rejects null arguments, a feeder or target that fails func_70089_S, and a feeder for whom
     * func_175149_v is true.
     */
    private static boolean validateBasicConditions(EntityPlayer feeder, EntityPlayer target, EnumHand hand) {
        return feeder != null && target != null && hand != null &&
                feeder.func_70089_S() && target.func_70089_S() &&
                !feeder.func_175149_v();
    }

    /**
     * The short-circuit order keeps canEat from running on an empty stack or when a player targets
     * themselves.
     */
    private static boolean validateItemAndPlayer(ItemStack stack, EntityPlayer feeder, EntityPlayer target) {
        return !stack.func_190926_b() &&
                feeder != target &&
                stack.func_77973_b() instanceof ItemFood &&
                canEat(target, stack) &&
                feeder.field_70170_p instanceof WorldServer;
    }

    public static boolean canEat(EntityPlayer target, ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ItemFood))
            return false;

        // A target for whom func_75121_c() is true can take any food; otherwise only ItemAppleGold
        // passes. For example, a target for whom it is false accepts a golden apple but not bread.
        if (target.func_71024_bL().func_75121_c()) {
            return true;
        }

        // Golden apples can be fed even when the target is not hungry.
        if (stack.func_77973_b() instanceof ItemAppleGold) {
            return true;
        }

        return false;
    }

    private static boolean validateCooldown(EntityPlayer feeder) {
        return CooldownManager.canFeed(feeder.func_110124_au());
    }

    /**
     * The cooldown and stats are written before the effects and consumption, so they are already
     * counted if a later step throws.
     */
    private static EnumActionResult executeFeeding(EntityPlayer feeder, EntityPlayer target, ItemStack stack,
            EnumHand hand) {
        // Record cooldown and stats
        CooldownManager.recordFeed(feeder.func_110124_au());
        recordStats(feeder, target);

        // Apply effects
        feedPlayer(target, stack);
        applyFoodEffects(target, stack);
        playFoodEffects(target);

        // Swing arm and consume item
        feeder.func_184609_a(hand);
        consumeItem(feeder, stack);

        return EnumActionResult.SUCCESS;
    }

    private static void consumeItem(EntityPlayer feeder, ItemStack stack) {
        // Shrinks the stack by one unless func_184812_l_() is true for the feeder; for example, 5
        // bread becomes 4.
        if (!feeder.func_184812_l_()) {
            stack.func_190918_g(1);
        }
    }

    private static void recordStats(EntityPlayer feeder, EntityPlayer target) {
        if (feeder.field_70170_p instanceof WorldServer) {
            WorldServer serverLevel = (WorldServer) feeder.field_70170_p;
            FeedStatsSavedData stats = FeedStatsSavedData.get(serverLevel);
            stats.incrementFedCount(feeder.func_110124_au());
            stats.incrementEatenCount(target.func_110124_au());
        }
    }

    private static void feedPlayer(EntityPlayer target, ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemFood) {
            ItemFood food = (ItemFood) stack.func_77973_b();
            // Passes the food item's two per-stack values to func_75122_a on the target's
            // func_71024_bL() stats.
            target.func_71024_bL().func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
        }
    }

    public static void applyFoodEffects(EntityPlayer target, ItemStack stack) {
        // Apply the item's own on-eaten effects
        if (stack.func_77973_b() instanceof ItemFood && onFoodEatenMethod != null) {
            try {
                // The method is invoked on the item with the target as the eater, so the effects
                // land on the target, not the feeder.
                onFoodEatenMethod.invoke(stack.func_77973_b(), stack, target.field_70170_p, target);
            } catch (Exception e) {
                LetYourFriendEating.LOGGER
                        .error("Failed to invoke onFoodEaten for " + stack.func_77973_b().getRegistryName());
                e.printStackTrace();
            }
        }

        // Spawn random heart particles for cosmetic effect
        spawnRandomHeartParticles(target);
    }

    private static void spawnRandomHeartParticles(EntityPlayer target) {
        // Each call rolls on its own. A normal feed reaches here twice, through applyFoodEffects
        // and playFoodEffects, so the chance of at least one burst is 1 - 0.95 × 0.95 = 9.75%.
        if (target.func_70681_au().nextFloat() < 0.05f) { // 5% chance to spawn heart
            if (target.field_70170_p instanceof WorldServer) {
                WorldServer serverLevel = (WorldServer) target.field_70170_p;
                serverLevel.func_195598_a(Particles.field_197633_z,
                        target.field_70165_t, target.field_70163_u + 1.0D, target.field_70161_v, 5,
                        0.5, 0.5, 0.5, 0.0);
            }
        }
    }

    private static void playFoodEffects(EntityPlayer target) {
        if (target != null) {
            playBurpSound(target);
            spawnHappyVillagerParticles(target);
            spawnRandomHeartParticles(target);
        }
    }

    private static void playBurpSound(EntityPlayer target) {
        try {
            // Pitch falls in [0.9, 1.1): nextFloat gives [0, 1), which is scaled by 0.2 and offset
            // by 0.9.
            float pitch = 0.9f + target.func_70681_au().nextFloat() * 0.2f;
            target.func_184185_a(SoundEvents.field_187739_dZ, 1.0f, pitch);
        } catch (Exception e) {
            // ignore sound failures
        }
    }

    private static void spawnHappyVillagerParticles(EntityPlayer target) {
        // Particles are spawned only in a WorldServer; in any other world this method does
        // nothing.
        if (target.field_70170_p instanceof WorldServer) {
            WorldServer serverLevel = (WorldServer) target.field_70170_p;
            serverLevel.func_195598_a(Particles.field_197632_y,
                    target.field_70165_t, target.field_70163_u + 1.0D, target.field_70161_v, 5, 0.5, 0.5, 0.5, 0.0);
        }
    }
}
