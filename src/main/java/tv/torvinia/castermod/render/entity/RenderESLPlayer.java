/*
 * Draws a floating copy of each player's hotbar above that player while casting is active, with
 * the selected slot highlighted, its items, and rows of armor and heart icons. The func_147906_a
 * override runs the superclass first, then checks casting and the toggle key, then calls
 * renderHotbar. renderHotbar looks up PlayerInformation by func_110124_au and passes positions to
 * three drawing helpers. Each helper sets its own transform at x, y, z, turned by the render
 * manager's two angles about the Y and X axes. The toggle state is static and shared by every
 * instance.
 */
package tv.torvinia.castermod.render.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import tv.torvinia.castermod.CasterMod;
import tv.torvinia.castermod.KeyManager;
import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.data.PlayerInformation;

public class RenderESLPlayer extends RenderPlayer {

    /**
     * Sheet that both the hotbar strip and the slot highlight are cut from; the armor and heart
     * icons later rebind to Gui.field_110324_m instead.
     */
    protected static final ResourceLocation widgetsTexPath = new ResourceLocation("textures/gui/widgets.png");

    private final Minecraft mc;
    // Shared by the renderers of both skin types, so F4 shows or hides every player's hotbar.
    private static boolean showHotbar = true;
    /**
     * Updated on every poll that sees the key down, not only when the flag flips; it starts at
     * class load.
     */
    private static long lastToggled = System.currentTimeMillis();



    public RenderESLPlayer(RenderManager renderManager) {
        super(renderManager);
        this.mc = Minecraft.func_71410_x();
    }

    public RenderESLPlayer(RenderManager renderManager, boolean smallArms) {
        super(renderManager, smallArms);
        this.mc = Minecraft.func_71410_x();
    }

