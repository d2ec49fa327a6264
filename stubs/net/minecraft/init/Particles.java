// Stand-in for Minecraft's Particles.
package net.minecraft.init;

import net.minecraft.particles.IParticleData;

public class Particles {
    public static final IParticleData field_197633_z = () -> "minecraft:heart"; // HEART
    public static final IParticleData field_197632_y = () -> "minecraft:happy_villager"; // HAPPY_VILLAGER
}
