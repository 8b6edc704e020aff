package tv.torvinia.castermod.data;

import java.util.HashSet;
import java.util.UUID;

/**
 * Class containing all the needed data about a team like
 * name, if the team has the bed and a set of its members.
 * 
 */
public class TeamInformation {
    
    private String teamName;
    private boolean bedAlive;
    /**
     * Because equality is based on the UUID, adding a second entry with the same UUID leaves the
     * earlier one in place.
     */
    private final HashSet<PlayerInformation> members = new HashSet<>();
    
    public TeamInformation(String teamName, boolean bedAlive) {
        this.teamName = teamName;
        this.bedAlive = bedAlive;
    }
    
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
    
    public void setBedAlive(boolean bedAlive) {
        this.bedAlive = bedAlive;
    }
    
    public String getTeamName() {
        return teamName;
    }
    
    public boolean isBedAlive() {
        return bedAlive;
    }
    
    public HashSet<PlayerInformation> getMembers() {
        return members;
    }
    
    public PlayerInformation getMember(UUID uuid) {
        for(PlayerInformation info : members) {
            // Throws NullPointerException if any member has a null UUID, for example one built
            // with the no-argument constructor.
            if(info.getUUID().equals(uuid)) return info;
        }
        
        return null;
    }
}
