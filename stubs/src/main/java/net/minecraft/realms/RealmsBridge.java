// Stand-in for Minecraft 1.8: the bridge to Realms; it shows a realms screen that keeps its parent.
package net.minecraft.realms;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChildScreen;
import net.minecraft.client.gui.GuiScreen;

public class RealmsBridge extends GuiChildScreen {

    public RealmsBridge() {
        super(null);
    }

    public void switchToRealms(GuiScreen parent) {
        this.parent = parent;
        Minecraft.func_71410_x().func_147108_a(this);
    }
}
