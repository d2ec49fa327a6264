// Stand-in for Minecraft's CommandSource.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class CommandSource {
    private final EntityPlayerMP player;
    private final MinecraftServer server;
    private final int permissionLevel;

    // player is null for the server console
    public CommandSource(EntityPlayerMP player, MinecraftServer server, int permissionLevel) {
        this.player = player;
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public boolean func_197034_c(int level) { // hasPermissionLevel
        return permissionLevel >= level;
    }

    public MinecraftServer func_197028_i() { // getServer
        return server;
    }

    public String func_197037_c() { // getName
        return player == null ? "Server" : player.func_200200_C_().getString();
    }

    /**
     * allowLogging is ignored here. When it is true, Minecraft also echoes the feedback to other
     * operators and to the server log.
     */
    public void func_197030_a(ITextComponent message, boolean allowLogging) { // sendFeedback
        if (player == null) {
            System.out.println(message.getString());
        } else {
            player.func_145747_a(message);
        }
    }

    public EntityPlayerMP func_197035_h() throws CommandSyntaxException { // asPlayer
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public WorldServer func_197023_e() { // getWorld
        return server.overworld;
    }
}
