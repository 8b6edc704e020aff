// Stand-in for Forge: the mod list screen, keeping its parent.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiChildScreen;
import net.minecraft.client.gui.GuiScreen;

public class GuiModList extends GuiChildScreen {

    public GuiModList(GuiScreen parent) {
        super(parent);
    }
}
