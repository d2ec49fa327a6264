// Stand-in for Minecraft's GuiButton.
package net.minecraft.client.gui;

import net.minecraft.client.audio.SoundHandler;

public class GuiButton {
    public final int field_146127_k; // id
    public String field_146126_j; // displayString
    public final int x, y, width, height;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = text;
    }

    /**
     * This is only a hit test. Minecraft's also checks enabled and visible, then plays the press
     * sound.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return button == 0 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void func_146113_a(SoundHandler soundHandler) { // playPressSound: sound is not played here
    }
}
