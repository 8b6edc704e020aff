// Stand-in for Minecraft 1.8: the vertex buffer of the tessellator; it keeps nothing.
package net.minecraft.client.renderer;

public class WorldRenderer {

    public void func_178970_b() {
    }

    public void func_178985_a(double x, double y, double z, double u, double v) {
    }

    public void func_178974_a(int rgb, int alpha) {
    }

    public void func_178960_a(float red, float green, float blue, float alpha) {
    }

    public void func_178969_c(double x, double y, double z) {
    }
}
