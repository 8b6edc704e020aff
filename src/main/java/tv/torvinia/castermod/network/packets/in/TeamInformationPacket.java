/*
 * Creates or updates a team by name along with its bed-alive flag. A name seen for the first time
 * registers a new TeamInformation; otherwise only the flag changes.
 */
package tv.torvinia.castermod.network.packets.in;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.data.TeamInformation;
import tv.torvinia.castermod.network.BasePacket;

public class TeamInformationPacket extends BasePacket
{

    private String teamName;
    private boolean bedAlive;

    @Override
    public void read(PacketBuffer in)
    {
        teamName = in.func_150789_c(64);
        bedAlive = in.readBoolean();
    }

    @Override
    public void write(PacketBuffer out)
    {
        out.func_180714_a(teamName);
        out.writeBoolean(bedAlive);
    }

    @Override
    public void execute()
    {
        // Of these packets, only this one creates teams, and none removes them;
        // PlayerInformationPacket relies on the team existing.
        TeamInformation info =  InformationManager.getTeamFromName(teamName);
        if(info == null)
        {
            info = new TeamInformation(teamName, bedAlive);
            InformationManager.addTeam(teamName, info);
        }
        else
            info.setBedAlive(bedAlive);
    }
}
