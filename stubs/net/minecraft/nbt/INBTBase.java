// Stand-in for Minecraft's INBTBase.
package net.minecraft.nbt;

public interface INBTBase {
}
