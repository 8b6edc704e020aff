// Stand-in for Minecraft 1.8: a button of a screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Keeps the constructor's values in public fields, which drawing and the hit test then read.
 */
public class GuiButton extends Gui {

    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /** Draws the button: the stand-in draws only its label. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!this.field_146125_m) return;
        this.field_146123_n = func_146116_c(mc, mouseX, mouseY);
        // The label is always drawn in white here, while Minecraft 1.8 tints it when the pointer
        // is over it and greys it when disabled.
        func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, 0xFFFFFF);
    }

    /** Whether a click at this point presses the button. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
            && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    }
}
