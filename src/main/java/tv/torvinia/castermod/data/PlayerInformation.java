/*
 * Mutable record of one player's match stats: armor, health, kills, deaths, resources paid,
 * selected slot and items, found by UUID through TeamInformation. The kill/death ratio is stored
 * rather than worked out on read. Both constructors fill it through recalcKDR, but setKills and
 * setDeaths do not, so getKdRatio returns the value from the last recalcKDR call.
 */
package tv.torvinia.castermod.data;

import java.util.UUID;

import net.minecraft.item.ItemStack;

/**
 * The information about a single player of a team.
 * 
 */
public class PlayerInformation {

    private UUID uuid;
    private String name;
    private int armor;
    private float health;
    private int kills;
    private int deaths;
    private int goldPaid;
    private int ironPaid;
    private int bronzePaid;
    private double kdRatio;
    private int selectedSlot;
    private ItemStack[] items;

    public PlayerInformation() {
        this.uuid = null;
        this.name = null;
        this.armor = 0;
        this.health = 0.0F;
        this.kills = 0;
        this.deaths = 0;
        this.goldPaid = 0;
        this.ironPaid = 0;
        this.bronzePaid = 0;
        this.recalcKDR();
        this.selectedSlot = 0;
        // An empty array rather than null, so getItems on a default instance returns zero length.
        this.items = new ItemStack[0];
    }

    public PlayerInformation(UUID uuid, String name, int armor, float health, int kills, int deaths, int goldPaid, int ironPaid, int bronzePaid, int selectedSlot, ItemStack[] items) {
        this.uuid = uuid;
        this.name = name;
        this.armor = armor;
        this.health = health;
        this.kills = kills;
        this.deaths = deaths;
        this.goldPaid = goldPaid;
        this.ironPaid = ironPaid;
        this.bronzePaid = bronzePaid;
        // Runs after kills and deaths are assigned; called any earlier, it would read their
        // default 0 and store 0.0.
        this.recalcKDR();
        this.selectedSlot = selectedSlot;
        // The array is stored as passed, so the caller and this object share it.
        this.items = items;
    }

    /* Recalc the KD Ratio of this Player from the current kills and deaths */
    public final void recalcKDR() {
        // A zero-death player gets the kill count itself (5 kills, 0 deaths gives 5.0), zero kills
        // gives 0.0, and otherwise the quotient is taken (7 kills, 2 deaths gives 3.5), so no
        // division by zero occurs.
        kdRatio = deaths == 0 ? kills : kills == 0 ? 0.0 : ((double) kills / deaths);
    }

    public UUID getUUID() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public int getArmor() {
        return armor;
    }

    public float getHealth() {
        return health;
    }

    public int getKills() {
        return kills;
    }

    public int getDeaths() {
        return deaths;
    }

    public int getGoldPaid() {
        return goldPaid;
    }

    public int getIronPaid() {
        return ironPaid;
    }

    public int getBronzePaid() {
        return bronzePaid;
    }

    public double getKdRatio() {
        return kdRatio;
    }

    public int getSelectedSlot() {
        return selectedSlot;
    }

    public ItemStack[] getItems() {
        return items;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setArmor(int armor) {
        this.armor = armor;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public void setKills(int kills) {
        this.kills = kills;
    }

    public void setDeaths(int deaths) {
        this.deaths = deaths;
    }

    public void setGoldPaid(int goldPaid) {
        this.goldPaid = goldPaid;
    }

    public void setIronPaid(int ironPaid) {
        this.ironPaid = ironPaid;
    }

    public void setBronzePaid(int bronzePaid) {
        this.bronzePaid = bronzePaid;
    }

    public void setSelectedSlot(int slot) {
        this.selectedSlot = slot;
    }

    public void setItems(ItemStack[] items) {
        this.items = items;
    }

    /* Equality and hashing are based on the Player UUID only */
    @Override
    public int hashCode() {
        int hash = 5;
        // A null UUID hashes to 41 * 5 = 205; otherwise the result is 205 plus the UUID's hash.
        hash = 41 * hash + (this.uuid != null ? this.uuid.hashCode() : 0);

        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null) return false;
        if(getClass() != obj.getClass()) return false;

        final PlayerInformation other = (PlayerInformation) obj;
        // Two null UUIDs count as equal, one null against a non-null is unequal, and two non-null
        // UUIDs go through UUID.equals; in TeamInformation's HashSet a second entry with the same
        // UUID is therefore treated as a duplicate.
        if((this.uuid != other.uuid) && ((this.uuid == null) || (!this.uuid.equals(other.uuid)))) return false;

        return true;
    }

}
