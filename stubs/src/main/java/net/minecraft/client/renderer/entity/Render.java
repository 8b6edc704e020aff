// Stand-in for Minecraft 1.8: draws an entity; the stand-in draws only its name tag.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class Render {

    protected RenderManager field_76990_c;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    /** The host draws the entity. */
    public void doRender(Entity entity, double x, double y, double z) {
        func_147906_a(entity, entity.getName(), x, y, z, 64);
    }

    protected void func_147906_a(Entity entity, String name, double x, double y, double z, int maxDistance) {
        // The label is drawn at 0,0 whatever the distance, whereas vanilla places it above the
        // entity and skips it beyond maxDistance.
        Minecraft.func_71410_x().field_71466_p.drawStringWithShadow(name, 0, 0, 0xFFFFFF);
    }
}
