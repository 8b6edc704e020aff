// Stand-in for Minecraft 1.8: an entity of the world.
package net.minecraft.entity;

import java.util.UUID;

/**
 * Built from a UUID and a name, unlike Minecraft 1.8's Entity, which takes a World.
 */
public class Entity {

    public float field_70131_O = 1.8F;
    private final UUID uuid;
    private final String name;

    public Entity(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
