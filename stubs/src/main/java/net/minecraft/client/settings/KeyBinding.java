// Stand-in for Minecraft 1.8: a key binding whose state the host sets.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    private static final List<KeyBinding> ALL = new ArrayList<>();

    private final int keyCode;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        ALL.add(this);
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public int getKeyCode() {
        return keyCode;
    }

    /** The host: a key went down or up. */
    public static void setKeyBindState(int keyCode, boolean pressed) {
        // This sets every binding with that code, whereas vanilla sets one binding and ignores
        // code 0.
        for (KeyBinding binding : ALL) {
            if (binding.keyCode == keyCode) binding.pressed = pressed;
        }
    }
}
