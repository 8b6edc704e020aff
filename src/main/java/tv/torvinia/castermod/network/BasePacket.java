/*
 * Each channel message decodes its fields, encodes them, and acts on them.
 */
package tv.torvinia.castermod.network;

import net.minecraft.network.PacketBuffer;

public abstract class BasePacket
{
    public abstract void read(PacketBuffer in);
    public abstract void write(PacketBuffer out);
    public abstract void execute();
}
