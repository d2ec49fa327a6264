// Stand-in for Minecraft's I18n.
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String key, Object... parameters) { // format
        return key;
    }
}
