// Stand-in for Minecraft 1.8: the default skins, chosen by the player's UUID.
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {

    public static ResourceLocation func_177334_a(UUID uuid) {
        return new ResourceLocation("textures/entity/" + ("slim".equals(skinType(uuid)) ? "alex" : "steve") + ".png");
    }

    public static String skinType(UUID uuid) {
        return (uuid.hashCode() & 1) == 1 ? "slim" : "default";
    }
}
