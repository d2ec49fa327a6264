// The start: the host's part of a game with this mod, through the stand-in loader and the mod's real classes.
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class Example {
    public static void main(String[] args) throws Exception {
        // ModLoader.load constructs the @Mod class and registers the client-side subscriber
        // classes, so it must run before any post below. EventBus.post only reaches listeners that
        // were already added.
        ModLoader.load("th.in.tamkungz.letyourfriendeating", Dist.CLIENT);

        MinecraftServer server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        EntityPlayerMP alice = new EntityPlayerMP(server.overworld, "Alice");
        EntityPlayerMP bob = new EntityPlayerMP(server.overworld, "Bob");
        for (EntityPlayerMP player : new EntityPlayerMP[] {alice, bob}) {
            // Each player must be in the server's player list, because
            // EntityArgument.func_197089_d looks names up there. A command naming a player not
            // added here fails with "No player was found".
            server.func_184103_al().func_181057_v().add(player);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        }

        // Bob starts at food level 6, so a feed has room to raise it and the printed before and
        // after values can differ.
        bob.func_71024_bL().foodLevel = 6;
        alice.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.COOKED_BEEF, 3));
        // Alice right-clicks Bob with three cooked beef in her main hand. Whatever the mod's
        // listeners do with this event shows up in Bob's food level and in Alice's held stack
        // printed next.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(alice, EnumHand.MAIN_HAND, bob));
        System.out.println("Alice feeds Bob: his food level 6 -> " + bob.func_71024_bL().foodLevel
                + "; Alice holds " + alice.func_184586_b(EnumHand.MAIN_HAND));

        // Level 4 passes every func_197034_c check up to 4, because the stub compares with >=. For
        // example, a node requiring level 2 is allowed, since 4 >= 2.
        CommandSource operator = new CommandSource(alice, server, 4);
        // Each program argument is one whole command without the slash, so a command with spaces
        // must be quoted as a single argument. Commands run in the order given.
        for (String command : args) {
            System.out.println("Alice types: /" + command);
            try {
                server.commands.execute(command, operator);
            } catch (CommandSyntaxException e) {
                // A refused command is only reported, and the loop goes on to the next argument.
                System.out.println("Refused: " + e.getMessage());
            }
        }

        System.out.println("F8 is pressed:");
        // The key is ticked before the input event is posted. The render call below then needs a
        // listener to have opened a screen through func_147108_a, because field_71462_r is
        // otherwise null.
        KeyBinding.onTick(297);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        // The stub screen prints each button's label in brackets, together with the button's
        // centre x and its y.
        Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0.0F);

        for (EntityPlayerMP player : new EntityPlayerMP[] {alice, bob}) {
            // func_145747_a only collects messages in each player's chat list, so everything sent
            // during the run is printed here at the end.
            for (String line : player.chat) {
                System.out.println(player.func_200200_C_().getString() + "'s chat: " + line);
            }
        }
    }
}
