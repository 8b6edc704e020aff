/*
 * Carries one player's stats and team name, and execute files them under the named team. The team
 * must already be known. The player is then updated in place, moved from their old team, or added
 * as a new member, and the GUI is refreshed. The buffer has no field tags, so read and write must
 * keep the same field order.
 */
package tv.torvinia.castermod.network.packets.in;

import java.util.UUID;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.CasterMod;
import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.data.PlayerInformation;
import tv.torvinia.castermod.data.TeamInformation;
import tv.torvinia.castermod.network.BasePacket;

public class PlayerInformationPacket extends BasePacket
{

    private UUID uuid;
    private String name;

    private String team;

    private int armor;
    private float health;

    private int kills;
    private int deaths;

    private int goldPaid;
    private int ironPaid;
    private int bronzePaid;

    /**
     * write appears before read here, but both use the same sequence: UUID, name, team, armor,
     * health, kills, deaths, then the gold, iron and bronze counts.
     */
    @Override
    public void write(PacketBuffer out)
    {
        out.func_179252_a(uuid);

        out.func_180714_a(name);
        out.func_180714_a(team);

        out.writeInt(armor);
        out.writeFloat(health);

        out.writeInt(kills);
        out.writeInt(deaths);

        out.writeInt(goldPaid);
        out.writeInt(ironPaid);
        out.writeInt(bronzePaid);
    }

    @Override
    public void read(PacketBuffer in)
    {
        uuid = in.func_179253_g();

        // The name is capped at 16 characters and the team at 64; a longer string fails the
        // decode.
        name = in.func_150789_c(16);
        team = in.func_150789_c(64);

        armor = in.readInt();
        health = in.readFloat();

        kills = in.readInt();
        deaths = in.readInt();

        goldPaid = in.readInt();
        ironPaid = in.readInt();
        bronzePaid = in.readInt();
    }

    @Override
    public void execute()
    {
        // An unknown team name stops processing here, so a TeamInformationPacket for that team has
        // to arrive first.
        TeamInformation info = InformationManager.getTeamFromName(team);
        if(info == null)
        {
            CasterMod.LOGGER.error(String.format("Received invalid Teamname %s", team));
            return;
        }

        // Check if Player is already part of a Team
        TeamInformation playerTeam = InformationManager.getTeamFromMember(uuid);

        if(playerTeam != null)
        {
            // Check if Team changed and change its information if it did
            if(!playerTeam.equals(info))
            {
                // The same PlayerInformation object is moved to the new team, so fields set by
                // other packets, such as the hotbar, stay with it.
                PlayerInformation playerInfo = playerTeam.getMember(uuid);
                playerTeam.getMembers().remove(playerInfo);

                updatePlayerInfo(playerInfo);

                info.getMembers().add(playerInfo);
            }
            else
            {
                PlayerInformation playerInfo = playerTeam.getMember(uuid);
                updatePlayerInfo(playerInfo);
            }
        }
        else
        {
            // Player is not part of any team yet
            PlayerInformation newInfo = new PlayerInformation();
            // The UUID and name are set only when a player is first seen; for a known player, a
            // changed name in the packet is not applied.
            updatePlayerInfo(newInfo);

            newInfo.setUUID(uuid);
            newInfo.setName(name);

            // Register a new PlayerInformation
            info.getMembers().add(newInfo);
        }

        InformationManager.updateGUI();
    }

    private void updatePlayerInfo(PlayerInformation info)
    {
        info.setArmor(armor);
        info.setHealth(health);

        info.setKills(kills);
        info.setDeaths(deaths);

        info.setGoldPaid(goldPaid);
        info.setIronPaid(ironPaid);
        info.setBronzePaid(bronzePaid);

        // The KDR is recalculated after kills and deaths are set, so it is never based on old
        // counts.
        info.recalcKDR();
    }
}
