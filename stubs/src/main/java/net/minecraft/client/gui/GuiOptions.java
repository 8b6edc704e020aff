// Stand-in for Minecraft 1.8: the options screen, keeping its parent.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiChildScreen {

    public GuiOptions(GuiScreen parent, GameSettings settings) {
        super(parent);
    }
}
