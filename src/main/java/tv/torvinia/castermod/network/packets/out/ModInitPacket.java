/*
 * Carries one double named version: write and read move it as a single double, the no-argument
 * constructor leaves it 0.0 until read fills it, and execute does nothing.
 */
package tv.torvinia.castermod.network.packets.out;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.network.BasePacket;

public class ModInitPacket extends BasePacket {

    private double version;

    public ModInitPacket() {
    }

    public ModInitPacket(double version) {
        this.version = version;
    }

    @Override
    public void read(PacketBuffer buf) {
        version = buf.readDouble();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeDouble(version);
    }

    @Override
    public void execute() {
    }
}
