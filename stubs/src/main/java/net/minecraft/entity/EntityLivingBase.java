// Stand-in for Minecraft 1.8: a living entity with health and armour.
package net.minecraft.entity;

import java.util.UUID;

public class EntityLivingBase extends Entity {

    public float health = 20.0F;
    public int armor;

    public EntityLivingBase(UUID uuid, String name) {
        super(uuid, name);
    }

    public float func_110143_aJ() {
        return health;
    }

    public int func_70658_aO() {
        // This returns the field as set, whereas vanilla sums the worn armour.
        return armor;
    }
}
