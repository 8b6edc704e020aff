// Stand-in for Minecraft 1.8: binds textures; only dynamic ones exist in GL, the others are noted.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager {

    private final Map<ResourceLocation, DynamicTexture> dynamic = new HashMap<>();
    /** What was bound since the host last cleared it. */
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void func_110577_a(ResourceLocation location) {
        DynamicTexture texture = dynamic.get(location);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture == null ? 0 : texture.glId);
        bound.add(location);
    }

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        // Numbering runs across all names, whereas vanilla counts per name: "a" then "b" gives a_1
        // and b_1 in vanilla, but a_1 and b_2 here.
        ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + (dynamic.size() + 1));
        dynamic.put(location, texture);
        return location;
    }
}
