// Stand-in for Minecraft 1.8: a player entity.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;

public class EntityPlayer extends EntityLivingBase {

    public EntityPlayer(UUID uuid, String name) {
        super(uuid, name);
    }
}
