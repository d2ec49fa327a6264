// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public World field_70170_p; // world
    public double field_70165_t, field_70163_u, field_70161_v; // posX, posY, posZ
    public final InventoryPlayer field_71071_by = new InventoryPlayer(); // inventory
    public final Set<String> activePotions = new HashSet<>();
    public String gameMode = "survival";
    public float health = 20.0F;
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final FoodStats foodStats = new FoodStats();
    private final Random rand = new Random();

    public EntityPlayer(World world, String name) {
        this.field_70170_p = world;
        this.name = name;
    }

    public UUID func_110124_au() { // getUniqueID
        return uuid;
    }

    public ItemStack func_184586_b(EnumHand hand) { // getHeldItem
        return hands[hand.ordinal()];
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) { // setHeldItem
        hands[hand.ordinal()] = stack;
    }

    public boolean func_70089_S() { // isAlive
        return health > 0.0F;
    }

    public boolean func_175149_v() { // isSpectator
        return gameMode.equals("spectator");
    }

    public boolean func_184812_l_() { // isCreative
        return gameMode.equals("creative");
    }

    public FoodStats func_71024_bL() { // getFoodStats
        return foodStats;
    }

    public void func_184609_a(EnumHand hand) { // swingArm: an animation, which is not rendered here
    }

    public Random func_70681_au() { // getRNG
        return rand;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) { // playSound
        field_70170_p.func_184148_a(this, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
    }

    public void func_195061_cb() { // clearActivePotions
        activePotions.clear();
    }

    /**
     * This only prints a line here, whereas Minecraft spawns the stack as an item entity in front
     * of the player.
     */
    public void func_71019_a(ItemStack stack, boolean traceItem) { // dropItem
        System.out.println(name + " drops " + stack);
    }

    public SoundCategory func_184176_by() { // getSoundCategory
        return SoundCategory.PLAYERS;
    }

    public ITextComponent func_200200_C_() { // getName
        return new TextComponentString(name);
    }
}
