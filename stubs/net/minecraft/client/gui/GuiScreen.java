// Stand-in for Minecraft's GuiScreen: text is not drawn, only written as a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k; // mc
    public FontRenderer field_146289_q; // fontRenderer
    public int field_146294_l; // width
    public int field_146295_m; // height
    public final List<GuiButton> field_146292_n = new ArrayList<>(); // buttons

    public void func_73866_w_() { // initGui
    }

    public <T extends GuiButton> T func_189646_b(T button) { // addButton
        field_146292_n.add(button);
        return button;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) { // render
        for (GuiButton button : field_146292_n) {
            func_73732_a(field_146289_q, "[" + button.field_146126_j + "]", button.x + button.width / 2, button.y, 0xFFFFFF);
        }
    }

    public void func_146276_q_() { // drawDefaultBackground: nothing to draw on
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) { // drawCenteredString
        System.out.println("[screen] " + text + " at " + x + "," + y);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return false;
    }
}
