// Stand-in for Minecraft 1.8: the drawing helpers of every GUI; shapes draw nothing, text goes to the font renderer.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class Gui {

    public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");
    protected float field_73735_i;

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
    }

    /**
     * The game swaps startY and endY when endY is the smaller; this stub passes them on as given.
     */
    protected void func_73728_b(int x, int startY, int endY, int color) {
        func_73734_a(x, startY + 1, x + 1, endY, color);
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.drawStringWithShadow(text, x - font.getStringWidth(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.drawStringWithShadow(text, x, y, color);
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
