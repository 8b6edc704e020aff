// Stand-in for Minecraft 1.8: a texture the game fills at run time, a real GL texture.
package net.minecraft.client.renderer.texture;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;

public class DynamicTexture {

    final int glId;

    public DynamicTexture(int width, int height) {
        glId = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, glId);
        // No pixel array is kept, unlike vanilla, which holds one to upload updates.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
    }
}
