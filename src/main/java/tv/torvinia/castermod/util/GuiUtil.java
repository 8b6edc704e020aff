package tv.torvinia.castermod.util;

public class GuiUtil {
    
    /**
     * Packs the colour into the ARGB int that the game's draw calls take, alpha in the top byte.
     */
    public static int fromRGBA(int r, int g, int b, int a) {
        // Each part is masked to 8 bits; (255, 255, 255, 40) gives 0x28FFFFFF.
        return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | (b & 255);
    }
}
