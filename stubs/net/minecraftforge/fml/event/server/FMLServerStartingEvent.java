// Stand-in for Forge's FMLServerStartingEvent.
package net.minecraftforge.fml.event.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

/**
 * Lacks Forge's getServer accessor.
 */
public class FMLServerStartingEvent extends Event {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public CommandDispatcher<CommandSource> getCommandDispatcher() {
        return server.commands;
    }
}
