// Stand-in for Minecraft's DimensionType.
package net.minecraft.world.dimension;

public enum DimensionType {
    OVERWORLD
}
