// Stand-in for Minecraft's WorldSavedData.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
    public boolean dirty;

    /**
     * The name is not kept here, unlike in Minecraft.
     */
    public WorldSavedData(String name) {
    }

    public abstract void func_76184_a(NBTTagCompound tag); // read

    public abstract NBTTagCompound func_189551_b(NBTTagCompound tag); // write

    public void func_76185_a() { // markDirty
        dirty = true;
    }
}
