// Stand-in for Minecraft 1.8: math helpers.
package net.minecraft.util;

public class MathHelper {

    public static float func_76126_a(float value) {
        // This is an exact sine, whereas vanilla reads a lookup table, so results differ slightly.
        return (float) Math.sin(value);
    }
}
