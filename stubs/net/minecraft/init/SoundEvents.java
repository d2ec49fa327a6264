// Stand-in for Minecraft's SoundEvents.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187739_dZ = new SoundEvent(new ResourceLocation("minecraft", "entity.player.burp")); // ENTITY_PLAYER_BURP
    public static final SoundEvent field_187664_bz = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.drink")); // ENTITY_GENERIC_DRINK
}
