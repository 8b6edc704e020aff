/*
 * Builds and draws a wide overlay with two columns of TablistEntry rows, team "Rot" on the left
 * and "Blau" on the right. toggle flips visibility with a 200 ms debounce and rebuilds the rows
 * from InformationManager when the overlay opens. While visible, render draws the background, the
 * titles and every row on each frame. The rows live in teamEntries, which update clears and
 * refills.
 */
package tv.torvinia.castermod.gui.ingame.tablist;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ConcurrentModificationException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

import org.lwjgl.opengl.GL11;

import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.data.PlayerInformation;
import tv.torvinia.castermod.data.TeamInformation;
import tv.torvinia.castermod.gui.ingame.MainOverlay;
import tv.torvinia.castermod.util.GuiUtil;

public class VersusTablist extends Gui {

    private final Minecraft mc;
    private final MainOverlay overlay;
    private boolean isVisible;
    /**
     * Set at construction, so a first toggle within 200 ms of creating the tablist is ignored.
     */
    private long lastToggle = System.currentTimeMillis();
    private int width;
    private int height;
    /**
     * Keyed by team name; each key keeps its rows in insertion order, top to bottom.
     */
    private final Multimap<String, TablistEntry> teamEntries = ArrayListMultimap.create();

    public VersusTablist(Minecraft mcIn, MainOverlay mainOverlay) {
        this.mc = mcIn;
        this.overlay = mainOverlay;
    }

    public void update() {
        this.teamEntries.clear();

        final TeamInformation teamRed = InformationManager.getTeamFromName("Rot");
        final TeamInformation teamBlue = InformationManager.getTeamFromName("Blau");

        // Rows start at local y 90 and step 34, the 32-pixel entry height plus a 2-pixel gap; the
        // red column sits at local x 40 and the blue at 327, so 233-wide entries span 40–273 and
        // 327–560 inside the 600-wide background.
        int top = 90;
        int left = 40;
        for (final PlayerInformation info : teamRed.getMembers()) {
            final TablistEntry entry = new TablistEntry(left, top, this.mc, this.mc.func_110432_I().func_148256_e(), info, this);
            this.teamEntries.put(teamRed.getTeamName(), entry);
            top += 34;
        }

        top = 90;
        left = 327;
        for (final PlayerInformation info : teamBlue.getMembers()) {
            final TablistEntry entry = new TablistEntry(left, top, this.mc, this.mc.func_110432_I().func_148256_e(), info, this);
            this.teamEntries.put(teamBlue.getTeamName(), entry);
            top += 34;
        }
    }

    public void toggle() {
        // Ignores calls within 200 ms of the last accepted one, so a second press 150 ms later
        // does nothing.
        if (System.currentTimeMillis() - this.lastToggle < 200) {
            return;
        }

        this.isVisible = !this.isVisible;

        if (this.isVisible) {
            // Rows are rebuilt only on opening, so team membership stays fixed while visible,
            // though each row holds the PlayerInformation object it was given.
            this.update();
        }

        this.lastToggle = System.currentTimeMillis();
    }

    public void render(int width, int height) {
        if (!this.isVisible) {
            return;
        }

        this.width = width;
        this.height = height;
        final int overlayWidth = 600;
        final int overlayHeight = 290;
        // Centers the 600-pixel background; with a width of 854, left is 127.
        final int left = width / 2 - overlayWidth / 2;
        final int top = 70;

        Gui.func_73734_a(left, top, left + overlayWidth, top + overlayHeight, GuiUtil.fromRGBA(0, 0, 0, 90));

        GL11.glPushMatrix();
        GL11.glTranslatef(this.width / 2, top + 10, 0.0F);
        // Under the 2× scale, x values −68 and 73 put the two "Team" labels 136 pixels left and
        // 146 right of center.
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        func_73732_a(this.mc.field_71466_p, "Team", -68, 5, GuiUtil.fromRGBA(255, 85, 85, 255));
        func_73732_a(this.mc.field_71466_p, "Team", 73, 5, GuiUtil.fromRGBA(85, 85, 255, 255));
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(this.width / 2, top + 10, 0.0F);
        GL11.glScalef(3.0F, 3.0F, 3.0F);
        func_73732_a(this.mc.field_71466_p, "Rot", -45, 10, GuiUtil.fromRGBA(255, 85, 85, 255));
        func_73732_a(this.mc.field_71466_p, "Blau", 49, 10, GuiUtil.fromRGBA(85, 85, 255, 255));
        GL11.glPopMatrix();

        this.drawColumns(top, left, overlayWidth, overlayHeight);
    }

    public void drawColumns(int top, int left, int width, int height) {
        GL11.glPushMatrix();
        // Places "Vs." at the horizontal center and halfway down the background, at 70 + 145 =
        // 215.
        GL11.glTranslatef(this.width / 2.0F, top + height / 2, 0.0F);
        GL11.glScalef(3.0F, 3.0F, 3.0F);
        func_73732_a(this.mc.field_71466_p, "Vs.", 0, 0, GuiUtil.fromRGBA(255, 170, 0, 255));
        GL11.glPopMatrix();
        // If teamEntries changes while this loop runs, the exception is swallowed and the
        // remaining rows are skipped for this frame.
        try {
            // Each entry receives the background's top-left corner and adds its own position to
            // it.
            for (final TablistEntry entry : this.teamEntries.values()) {
                entry.draw(left, top);
            }
        } catch (ConcurrentModificationException ex) {
        }
    }
}
