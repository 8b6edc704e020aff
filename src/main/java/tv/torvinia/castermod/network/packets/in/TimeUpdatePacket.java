/*
 * Carries a single int time value, which execute passes straight to
 * InformationManager.setCurrentTime.
 */
package tv.torvinia.castermod.network.packets.in;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.network.BasePacket;

public class TimeUpdatePacket extends BasePacket
{

    private int newTime;

    @Override
    public void read(PacketBuffer in)
    {
        // The value is a 4-byte signed int, read from the same position where write emits it.
        newTime = in.readInt();
    }

    @Override
    public void write(PacketBuffer out)
    {
        out.writeInt(newTime);
    }

    @Override
    public void execute()
    {
        InformationManager.setCurrentTime(newTime);
    }
}
