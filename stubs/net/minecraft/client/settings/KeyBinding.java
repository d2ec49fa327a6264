// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> HASH = new HashMap<>();
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        HASH.put(keyCode, this);
    }

    // The host's key press, as the game's keyboard handler reports it.
    public static void onTick(int keyCode) {
        KeyBinding key = HASH.get(keyCode);
        if (key != null) {
            key.pressTime++;
        }
    }

    public boolean func_151468_f() { // isPressed
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
