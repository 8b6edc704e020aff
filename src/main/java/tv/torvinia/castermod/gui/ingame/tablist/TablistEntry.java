/*
 * Draws one player's row in the versus tablist: a 32×32 skin image, a translucent gray bar, the
 * name, half-scale rows of ten armor and ten health icons, and kill, death and K/D figures. Each
 * draw call first stores the background origin. Every helper then adds that origin plus the
 * entry's own fixed position to its coordinates, so all positions below are relative to the
 * entry's top-left corner.
 */
package tv.torvinia.castermod.gui.ingame.tablist;

import com.mojang.authlib.GameProfile;

import java.text.DecimalFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import tv.torvinia.castermod.data.PlayerInformation;
import tv.torvinia.castermod.util.GuiUtil;

public class TablistEntry extends Gui {

    public static final int WIDTH = 200;
    public static final int HEIGHT = 32;
    public static final ResourceLocation BRONZE = new ResourceLocation("textures/items/brick.png");
    public static final ResourceLocation SILVER = new ResourceLocation("textures/items/iron_ingot.png");
    public static final ResourceLocation GOLD = new ResourceLocation("textures/items/gold_ingot.png");
    private final VersusTablist tablist;
    private final Minecraft mc;
    /**
     * Fixed offset of this entry from the background origin, set once when VersusTablist builds
     * the row.
     */
    private final int positionX;
    private final int positionY;
    private final PlayerInformation info;
    /**
     * Background origin from the latest draw call; the helpers read it, so they only place things
     * correctly during or after draw.
     */
    private int bgX;
    private int bgY;
    /**
     * Stays null until the player's network info is found.
     */
    private ResourceLocation skin;

    public TablistEntry(int x, int y, Minecraft mc, GameProfile profile, PlayerInformation info, VersusTablist tablist) {
        this.tablist = tablist;
        this.mc = mc;
        this.positionX = x;
        this.positionY = y;
        this.info = info;
    }

    /**
     * Looks the player up by UUID through the client's network handler and caches the result; when
     * no entry exists yet it returns without caching, so the next draw tries again.
     */
    private void loadSkin() {
        if (this.skin != null) {
            return;
        }

        final NetHandlerPlayClient netHandler = mc.func_147114_u();
        final NetworkPlayerInfo playerInfo = netHandler.func_175102_a(this.info.getUUID());
        if (playerInfo == null) {
            return;
        }

        this.skin = playerInfo.func_178837_g();
    }

