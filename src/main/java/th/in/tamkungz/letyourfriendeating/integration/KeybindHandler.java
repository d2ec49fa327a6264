/*
 * Creates one client-only key binding during client setup and registers it. It is stored in the
 * public static openConfigKey field, which stays null until that setup event has run.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * bus = MOD is required because FMLClientSetupEvent is a lifecycle event fired on the mod event
 * bus, not on the main Forge bus.
 */
@Mod.EventBusSubscriber(modid = "letyourfriendeating", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeybindHandler {

    /**
     * Translation key for the heading under which the binding is grouped in the controls screen.
     */
    public static final String CATEGORY = "key.categories.letyourfriendeating";
    public static KeyBinding openConfigKey;

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // F8 default
        openConfigKey = new KeyBinding("key.letyourfriendeating.open_config",
                297, CATEGORY);
        ClientRegistry.registerKeyBinding(openConfigKey);
    }
}
