// Stand-in for Minecraft's FoodStats.
package net.minecraft.util;

public class FoodStats {
    public int foodLevel = 20;
    public float foodSaturationLevel = 5.0F;

    public boolean func_75121_c() { // needFood
        return foodLevel < 20;
    }

    public void func_75122_a(int food, float saturationModifier) { // addStats
        foodLevel = Math.min(foodLevel + food, 20);
        foodSaturationLevel = Math.min(foodSaturationLevel + food * saturationModifier * 2.0F, foodLevel);
    }
}