    /**
     * Draws nothing when InformationManager has no entry for the entity's func_110124_au or when
     * the entity is not an EntityPlayer; every piece sits near y plus field_70131_O plus 0.9.
     */
    private void renderHotbar(Entity entity, double x, double y, double z){
        PlayerInformation info = InformationManager.getPlayerInformation(entity.func_110124_au());
        if(info == null){
            return;
        }
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            mc.func_110434_K().func_110577_a(widgetsTexPath);
            // The 182 by 22 strip is centred on the player; halving as an int puts its edges at
            // -91 and 91 sheet pixels.
            this.drawCenteredTexturedModalRect(x, y + entity.field_70131_O + 0.9, z, 0.52, 0, 0, 182, 22);
            // The 24 by 24 highlight starts at -91 plus 20 per slot: slot 0 gives -91, slot 4
            // gives -11, slot 8 gives 69.
            this.drawTexturedModalRect(x, y + entity.field_70131_O + 0.91, z, 0, -91 + (info.getSelectedSlot() * 20), 0,  0, 22, 24, 24);

            ItemStack[] items = info.getItems();
            // Draws at most nine entries and stops early at the end of a shorter array, such as the
            // empty one a player has until its hotbar packet comes; null entries are skipped.
            for (int i = 0; i < 9 && i < items.length; i++){
                if(items[i] != null){
                    // The offset falls 1.15 per slot, from 4.7 at slot 0 to -4.5 at slot 8, in
                    // render2DItem's 0.2-scaled frame.
                    render2DItem(player, x, y + entity.field_70131_O + 0.91, z, 4.7 - (i * 1.15), -0.79, items[i]);
                }
            }

            mc.func_110434_K().func_110577_a(Gui.field_110324_m); //armor
            // Halved and capped at 20, though only nine icons follow; 15 becomes 7.5.
            double health = Math.min(player.func_110143_aJ() / 2, 20);
            // An int halved as a double moves in steps of 0.5, so the branches below see whole,
            // half or zero amounts; 5 becomes 2.5.
            double armor = player.func_70658_aO() / 2.0;
            // Nine icons at x 9 to 81: full icons while at least 1 remains, then one half icon
            // that zeroes the rest, then empty icons; 2.5 gives two full, one half and six empty.
            for(int i = 1; i < 10; i++){
                if(armor >= 1){
                    this.drawTexturedModalRect(x, y + entity.field_70131_O + 0.9, z, 0, 0 + (i*9), -10, 34, 9, 9, 9);
                    armor -= 1;
                } else if(armor >= 0.5){
                    this.drawTexturedModalRect(x, y + entity.field_70131_O + 0.9, z, 0, 0 + (i*9), -10, 25, 9, 9, 9);
                    armor = 0;
                } else if(armor == 0){
                    this.drawTexturedModalRect(x, y + entity.field_70131_O + 0.9, z, 0, 0 + (i*9), -10, 16, 9, 9, 9);
                }
            }
            // Each slot at x -91 to -19 first gets the empty icon, then a full or half one
            // overlaid; 7.5 gives seven full, one half and one empty, and a remainder under 0.5
            // leaves only empty icons.
            for(int i = 1; i < 10; i++){ //hearts
                this.drawTexturedModalRect(x, y + entity.field_70131_O + 0.9, z, 0, -100 + (i * 9), -10, 16, 0, 9, 9);
                if(health >= 1){
                    this.drawTexturedModalRect(x, y + entity.field_70131_O + 0.9, z, 0, -100 + (i * 9), -10, 52, 0, 9, 9);
                    health -= 1;
                } else if(health >= 0.5){
                    this.drawTexturedModalRect(x, y + entity.field_70131_O + 0.9, z, 0, -100 + (i * 9), -10, 61, 0, 9, 9);
                    health = 0;
                }
            }
        }
    }

    /**
     * When CasterMod.isCastingActive() is false, only the superclass output remains and the key is
     * not polled, so the toggle cannot change outside casting.
     */
    @Override
    protected void func_147906_a(Entity entity, String name, double x, double y, double z, int maxDistance) {
        super.func_147906_a(entity, name, x, y, z, maxDistance);
        if(!CasterMod.isCastingActive()){
            return;
        }
        // The key state is polled once per frame and per rendered player; only a press more than
        // 100 ms after the key was last seen down flips the flag, so a held key flips it once.
        if(KeyManager.hotbarKey.func_151470_d()){
            if(System.currentTimeMillis() - lastToggled > 100){
                showHotbar = !showHotbar;
            }
            lastToggled = System.currentTimeMillis();
        }
        if(showHotbar){
            renderHotbar(entity, x, y, z);
        }
    }

    /**
     * Draws one quad centred on x, from x minus width/2 to x plus width/2 and from y to y plus
     * height, with texture coordinates in 1/256 steps; textureX 0 and width 182 span u 0 to
     * 182/256.
     */
    public void drawCenteredTexturedModalRect(double x, double y, double z, double zLevel, int textureX, int textureY, int width, int height) {
        float texel = 1/256f;
        GlStateManager.func_179094_E();
        net.minecraft.client.renderer.RenderHelper.func_74520_c();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179114_b(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        // The factor of 3/256 per axis, negated on the first two, makes one sheet pixel 3/256 of a
        // world unit and flips x and y.
        GlStateManager.func_179152_a(-(texel*3.0F), -(texel*3.0F), texel * 3.0F);
        GlStateManager.func_179147_l();
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldrenderer = tessellator.func_178180_c();
        worldrenderer.func_178970_b();
        worldrenderer.func_178985_a(x - width/2, y + height, zLevel, (textureX + 0) * texel, (textureY + height) * texel);
        worldrenderer.func_178985_a(x + width/2, y + height, zLevel, (textureX + width) * texel, (textureY + height) * texel);
        worldrenderer.func_178985_a(x + width/2, y + 0, zLevel, (textureX + width) * texel, (textureY + 0) * texel);
        worldrenderer.func_178985_a(x - width/2, y + 0, zLevel, (textureX + 0) * texel, (textureY + 0) * texel);
        tessellator.func_78381_a();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * Uses the same transform, but the quad's corner sits at x plus offsetX and y plus offsetY;
     * width and height set both the quad size and the texture span.
     */
    public void drawTexturedModalRect(double x, double y, double z, double zLevel, double offsetX, double offsetY, int textureX, int textureY, int width, int height) {
        float texel = 1/256f;
        GlStateManager.func_179094_E();
        net.minecraft.client.renderer.RenderHelper.func_74520_c();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179114_b(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        GlStateManager.func_179152_a(-(texel*3.0F), -(texel*3.0F), texel * 3.0F);
        GlStateManager.func_179147_l();
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldrenderer = tessellator.func_178180_c();
        worldrenderer.func_178970_b();
        worldrenderer.func_178985_a(x + 0 + offsetX, y + height + offsetY, zLevel, (textureX + 0) * texel, (textureY + height) * texel);
        worldrenderer.func_178985_a(x + width + offsetX, y + height + offsetY, zLevel, (textureX + width) * texel, (textureY + height) * texel);
        worldrenderer.func_178985_a(x + width + offsetX, y + 0 + offsetY, zLevel, (textureX + width) * texel, (textureY + 0) * texel);
        worldrenderer.func_178985_a(x + 0 + offsetX, y + 0 + offsetY, zLevel, (textureX + 0) * texel, (textureY + 0) * texel);
        tessellator.func_78381_a();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * Renders the stack in the GUI transform at a uniform 0.2 scale with depth squeezed to 0.01,
     * then moves it by the offsets in that scaled frame.
     */
    public void render2DItem(EntityLivingBase entity, double x, double y, double z, double offsetX, double offsetY, ItemStack stack) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179114_b(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        net.minecraft.client.renderer.RenderHelper.func_74520_c();
        float scale = 0.2f;
        GlStateManager.func_179152_a(scale, scale, 0.01f);
        GlStateManager.func_179137_b(offsetX, offsetY, 0);
        this.mc.func_175597_ag().func_178099_a(entity, stack, ItemCameraTransforms.TransformType.GUI);
        GlStateManager.func_179121_F();
    }
}
