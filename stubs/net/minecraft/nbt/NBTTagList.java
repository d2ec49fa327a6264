// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;

public class NBTTagList extends ArrayList<INBTBase> implements INBTBase {
}
