// Stand-in for Minecraft's EntityPlayerMP.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final List<String> chat = new ArrayList<>();

    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    public void func_145747_a(ITextComponent message) { // sendMessage
        // The text is kept in a list here, not sent to any client.
        chat.add(message.getString());
    }
}
