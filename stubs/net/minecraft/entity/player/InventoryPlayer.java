// Stand-in for Minecraft's InventoryPlayer.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> mainInventory = new ArrayList<>();

    public boolean func_70441_a(ItemStack stack) { // addItemStackToInventory
        // Each stack is appended whole, whereas Minecraft first merges it into matching stacks.
        return mainInventory.size() < 36 && mainInventory.add(stack);
    }
}
