// Stand-in for Minecraft's Dimension.
package net.minecraft.world.dimension;

public class Dimension {
    /**
     * Always OVERWORLD here; Minecraft returns each dimension's own type.
     */
    public DimensionType func_186058_p() { // getType
        return DimensionType.OVERWORLD;
    }
}
