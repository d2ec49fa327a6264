// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    public final CommandDispatcher<CommandSource> commands = new CommandDispatcher<>();
    /**
     * There is one overworld only; the game holds a world per dimension.
     */
    public final WorldServer overworld = new WorldServer();
    private final PlayerList playerList = new PlayerList();

    public PlayerList func_184103_al() { // getPlayerList
        return playerList;
    }
}
