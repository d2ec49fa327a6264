// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.init.Items;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() { // getItem
        return func_190926_b() ? Items.AIR : item;
    }

    public boolean func_190926_b() { // isEmpty
        return item == Items.AIR || count <= 0;
    }

    public void func_190918_g(int amount) { // shrink
        count -= amount;
    }

    public int getCount() {
        return func_190926_b() ? 0 : count;
    }

    @Override
    public String toString() {
        // The game's version writes the count, an x and the translation key.
        return getCount() + " " + func_77973_b().getRegistryName();
    }
}
