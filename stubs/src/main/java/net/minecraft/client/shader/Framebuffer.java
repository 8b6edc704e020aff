// Stand-in for Minecraft 1.8: the game's framebuffer; the stand-in draws straight to the display.
package net.minecraft.client.shader;

public class Framebuffer {

    public void func_147609_e() {
    }

    public void func_147610_a(boolean viewport) {
    }
}
