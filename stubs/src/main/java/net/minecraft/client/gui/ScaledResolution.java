// Stand-in for Minecraft 1.8: the GUI size for a display size and the GUI scale setting.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Minecraft 1.8 reads the display size from the game, but this takes it as arguments.
 */
public class ScaledResolution {

    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc, int width, int height) {
        int limit = mc.field_71474_y.field_74335_Z == 0 ? Integer.MAX_VALUE : mc.field_71474_y.field_74335_Z;
        int factor = 1;
        while (factor < limit && width / (factor + 1) >= 320 && height / (factor + 1) >= 240) {
            factor++;
        }
        this.scaledWidth = (int) Math.ceil((double) width / factor);
        this.scaledHeight = (int) Math.ceil((double) height / factor);
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }
}
