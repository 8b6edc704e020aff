// Stand-in for Minecraft 1.8: the GL state calls, each forwarding to its GL call.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * No state is cached, so enabling blend twice makes two GL calls. Minecraft 1.8's version tracks
 * the blend, alpha, cull, depth, colour and mask state and skips calls that change nothing.
 */
public class GlStateManager {

    public static void func_179128_n(int mode) {
        GL11.glMatrixMode(mode);
    }

    public static void func_179094_E() {
        GL11.glPushMatrix();
    }

    public static void func_179121_F() {
        GL11.glPopMatrix();
    }

    public static void func_179096_D() {
        GL11.glLoadIdentity();
    }

    public static void func_179109_b(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    public static void func_179137_b(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    public static void func_179152_a(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }

    public static void func_179147_l() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void func_179084_k() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void func_179120_a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    public static void func_179141_d() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    public static void func_179118_c() {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
    }

    public static void func_179089_o() {
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void func_179129_p() {
        GL11.glDisable(GL11.GL_CULL_FACE);
    }

    public static void func_179126_j() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void func_179132_a(boolean flag) {
        GL11.glDepthMask(flag);
    }

    public static void func_179135_a(boolean red, boolean green, boolean blue, boolean alpha) {
        GL11.glColorMask(red, green, blue, alpha);
    }

    public static void func_179083_b(int x, int y, int width, int height) {
        GL11.glViewport(x, y, width, height);
    }
}
