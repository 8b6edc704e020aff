/*
 * An empty message whose execute calls InformationManager.clearAll; read and write do nothing
 * because the id alone carries its meaning.
 */
package tv.torvinia.castermod.network.packets.in;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.network.BasePacket;

public class ClearInformationPacket extends BasePacket
{

    @Override
    public void read(PacketBuffer in)
    {

    }

    @Override
    public void write(PacketBuffer out)
    {

    }

    @Override
    public void execute()
    {
        InformationManager.clearAll();
    }

}
