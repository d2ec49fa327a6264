// Stand-in for Minecraft's ItemFood.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * There is no onItemUseFinish here, unlike the game's ItemFood, which eats and shrinks the stack.
 */
public class ItemFood extends Item {
    private final int healAmount;
    private final float saturationModifier;

    public ItemFood(ResourceLocation registryName, int healAmount, float saturationModifier) {
        super(registryName);
        this.healAmount = healAmount;
        this.saturationModifier = saturationModifier;
    }

    public int func_150905_g(ItemStack stack) { // getHealAmount
        return healAmount;
    }

    public float func_150906_h(ItemStack stack) { // getSaturationModifier
        return saturationModifier;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) { // onFoodEaten: plain food has no effect
    }
}
