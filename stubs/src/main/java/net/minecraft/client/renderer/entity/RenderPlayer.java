// Stand-in for Minecraft 1.8: the player renderer.
package net.minecraft.client.renderer.entity;

/**
 * Ignores smallArms and builds no player model.
 */
public class RenderPlayer extends Render {

    public RenderPlayer(RenderManager renderManager) {
        this(renderManager, false);
    }

    public RenderPlayer(RenderManager renderManager, boolean smallArms) {
        super(renderManager);
    }
}
