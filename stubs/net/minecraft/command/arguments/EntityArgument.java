// Stand-in for Minecraft's EntityArgument.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.EntityPlayerMP;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument func_197096_c() { // player
        return new EntityArgument();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    public static EntityPlayerMP func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException { // getPlayer
        String playerName = context.getArgument(name, String.class);
        for (EntityPlayerMP player : context.getSource().func_197028_i().func_184103_al().func_181057_v()) {
            if (player.func_200200_C_().getString().equals(playerName)) {
                return player;
            }
        }
        throw new CommandSyntaxException("No player was found");
    }
}
