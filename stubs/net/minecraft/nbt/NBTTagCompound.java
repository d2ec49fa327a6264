// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound implements INBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    public NBTTagList func_150295_c(String key, int type) { // getList
        Object tag = tags.get(key);
        return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList();
    }

    public long func_74763_f(String key) { // getLong
        // A key holding another type throws ClassCastException here, whereas Minecraft returns 0.
        return (Long) tags.getOrDefault(key, 0L);
    }

    public void func_74772_a(String key, long value) { // setLong
        tags.put(key, value);
    }

    public int func_74762_e(String key) { // getInt
        return (Integer) tags.getOrDefault(key, 0);
    }

    public void func_74768_a(String key, int value) { // setInt
        tags.put(key, value);
    }

    public void func_74782_a(String key, INBTBase tag) { // setTag
        tags.put(key, tag);
    }
}
