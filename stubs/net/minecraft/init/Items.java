// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAppleGold;
import net.minecraft.item.ItemFood;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item AIR = item("air");
    public static final Item field_151117_aB = item("milk_bucket"); // MILK_BUCKET
    /**
     * These are plain ItemFood here; the game's stews are ItemSoup, which returns a bowl.
     */
    public static final Item field_151009_A = food("mushroom_stew", 6, 0.6F); // MUSHROOM_STEW
    public static final Item field_179560_bq = food("rabbit_stew", 10, 0.6F); // RABBIT_STEW
    public static final Item field_185165_cW = food("beetroot_soup", 6, 0.6F); // BEETROOT_SOUP
    public static final Item field_151054_z = item("bowl"); // BOWL
    public static final Item field_151133_ar = item("bucket"); // BUCKET
    public static final Item COOKED_BEEF = food("cooked_beef", 8, 0.8F);
    public static final Item GOLDEN_APPLE = new ItemAppleGold();

    private static Item item(String path) {
        return new Item(new ResourceLocation("minecraft", path));
    }

    private static Item food(String path, int healAmount, float saturationModifier) {
        return new ItemFood(new ResourceLocation("minecraft", path), healAmount, saturationModifier);
    }
}
