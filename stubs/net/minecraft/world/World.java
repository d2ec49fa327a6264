// Stand-in for Minecraft's World: sound is not played, only written as a line.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World implements IWorld {
    public boolean field_72995_K; // isRemote

    public boolean func_201670_d() { // isRemote
        return field_72995_K;
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { // playSound
        System.out.printf("[sound] %s (%s) at %.1f %.1f %.1f%n", sound, category, x, y, z);
    }
}
