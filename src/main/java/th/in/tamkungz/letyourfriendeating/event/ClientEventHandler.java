package th.in.tamkungz.letyourfriendeating.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

@Mod.EventBusSubscriber(modid = "letyourfriendeating", value = Dist.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onClientLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Restore local config on logout
        LetYourFriendEatingConfig.restoreLocalConfig();
    }
}
