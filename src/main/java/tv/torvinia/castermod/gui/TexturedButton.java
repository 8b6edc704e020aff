/*
 * Draws an image-only button: when field_146125_m is set it binds the texture given to the
 * constructor and draws it over the bounds, with an empty label and nothing drawn for hover.
 */
package tv.torvinia.castermod.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

/**
 * A button that shows its texture scaled into its bounds, such as the logos of the menu bar.
 */
public class TexturedButton extends GuiButton {
    
    private final ResourceLocation texture;
    
    public TexturedButton(int id, int x, int y, int width, int height, ResourceLocation texture) {
        super(id, x, y, width, height, "");
        this.texture = texture;
    }
    
    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if(!this.field_146125_m) return;
        mc.func_110434_K().func_110577_a(this.texture);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // A 1 by 1 region at (0, 0) of a 1 by 1 tile is the whole image, so it is stretched to the
        // button's width and height whatever its pixel size.
        Gui.func_152125_a(this.field_146128_h, this.field_146129_i, 0.0F, 0.0F, 1, 1, this.field_146120_f, this.field_146121_g, 1.0F, 1.0F);
    }
}
