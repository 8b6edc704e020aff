// Stand-in for Minecraft 1.8: the in-game overlay; the vanilla one draws nothing here.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {

    public GuiIngame(Minecraft mc) {
    }

    public void func_175180_a(float partialTicks) {
    }
}
