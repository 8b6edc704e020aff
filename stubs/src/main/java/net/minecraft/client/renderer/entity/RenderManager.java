// Stand-in for Minecraft 1.8: picks the renderer of an entity; players by their skin type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.Entity;

public class RenderManager {

    public float field_78735_i;
    public float field_78732_j;
    private RenderPlayer field_178637_m = new RenderPlayer(this);
    private Map<String, RenderPlayer> skinMap = new HashMap<>();

    public RenderManager() {
        skinMap.put("default", field_178637_m);
        skinMap.put("slim", new RenderPlayer(this, true));
    }

    /** The renderer that draws a player of that skin type. */
    public Render getSkinRenderer(String skinType) {
        return skinMap.get(skinType);
    }

    /** The host draws an entity. */
    public void renderEntity(Entity entity, double x, double y, double z) {
        // Every entity gets a player renderer chosen by UUID, whereas vanilla picks the renderer
        // by entity class.
        getSkinRenderer(DefaultPlayerSkin.skinType(entity.func_110124_au())).doRender(entity, x, y, z);
    }
}
