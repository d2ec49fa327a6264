/*
 * Sets the mod up when it is constructed: it loads the config, registers networking, registers the
 * feedfriend command once the server starts, and subscribes event handlers. Each time a player
 * logs in, the server sends that player the current enabled flag and global cooldown. The static
 * methods pass straight through to the config class, and the two that change a value save the
 * config right away, so changes made by command are kept.
 */
package th.in.tamkungz.letyourfriendeating;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.command.FeedCommand;
import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;
import th.in.tamkungz.letyourfriendeating.event.PlayerFeedHandler;
import th.in.tamkungz.letyourfriendeating.network.NetworkSetup;

@Mod("letyourfriendeating")
public class LetYourFriendEating {
    public static final String MOD_ID = "letyourfriendeating";
    public static final Logger LOGGER = LogManager.getLogger(LetYourFriendEating.class);

    public LetYourFriendEating() {
        // Loading comes before networking and event registration, so any handler that later reads
        // the config sees the loaded values.
        LetYourFriendEatingConfig.load();

        NetworkSetup.register();

        // addListener subscribes just this method, matched by its parameter type; it has no
        // @SubscribeEvent, so register(this) would not pick it up.
        MinecraftForge.EVENT_BUS.addListener(this::onServerStarting);
        // Registering a Class subscribes its static @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(PlayerFeedHandler.class);
        // Registering the instance subscribes onPlayerLoggedIn.
        MinecraftForge.EVENT_BUS.register(this);
    }

    public void onServerStarting(FMLServerStartingEvent event) {
        event.getCommandDispatcher().register(FeedCommand.register());
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only an EntityPlayerMP can be handed to sendToPlayer, so any other player type is
        // skipped.
        if (event.getPlayer() instanceof EntityPlayerMP) {
            EntityPlayerMP serverPlayer = (EntityPlayerMP) event.getPlayer();
            NetworkSetup.ConfigSyncPayload payload = new NetworkSetup.ConfigSyncPayload(
                    LetYourFriendEatingConfig.isFeedFriendEnabled(),
                    LetYourFriendEatingConfig.getGlobalFeedCooldown()
            );
            NetworkSetup.sendToPlayer(payload, serverPlayer);
        }
    }

    public static boolean isFeedFriendEnabled() {
        return LetYourFriendEatingConfig.isFeedFriendEnabled();
    }

    public static int getGlobalFeedCooldown() {
        return LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    public static void setGlobalFeedCooldown(int cooldown) {
        LetYourFriendEatingConfig.setGlobalFeedCooldown(cooldown);
        LetYourFriendEatingConfig.save();
    }

    public static boolean toggleFeedFriendEnabled() {
        // Flips the stored value, saves it and returns the new state for the caller to report; for
        // example, if the feature is on, false is stored and false is returned.
        boolean newValue = !LetYourFriendEatingConfig.isFeedFriendEnabled();
        LetYourFriendEatingConfig.setFeedFriendEnabled(newValue);
        LetYourFriendEatingConfig.save();
        return newValue;
    }
}
