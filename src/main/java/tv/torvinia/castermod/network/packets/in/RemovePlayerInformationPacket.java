package tv.torvinia.castermod.network.packets.in;

import java.util.UUID;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.network.BasePacket;

/**
 * Only the UUID is read. execute does nothing, so receiving this packet has no effect.
 */
public class RemovePlayerInformationPacket extends BasePacket
{

    private UUID uuid;

    @Override
    public void read(PacketBuffer in)
    {
        uuid = in.func_179253_g();
    }

    @Override
    public void write(PacketBuffer out)
    {
        out.func_179252_a(uuid);
    }

    @Override
    public void execute()
    {
    }

}
