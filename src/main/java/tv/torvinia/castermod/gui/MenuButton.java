/*
 * Draws a menu-bar button with no texture, and only when field_146125_m is set: a translucent
 * white fill over the bounds while the field_146123_n just set from func_146116_c is true, then
 * the label centred in opaque white.
 */
package tv.torvinia.castermod.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import tv.torvinia.castermod.util.GuiUtil;

/**
 * A flat button of the menu bar: its label centred, and a highlight while the pointer is over it.
 */
public class MenuButton extends GuiButton {
    
    public MenuButton(int id, int x, int y, int width, int height, String label) {
        super(id, x, y, width, height, label);
    }
    
    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if(!this.field_146125_m) return;
        this.field_146123_n = this.func_146116_c(mc, mouseX, mouseY);
        if(this.field_146123_n) {
            func_73734_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g,
                GuiUtil.fromRGBA(255, 255, 255, 40));
        }
        // The text's top sits half of the height minus 8 below y, so a 20-high button at y = 40
        // draws its label at 46.
        this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2,
            this.field_146129_i + (this.field_146121_g - 8) / 2, GuiUtil.fromRGBA(255, 255, 255, 255));
    }
}
