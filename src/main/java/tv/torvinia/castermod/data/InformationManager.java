package tv.torvinia.castermod.data;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;

import tv.torvinia.castermod.gui.ingame.MainOverlay;

/**
 * This class manages all information we might need during the ESL Championship like
 * teams, players or a timer.
 * 
 */
public class InformationManager {
    
    /**
     * Keyed by team name, so adding a second team under the same name replaces the first.
     */
    private static final HashMap<String, TeamInformation> teams = new HashMap<>();
    private static int currentTime = 0;
    
    /* Team Methods */
    public static void addTeam(String name, TeamInformation info) {
        teams.put(name, info);
    }
    
    public static TeamInformation getTeamFromName(String name) {
        return teams.get(name);
    }
    
    /**
     * Linear scan over all teams, which returns null when the UUID belongs to no team or when no
     * teams are present.
     */
    public static TeamInformation getTeamFromMember(UUID uuid) {
        // If a player is listed in several teams, whichever team HashMap iteration reaches first
        // wins, which is not a fixed order.
        for(TeamInformation info : teams.values()) {
            if(info.getMember(uuid) != null) return info;
        }
        
        return null;
    }
    
    /* PlayerInformation Methods */
    public static PlayerInformation getPlayerInformation(UUID uuid) {
        for(TeamInformation info : teams.values()) {
            PlayerInformation infoPlayer = info.getMember(uuid);
            if(infoPlayer != null) return infoPlayer;
        }
        
        return null;
    }
    
    /* Public Timer Methods */
    public static void setCurrentTime(int seconds) {
        currentTime = seconds;
    }
    
    public static int getCurrentTime() {
        return currentTime;
    }
    
    /**
     * Updates the versus tablist of the currently displayed overlay, if it is a
     * {@link MainOverlay}.
     */
    public static void updateGUI() {
        // Any other overlay is skipped silently, so nothing refreshes until activateCasterFeatures
        // has installed a MainOverlay.
        GuiIngame gui = Minecraft.func_71410_x().field_71456_v;
        if(gui instanceof MainOverlay) ((MainOverlay) gui).getVersusTablist().update();
    }
    
    /**
     * Clears all data inside this Manager
     */
    public static void clearAll() {
        teams.clear();
        // The time is reset along with the teams, so a full reset needs only this one call.
        currentTime = 0;
    }
}
