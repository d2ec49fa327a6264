// Stand-in for Minecraft's ItemAppleGold.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemAppleGold extends ItemFood {
    public ItemAppleGold() {
        super(new ResourceLocation("minecraft", "golden_apple"), 4, 1.2F);
    }

    @Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) { // onFoodEaten
        // Only names are stored here, whereas Minecraft applies timed regeneration and absorption
        // effects.
        player.activePotions.add("minecraft:regeneration");
        player.activePotions.add("minecraft:absorption");
    }
}
