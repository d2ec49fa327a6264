// Stand-in for Forge's ClientRegistry.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    /**
     * Empty; Forge adds the key.
     */
    public static void registerKeyBinding(KeyBinding key) {
    }
}
