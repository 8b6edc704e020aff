// Stand-in for Minecraft 1.8: the game's settings.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class GameSettings {

    /** GUI scale, 0 = auto. */
    public int field_74335_Z = 0;
    public final List<KeyBinding> keyBindings = new ArrayList<>();
}
