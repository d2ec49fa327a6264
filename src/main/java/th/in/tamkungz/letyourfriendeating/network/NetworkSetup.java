/*
 * Carries the server's enabled flag and cooldown to a client. The server registers the message,
 * then sends it to one player; the client decodes it and stores the values through the config's
 * server-config setter on its main thread.
 */
package th.in.tamkungz.letyourfriendeating.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class NetworkSetup {
    /**
     * Both acceptance checks compare against this exact string, so a peer reporting any other
     * version is refused.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("letyourfriendeating", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // The message gets discriminator 0, so both sides must register in the same order.
        int id = 0;
        CHANNEL.registerMessage(id++, ConfigSyncPayload.class, ConfigSyncPayload::encode, ConfigSyncPayload::new, ConfigSyncPayload::handle);
    }

    public static void sendToPlayer(ConfigSyncPayload payload, EntityPlayerMP player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), payload);
    }

    public static class ConfigSyncPayload {
        private final boolean enabled;
        private final int cooldown;

        public ConfigSyncPayload(boolean enabled, int cooldown) {
            this.enabled = enabled;
            this.cooldown = cooldown;
        }

        /**
         * Reads in the order encode writes, boolean then int; reordering either side garbles the
         * cooldown.
         */
        public ConfigSyncPayload(PacketBuffer buf) {
            this.enabled = buf.readBoolean();
            this.cooldown = buf.readInt();
        }

        public void encode(PacketBuffer buf) {
            buf.writeBoolean(enabled);
            buf.writeInt(cooldown);
        }

        public static void handle(ConfigSyncPayload msg, Supplier<NetworkEvent.Context> ctxSupplier) {
            NetworkEvent.Context ctx = ctxSupplier.get();
            // Copies arriving at the server are marked handled and dropped, so a client cannot set
            // the config this way.
            if (ctx.getDirection() != NetworkDirection.PLAY_TO_CLIENT) {
                ctx.setPacketHandled(true);
                return;
            }
            // Handlers run on the network thread, so the config update is deferred to the main
            // thread.
            ctx.enqueueWork(() -> {
                LetYourFriendEatingConfig.setServerConfig(msg.enabled, msg.cooldown);
            });
            ctx.setPacketHandled(true);
        }
    }
}
