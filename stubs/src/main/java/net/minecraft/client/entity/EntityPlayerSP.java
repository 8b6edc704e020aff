// Stand-in for Minecraft 1.8: the local player and its connection.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;

public class EntityPlayerSP extends EntityPlayer {

    public NetHandlerPlayClient field_71174_a;

    /**
     * Unlike the game's, this constructor takes no game, world or stats writer.
     */
    public EntityPlayerSP(GameProfile profile, NetHandlerPlayClient netHandler) {
        super(profile.getId(), profile.getName());
        this.field_71174_a = netHandler;
    }
}
