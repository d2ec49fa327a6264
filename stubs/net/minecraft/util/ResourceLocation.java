// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

/**
 * No equals or hashCode, unlike the game's class.
 */
public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
