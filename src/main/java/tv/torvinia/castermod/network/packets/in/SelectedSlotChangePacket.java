/*
 * Carries a player's UUID and selected hotbar slot as an int. execute stores the slot on that
 * player's information, or logs an error when no team holds the UUID.
 */
package tv.torvinia.castermod.network.packets.in;

import java.util.UUID;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.CasterMod;
import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.data.PlayerInformation;
import tv.torvinia.castermod.network.BasePacket;

public class SelectedSlotChangePacket extends BasePacket
{

    private UUID uuid;
    private int slot;

    @Override
    public void read(PacketBuffer in)
    {
        uuid = in.func_179253_g();
        slot = in.readInt();
    }

    @Override
    public void write(PacketBuffer out)
    {
        out.func_179252_a(uuid);
        out.writeInt(slot);
    }

    @Override
    public void execute()
    {
        PlayerInformation info = InformationManager.getPlayerInformation(uuid);
        if(info == null)
        {
            CasterMod.LOGGER.error(String.format("Received Slot Change Packet for player that is not registered in any team! (UUID: %s)", uuid.toString()));
            return;
        }
        // The slot is stored without a range check, so any int the server sends is kept as it is.
        info.setSelectedSlot(slot);
    }
}
