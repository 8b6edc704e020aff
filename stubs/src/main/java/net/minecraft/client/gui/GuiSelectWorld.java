// Stand-in for Minecraft 1.8: the screen of the same name, keeping its parent.
package net.minecraft.client.gui;

public class GuiSelectWorld extends GuiChildScreen {

    public GuiSelectWorld(GuiScreen parent) {
        super(parent);
    }
}