    /**
     * Sets the origin before any helper runs, because every helper adds it to its coordinates.
     */
    public void draw(int bgX, int bgY) {
        this.loadSkin();
        this.bgX = bgX;
        this.bgY = bgY;

        // Body
        if (this.skin != null) {
            this.mc.func_110434_K().func_110577_a(this.skin);
        } else {
            // Without a cached skin, falls back to the DefaultPlayerSkin texture chosen from the
            // player's UUID.
            this.mc.func_110434_K().func_110577_a(DefaultPlayerSkin.func_177334_a(this.info.getUUID()));
        }
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // Takes the 8×8 region at (8, 8) of a 64×64 texture and draws it enlarged to 32×32 at the
        // entry origin.
        this.drawScaledModalRect(0, 0, 8F, 8F, 8, 8, 32, 32, 64f, 64f);
        // The bar starts one pixel right of the 32-wide image and is 200 by 32, so one entry spans
        // local x 0 to 233.
        this.drawRectangle(33, 0, 200, 32, GuiUtil.fromRGBA(130, 130, 130, 100));

        // Name
        drawString(this.mc.field_71466_p, this.info.getName(), 45, 5, GuiUtil.fromRGBA(255, 255, 255, 255), 0.8F);

        // Health
        this.mc.func_110434_K().func_110577_a(field_110324_m);
        // Halves both values into icon units; armor 7 gives 3.5 and health 15 gives 7.5, and
        // health is capped at 20 units, though anything above 10 already fills all ten slots.
        double armor = this.info.getArmor() / 2D;
        double health = Math.min(this.info.getHealth() / 2D, 20D);

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        // Translating after the half scale moves by half the origin, and the func_73729_b override
        // adds the origin again at half scale, so icons land at the origin plus half their local
        // coordinates; slot 1 at x 69 ends up 34.5 pixels right of the origin.
        GL11.glTranslatef(this.bgX + this.positionX, this.bgY + this.positionY, 0.0F);

        // Draw armor
        for (int i = 1; i <= 10; i++) {
            // A slot uses the texture at x 34 while a whole unit remains, x 25 for exactly 0.5,
            // and x 16 once armor is 0; with 3.5, slots 1–3 take the first, slot 4 the second, and
            // slots 5–10 the third.
            if (armor >= 1.0) {
                func_73729_b(60 + i * 9, 27, 34, 9, 9, 9);
                armor -= 1.0;
            } else if (armor == 0.5) {
                func_73729_b(60 + i * 9, 27, 25, 9, 9, 9);
                armor -= 0.5;
            } else if (armor == 0) {
                func_73729_b(60 + i * 9, 27, 16, 9, 9, 9);
            }
        }

        // Draw health
        for (int i = 1; i <= 10; i++) {
            // Each slot first gets the texture at (16, 0) as a backing, then (52, 0) for a whole
            // unit or (61, 0) for exactly 0.5; with 7.5, slots 1–7 get the first, slot 8 the
            // second, and slots 9–10 only the backing.
            func_73729_b(60 + i * 9, 38, 16, 0, 9, 9);
            if (health >= 1.0) {
                func_73729_b(60 + i * 9, 38, 52, 0, 9, 9);
                health -= 1.0;
            } else if (health == 0.5) {
                func_73729_b(60 + i * 9, 38, 61, 0, 9, 9);
                health -= 0.5;
            }
        }
        GL11.glPopMatrix();

        // Draw stats
        DecimalFormat format = new DecimalFormat("#.##");
        drawCenteredString(this.mc.field_71466_p, "Kills", 169, 7, GuiUtil.fromRGBA(255, 255, 255, 255), 0.8F);
        // Labels at scale 0.8 and values at 1.2 use local x values chosen so both share a center:
        // 169×0.8≈135 and 113×1.2≈136; Deaths and K/D pair up the same way.
        drawCenteredString(this.mc.field_71466_p, String.valueOf(this.info.getKills()), 113, 15, GuiUtil.fromRGBA(255, 255, 255, 255), 1.2F);
        // Separators at local x 150 and 191, from y 9 to 21, sit between the three stat columns.
        func_73728_b(150, 9, 21, GuiUtil.fromRGBA(150, 150, 150, 100));
        drawCenteredString(this.mc.field_71466_p, "Deaths", 215, 7, GuiUtil.fromRGBA(255, 255, 255, 255), 0.8F);
        drawCenteredString(this.mc.field_71466_p, String.valueOf(this.info.getDeaths()), 143, 15, GuiUtil.fromRGBA(255, 255, 255, 255), 1.2F);
        func_73728_b(191, 9, 21, GuiUtil.fromRGBA(150, 150, 150, 100));
        drawCenteredString(this.mc.field_71466_p, "K/D", 263, 7, GuiUtil.fromRGBA(255, 255, 255, 255), 0.8F);
        drawCenteredString(this.mc.field_71466_p, format.format(this.info.getKdRatio()), 175, 15, GuiUtil.fromRGBA(255, 255, 255, 255), 1.2F);
    }

    @Override
    public void func_73728_b(int x, int startY, int endY, int color) {
        // Offsets x and both y ends by the entry origin before delegating, so callers pass
        // entry-local coordinates.
        super.func_73728_b(this.bgX + this.positionX + x, this.bgY + this.positionY + startY, this.bgY + this.positionY + endY, color);
    }

    /**
     * Translates to the entry origin and then scales, so x and y land at the origin plus
     * coordinate times scale; the text call itself adds no further offset.
     */
    public void drawCenteredString(FontRenderer fRenderer, String text, int x, int y, int color, float scale) {
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bgX + this.positionX, this.bgY + this.positionY, 0.0F);
        GL11.glScalef(scale, scale, scale);
        super.func_73732_a(fRenderer, text, x, y, color);
        GL11.glPopMatrix();
    }

    public void drawString(FontRenderer fRenderer, String text, int x, int y, int color, float scale) {
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bgX + this.positionX, this.bgY + this.positionY, 0.0F);
        GL11.glScalef(scale, scale, scale);
        super.func_73731_b(fRenderer, text, x, y, color);
        GL11.glPopMatrix();
    }

    /**
     * Converts left, top, width and height into the corner pair that func_73734_a receives, offset
     * by the entry origin.
     */
    private void drawRectangle(int left, int top, int width, int height, int color) {
        final int x = this.bgX + this.positionX + left;
        final int y = this.bgY + this.positionY + top;
        Gui.func_73734_a(x, y, x + width, y + height, color);
    }

    private void drawScaledModalRect(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
        Gui.func_152125_a(this.bgX + this.positionX + x, this.bgY + this.positionY + y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight);
    }

    /**
     * Adds the entry origin to x and y; the texture coordinates pass through unchanged.
     */
    @Override
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        super.func_73729_b(this.bgX + this.positionX + x, this.bgY + this.positionY + y, textureX, textureY, width, height);
    }
}
