package tv.torvinia.castermod.network.packets.in;

import java.util.UUID;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.CasterMod;
import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.data.TeamInformation;
import tv.torvinia.castermod.network.BasePacket;

/**
 * Only the UUID is read. execute drops that player from its team; a UUID that no team holds is
 * logged and ignored.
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
        TeamInformation team = InformationManager.getTeamFromMember(uuid);
        if(team == null)
        {
            CasterMod.LOGGER.error(String.format("Received remove packet for player that is not registered in any team! (UUID: %s)", uuid.toString()));
            return;
        }
        team.getMembers().remove(team.getMember(uuid));
        InformationManager.updateGUI();
    }

}
