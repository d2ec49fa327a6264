/*
 * Opens the mod's LYFEConfigScreen from the client side: on each key input event, it polls
 * KeybindHandler.openConfigKey and shows a new screen, built with the client's current
 * field_71462_r.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import th.in.tamkungz.letyourfriendeating.client.gui.LYFEConfigScreen;

@Mod.EventBusSubscriber(modid = "letyourfriendeating", value = Dist.CLIENT)
public class ClientKeyInputHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        // Skipped entirely while openConfigKey is null; otherwise the loop repeats for as long as
        // func_151468_f returns true, opening a screen on each pass.
        while (KeybindHandler.openConfigKey != null && KeybindHandler.openConfigKey.func_151468_f()) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_147108_a(new LYFEConfigScreen(mc.field_71462_r));
        }
    }
}
