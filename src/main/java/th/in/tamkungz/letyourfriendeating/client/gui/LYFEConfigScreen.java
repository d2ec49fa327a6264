/*
 * Screen for editing the feed-friend switch, a global feed cooldown and debug mode. The
 * constructor copies the cooldown from the config into a local field, and the cooldown label is
 * drawn from that copy each frame. Clicks go from mouseClicked to actionPerformed, which picks an
 * action by button id and writes each change straight into the config. Done saves the config, then
 * shows the parent screen again.
 */
package th.in.tamkungz.letyourfriendeating.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.client.config.GuiButtonExt;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class LYFEConfigScreen extends GuiScreen {

    private final GuiScreen parentScreen;
    private GuiButton toggleEnableButton;
    private GuiButton debugButton;
    /**
     * Local copy of the cooldown. updateCooldown keeps it in step with the config, and render
     * reads it.
     */
    private int cooldownValue;

    public LYFEConfigScreen(GuiScreen parent) {
        this.parentScreen = parent;
        this.cooldownValue = LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    @Override
    public void func_73866_w_() { // initGui
        super.func_73866_w_();
        // Clearing first keeps buttons from piling up if init runs again on the same screen.
        this.field_146292_n.clear(); // buttonList
        int centerX = this.field_146294_l / 2; // width
        int startY = 50;

        // Toggle Button
        this.toggleEnableButton = this.func_189646_b(new GuiButtonExt(1, centerX - 100, startY, 200, 20, getEnableButtonText()));

        // Cooldown Controls
        this.func_189646_b(new GuiButtonExt(2, centerX - 100, startY + 30, 40, 20, "-"));
        // The minus and plus buttons sit at the two ends of the 200-wide row (centerX-100 to -60
        // and centerX+60 to +100). This leaves the middle free for the cooldown text drawn at
        // centre, y 85, inside that row (y 80 to 100).
        this.func_189646_b(new GuiButtonExt(3, centerX + 60, startY + 30, 40, 20, "+"));

        // Debug Toggle
        this.debugButton = this.func_189646_b(new GuiButtonExt(4, centerX - 100, startY + 60, 200, 20, getDebugButtonText()));

        // Done Button
        this.func_189646_b(new GuiButtonExt(0, centerX - 100, this.field_146295_m - 30, 200, 20, I18n.func_135052_a("gui.done")));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) { // render
        this.func_146276_q_(); // drawDefaultBackground

        this.func_73732_a(this.field_146289_q, "Let Your Friend Eating Config", this.field_146294_l / 2, 20, 0xFFFFFF);

        // Shows the local copy, so a change made elsewhere in the config would not appear here
        // until the screen is rebuilt.
        String cooldownText = cooldownValue + " ms";
        this.func_73732_a(this.field_146289_q, cooldownText, this.field_146294_l / 2, 85, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks); // render
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (GuiButton guibutton : this.field_146292_n) { // buttonList
            // The first button that reports a hit handles the click. Returning true skips the
            // superclass handler.
            if (guibutton.mouseClicked(mouseX, mouseY, button)) {
                guibutton.func_146113_a(this.field_146297_k.func_147118_V()); // playPressSound
                this.actionPerformed(guibutton);
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    protected void actionPerformed(GuiButton button) {
        // These ids match the ones given in initGui. The toggle branches flip the config value,
        // then rebuild the clicked button's label from the new value.
        if (button.field_146127_k == 0) { // id = 0: Done
            saveAndClose();
        } else if (button.field_146127_k == 1) { // id = 1: Toggle
            LetYourFriendEatingConfig.setFeedFriendEnabled(!LetYourFriendEatingConfig.isFeedFriendEnabled());
            button.field_146126_j = getEnableButtonText(); // displayString
        } else if (button.field_146127_k == 2) { // id = 2: Minus
            updateCooldown(-100);
        } else if (button.field_146127_k == 3) { // id = 3: Plus
            updateCooldown(100);
        } else if (button.field_146127_k == 4) { // id = 4: Debug
            LetYourFriendEatingConfig.setDebugEnabled(!LetYourFriendEatingConfig.isDebugEnabled());
            button.field_146126_j = getDebugButtonText(); // displayString
        }
    }

    /**
     * Example: from 50, minus gives -50, clamped to 0; plus from 0 gives 100. No upper bound is
     * applied.
     */
    private void updateCooldown(int amount) {
        this.cooldownValue += amount;
        if (this.cooldownValue < 0) this.cooldownValue = 0;
        LetYourFriendEatingConfig.setGlobalFeedCooldown(this.cooldownValue);
    }

    private void saveAndClose() {
        LetYourFriendEatingConfig.save();
        this.field_146297_k.func_147108_a(this.parentScreen); // displayGuiScreen
    }

    private String getEnableButtonText() {
        String status = LetYourFriendEatingConfig.isFeedFriendEnabled() ? "ON" : "OFF";
        return "Enable Feed Friend: " + status;
    }

    private String getDebugButtonText() {
        String status = LetYourFriendEatingConfig.isDebugEnabled() ? "ON" : "OFF";
        return "Debug Mode: " + status;
    }
}
