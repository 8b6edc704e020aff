// Stand-in for Minecraft 1.8: the font renderer; it draws nothing and notes each string.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

    /** The strings drawn since the host last cleared it, in order. */
    public final List<String> drawn = new ArrayList<>();

    public void drawStringWithShadow(String text, float x, float y, int color) {
        drawn.add(text);
    }

    public int getStringWidth(String text) {
        // Each character counts 6 pixels here; the game's font adds up varying glyph widths.
        return text == null ? 0 : text.length() * 6;
    }
}
