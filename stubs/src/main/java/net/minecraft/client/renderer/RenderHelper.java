// Stand-in for Minecraft 1.8: lighting set-ups; the stand-in lights nothing.
package net.minecraft.client.renderer;

public class RenderHelper {

    public static void func_74520_c() {
    }
}
