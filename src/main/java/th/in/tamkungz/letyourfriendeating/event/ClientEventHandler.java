/*
 * Listens on the Forge event bus, on the client dist only, for world unloads, and calls
 * LetYourFriendEatingConfig.restoreLocalConfig when the unloading world passes the func_201670_d
 * check.
 */
package th.in.tamkungz.letyourfriendeating.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

@Mod.EventBusSubscriber(modid = "letyourfriendeating", value = Dist.CLIENT)
public class ClientEventHandler {

    /**
     * The handler must be static because the annotation registers the class itself, not an
     * instance.
     */
    @SubscribeEvent
    public static void onClientLogout(WorldEvent.Unload event) {
        // Restore local config on logout, when the client's world unloads
        if (event.getWorld().func_201670_d()) { // isRemote
            LetYourFriendEatingConfig.restoreLocalConfig();
        }
    }
}
