// Stand-in for Minecraft's client: the screen shown; nothing is drawn.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public GuiScreen field_71462_r; // currentScreen
    private final FontRenderer fontRenderer = new FontRenderer();
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft func_71410_x() { // getInstance
        return INSTANCE;
    }

    public void func_147108_a(GuiScreen screen) { // displayGuiScreen
        field_71462_r = screen;
        if (screen != null) {
            screen.field_146297_k = this;
            screen.field_146289_q = fontRenderer;
            // The size is fixed at 427 by 240 here, whereas Minecraft takes it from the scaled
            // window.
            screen.field_146294_l = 427;
            screen.field_146295_m = 240;
            screen.func_73866_w_();
        }
    }

    public SoundHandler func_147118_V() { // getSoundHandler
        return soundHandler;
    }
}
