/*
 * Builds the /feedfriend command tree with three branches. toggle and cooldown are gated by a
 * level-2 permission check, change the global settings through the mod's static methods, and
 * broadcast the change to every player in the server's player list. stats is open to anyone and
 * reads per-player counters from the world's saved data. With no argument it reports on the player
 * taken from the command source; with a target it reports on the selected player.
 */
package th.in.tamkungz.letyourfriendeating.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

public class FeedCommand {
    /**
     * This logger is named separately from the mod's main logger, so these messages carry their
     * own logger name.
     */
    private static final Logger LOGGER = LogManager.getLogger("FeedFriend");

    public static LiteralArgumentBuilder<CommandSource> register() {
        // The returned builder is registered by the mod's server-start handler, and each executes
        // returns 1 to tell Brigadier the command succeeded once.
        return Commands.func_197057_a("feedfriend") // Literal
                .then(Commands.func_197057_a("toggle")
                        .requires(src -> src.func_197034_c(2)) // Requires OP level 2
                        .executes(ctx -> {
                            MinecraftServer server = ctx.getSource().func_197028_i(); // getServer
                            String toggler = ctx.getSource().func_197037_c(); // getName
                            toggleFeedFriendEnabled(server, toggler);
                            return 1;
                        })
                )
                .then(Commands.func_197057_a("cooldown")
                        .then(Commands.func_197056_a("ms", IntegerArgumentType.integer(0)) // Argument
                                .requires(src -> src.func_197034_c(2))
                                .executes(ctx -> {
                                    int ms = IntegerArgumentType.getInteger(ctx, "ms");
                                    MinecraftServer server = ctx.getSource().func_197028_i();
                                    String setter = ctx.getSource().func_197037_c();
                                    setCooldownMs(server, ms, setter);
                                    // A player who runs this gets both this feedback line and the
                                    // broadcast sent by setCooldownMs.
                                    ctx.getSource().func_197030_a(new TextComponentString("[FeedFriend] Set cooldown to " + ms + " ms."), true); // sendFeedback
                                    return 1;
                                })
                        )
                )
                .then(Commands.func_197057_a("stats")
                        .executes(ctx -> {
                            EntityPlayerMP player = ctx.getSource().func_197035_h();
                            showStats(ctx.getSource(), player);
                            return 1;
                        })
                        .then(Commands.func_197056_a("target", EntityArgument.func_197096_c())
                                .executes(ctx -> {
                                    EntityPlayerMP target = EntityArgument.func_197089_d(ctx, "target");
                                    showStats(ctx.getSource(), target);
                                    return 1;
                                })
                        )
                );
    }

    /**
     * The saved data is looked up by the source world's dimension type, so which world the source
     * is in decides which counters are shown.
     */
    private static void showStats(CommandSource source, EntityPlayerMP player) {
        WorldServer serverLevel = source.func_197023_e(); // getWorld
        FeedStatsSavedData data = FeedStatsSavedData.get(serverLevel);
        // For a player with no entry, getStats returns a fresh zeroed object, so the output reads
        // 0 and 0 and nothing is stored.
        FeedStatsSavedData.PlayerStats stats = data.getStats(player.func_110124_au()); // getUniqueID

        // The § codes are Minecraft's colour formatting codes for chat text.
        source.func_197030_a(new TextComponentString("§6--- Feed Stats: " + player.func_200200_C_().getString() + " ---"), false); // getName
        source.func_197030_a(new TextComponentString("§aFed Others: §f" + stats.fedCount + " times"), false);
        source.func_197030_a(new TextComponentString("§bFed By Others: §f" + stats.eatenCount + " times"), false);
    }

    public static void toggleFeedFriendEnabled(MinecraftServer server, String togglerName) {
        // This path saves the config before anything is broadcast.
        boolean enabled = LetYourFriendEating.toggleFeedFriendEnabled();
        String state = enabled ? "enabled" : "disabled";
        String message = "[FeedFriend] Feature " + state + " by " + togglerName;
        // The message goes to every player in the server's player list, whether or not they hold
        // the permission.
        server.func_184103_al().func_181057_v().forEach(p -> p.func_145747_a(new TextComponentString(message))); // sendMessage
        LOGGER.info("FeedFriend {} by {}", state, togglerName);
    }

    public static void setCooldownMs(MinecraftServer server, long ms, String setterName) {
        // Values coming from the command fit in an int, because they are parsed by
        // IntegerArgumentType.
        LetYourFriendEating.setGlobalFeedCooldown((int) ms);
        String message = "[FeedFriend] Cooldown set to " + ms + " ms by " + setterName;
        server.func_184103_al().func_181057_v().forEach(p -> p.func_145747_a(new TextComponentString(message)));
        LOGGER.info("Cooldown set to {} ms by {}", ms, setterName);
    }
}
