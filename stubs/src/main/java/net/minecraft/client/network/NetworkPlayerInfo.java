// Stand-in for Minecraft 1.8: a tab-list entry; the stand-in downloads no skins.
package net.minecraft.client.network;

import net.minecraft.util.ResourceLocation;

public class NetworkPlayerInfo {

    public ResourceLocation func_178837_g() {
        // This is always null, whereas vanilla falls back to the default skin for the player's
        // UUID.
        return null;
    }
}
