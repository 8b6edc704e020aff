/*
 * An empty deactivation message whose execute turns the caster features off and then clears
 * everything InformationManager holds, so no stale data remains for the next activation.
 */
package tv.torvinia.castermod.network.packets.in;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.CasterMod;
import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.network.BasePacket;

public class ModDeactivatePacket extends BasePacket {

    @Override
    public void read(PacketBuffer in) {

    }

    @Override
    public void write(PacketBuffer out) {

    }

    @Override
    public void execute() {
        CasterMod.instance.deactivateCasterFeatures();

        // Remove all current information
        InformationManager.clearAll();
    }

}
