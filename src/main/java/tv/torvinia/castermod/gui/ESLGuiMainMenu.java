/*
 * Main menu screen with nine buttons in a row along a top bar, drawn over a blurred panorama. Each
 * frame, func_73863_a calls renderSkybox, which draws the six panorama faces into a 256x256 region
 * and copies and smears them nine times through dynamicBG. It then draws the result as one quad
 * across the screen before the overlays, the bar and the superclass call. func_73876_c advances
 * panoramaTimer, which feeds the panorama's motion. Button ids 0 to 8 map to the cases in
 * func_146284_a, and cases 1 to 6 first put back any GUI scale that func_175273_b forced to 1.
 */
package tv.torvinia.castermod.gui;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.I18n;
import net.minecraft.realms.RealmsBridge;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.GuiModList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

import tv.torvinia.castermod.util.GuiUtil;

public class ESLGuiMainMenu extends GuiScreen implements ESLGui {
    
    private static final Logger LOGGER = LogManager.getLogger();
    
    /**
     * Drawn by the TexturedButtons with ids 0 and 8, whose clicks open links through openURL.
     */
    private final ResourceLocation rewiLogo = new ResourceLocation("ESLCasterMod", "textures/gui/main/logos/rewiLogo.png");
    private final ResourceLocation eslLogo = new ResourceLocation("ESLCasterMod", "textures/gui/main/logos/eslLogo.png");
    /**
     * Entry p is bound for face p in drawPanorama, so the order must follow its switch cases.
     */
    private final ResourceLocation[] panoramas = new ResourceLocation[] {
        new ResourceLocation("ESLCasterMod", "textures/gui/main/background/panorama_0.png"),
        new ResourceLocation("ESLCasterMod", "textures/gui/main/background/panorama_1.png"),
        new ResourceLocation("ESLCasterMod", "textures/gui/main/background/panorama_2.png"),
        new ResourceLocation("ESLCasterMod", "textures/gui/main/background/panorama_3.png"),
        new ResourceLocation("ESLCasterMod", "textures/gui/main/background/panorama_4.png"),
        new ResourceLocation("ESLCasterMod", "textures/gui/main/background/panorama_5.png")
    };
    
    /**
     * Changed only by func_73876_c, which increments it; drawPanorama adds partialTicks to get a
     * value between counts.
     */
    private int panoramaTimer = 0;
    /**
     * Created once in func_73866_w_; rotateAndBlurSkybox copies into it and samples it back on
     * each pass.
     */
    private ResourceLocation dynamicBG;
    /**
     * Holds the previous GUI scale only while func_175273_b has forced it to 1; null means nothing
     * is owed back.
     */
    private Integer guiScaleReset;
    
    /* GUI INIT */
    @Override
    public void func_73866_w_() {
        // The 256x256 texture is where the blurred panorama is copied by rotateAndBlurSkybox, and
        // its size must match the 256x256 viewport. It is made once and kept when the screen is
        // initialised again.
        if(this.dynamicBG == null) {
            final DynamicTexture texture = new DynamicTexture(256, 256);
            // The returned location is kept, so later frames bind the same texture instead of
            // registering a new one.
            this.dynamicBG = this.field_146297_k.func_110434_K().func_110578_a("background", texture);
        }
        
        this.initButtons();
    }
    
    @Override
    public void onOpen() {
        // func_175273_b replaces these two sizes with the Display size, so what matters is its
        // 1200-pixel scale check and the superclass call.
        this.func_175273_b(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
    }
    
    private void initButtons() {
        int n = 0;
        // Each constructor reads n for the id before n++ in the next argument advances it, so ids
        // run 0 to 8 in list order and match func_146284_a. The second argument is 10 for the
        // first logo, then 70 * id + 15, giving 85 for id 1 and 575 for id 8.
        this.field_146292_n.add(new TexturedButton(n, n++ * 0 + 10, 0, 70, 60, this.rewiLogo));
        
        this.field_146292_n.add(new MenuButton(n, n++ * 70 + 15, 0, 70, 60, I18n.func_135052_a("menu.singleplayer")));
        this.field_146292_n.add(new MenuButton(n, n++ * 70 + 15, 0, 70, 60, I18n.func_135052_a("menu.multiplayer")));
        this.field_146292_n.add(new MenuButton(n, n++ * 70 + 15, 0, 70, 60, I18n.func_135052_a("menu.online")));
        this.field_146292_n.add(new MenuButton(n, n++ * 70 + 15, 0, 70, 60, I18n.func_135052_a("fml.menu.mods")));
        this.field_146292_n.add(new MenuButton(n, n++ * 70 + 15, 0, 70, 60, I18n.func_135052_a("menu.options")));
        this.field_146292_n.add(new MenuButton(n, n++ * 70 + 15, 0, 70, 60, I18n.func_135052_a("options.language")));
        this.field_146292_n.add(new MenuButton(n, n++ * 70 + 15, 0, 70, 60, I18n.func_135052_a("menu.quit")));
        this.field_146292_n.add(new TexturedButton(n, n++ * 70 + 15, 0, 70, 60, this.eslLogo));
        
        // Shift all buttons so the row is centered horizontally
        int addition = this.field_146294_l / 2 - (this.field_146292_n.size() + 1) * 35;
        // With nine buttons, addition is field_146294_l / 2 - 350; at a width of 854 it is 77, and
        // that amount is added to every button's field_146128_h.
        for(GuiButton btn : this.field_146292_n) {
            btn.field_146128_h += addition;
        }
    }
    
    /* GUI LOGIC */
    @Override
    public void func_146284_a(GuiButton button) {
        // An id outside 0 to 8 matches no case, and the click does nothing.
        switch(button.field_146127_k) {
            case 0: // left logo
                this.openURL("https://caster-home.example");
                break;
            case 1: // singleplayer
                // The saved scale is written back before the screen changes, so the next screen
                // uses it rather than the forced 1; guiScaleReset itself is left set.
                if(this.guiScaleReset != null) {
                    this.field_146297_k.field_71474_y.field_74335_Z = this.guiScaleReset;
                }
                this.field_146297_k.func_147108_a(new GuiSelectWorld(this));
                break;
            case 2: // multiplayer
                if(this.guiScaleReset != null) {
                    this.field_146297_k.field_71474_y.field_74335_Z = this.guiScaleReset;
                }
                this.field_146297_k.func_147108_a(new GuiMultiplayer(this));
                break;
            case 3: // realms
                if(this.guiScaleReset != null) {
                    this.field_146297_k.field_71474_y.field_74335_Z = this.guiScaleReset;
                }
                new RealmsBridge().switchToRealms(this);
                break;
            case 4: // mods
                if(this.guiScaleReset != null) {
                    this.field_146297_k.field_71474_y.field_74335_Z = this.guiScaleReset;
                }
                this.field_146297_k.func_147108_a(new GuiModList(this));
                break;
            case 5: // Settings
                if(this.guiScaleReset != null) {
                    this.field_146297_k.field_71474_y.field_74335_Z = this.guiScaleReset;
                }
                this.field_146297_k.func_147108_a(new GuiOptions(this, this.field_146297_k.field_71474_y));
                break;
            case 6: // Language
                if(this.guiScaleReset != null) {
                    this.field_146297_k.field_71474_y.field_74335_Z = this.guiScaleReset;
                }
                this.field_146297_k.func_147108_a(new GuiLanguage(this, this.field_146297_k.field_71474_y, this.field_146297_k.func_135016_M()));
                break;
            case 7: // Exit game
                this.field_146297_k.func_71400_g();
                break;
            case 8: // right logo
                this.openURL("http://league.example/minecraft/germany");
                break;
        }
    }
    
    private void openURL(String url) {
        try {
            // java.awt.Desktop is reached by reflection, so getDesktop and browse are looked up at
            // run time.
            Class<?> desktopClass = Class.forName("java.awt.Desktop");
            Object desktop = desktopClass.getMethod("getDesktop").invoke(null);
            desktopClass.getMethod("browse", URI.class).invoke(desktop, new URI(url));
        } catch(Throwable t) {
            // Any failure, such as a missing class, a malformed URI or an unsupported browse
            // action, is only logged, and the menu stays open.
            LOGGER.error("Couldn't open link", t);
        }
    }
    
    @Override
    public void func_73876_c() {
        this.panoramaTimer++;
    }
    
    @Override
    public boolean func_73868_f() {
        return false;
    }
    
    /* GUI RENDERING */
    private void drawMenu() {
        // A band 60 high, the same height given to every button, with fourth fromRGBA value 70,
        // then a 4-high strip below it with value 100.
        func_73734_a(0, 0, Minecraft.func_71410_x().field_71443_c, 60,
            GuiUtil.fromRGBA(0, 0, 0, 70));
        func_73734_a(0, 60, Minecraft.func_71410_x().field_71443_c, 64,
            GuiUtil.fromRGBA(0, 0, 0, 100));
    }
    
    /**
     * Renders the six panorama faces with a 120 degree field of view.
     */
    private void drawPanorama(int mouseX, int mouseY, float partialTicks) {
        Tessellator tes = Tessellator.func_178181_a();
        WorldRenderer renderer = tes.func_178180_c();
        GlStateManager.func_179128_n(GL11.GL_PROJECTION);
        GlStateManager.func_179094_E();
        GlStateManager.func_179096_D();
        // The aspect of 1 matches the square 256x256 region renderSkybox sets before calling here;
        // the quads sit at distance 1, between the near value 0.05 and the far value 10.
        Project.gluPerspective(120.0F, 1.0F, 0.05F, 10.0F);
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        GlStateManager.func_179094_E();
        GlStateManager.func_179096_D();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(90.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        GlStateManager.func_179129_p();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        // The 8 by 8 grid gives 64 passes over all six faces, each with a small offset and drawn
        // fainter than the one before.
        int grid = 8;
        
        for(int n = 0; n < grid * grid; ++n) {
            GlStateManager.func_179094_E();
            // The offsets range from -0.5/64 to 0.375/64; for n = 9, both n % 8 and n / 8 are 1,
            // so x = y = (0.125 - 0.5) / 64, about -0.0059.
            float x = ((float) (n % grid) / grid - 0.5F) / 64.0F;
            float y = ((float) (n / grid) / grid - 0.5F) / 64.0F;
            
            GlStateManager.func_179109_b(x, y, 0.0F);
            // With time as panoramaTimer + partialTicks, the value passed with (1, 0, 0) is 25 *
            // func_76126_a(time / 400) + 20, and the one with (0, 1, 0) falls by 0.1 per tick,
            // reaching -10 after 100 ticks.
            GlStateManager.func_179114_b(MathHelper.func_76126_a((panoramaTimer + partialTicks) / 400.0F) * 25.0F + 20.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179114_b(-(panoramaTimer + partialTicks) * 0.1F, 0.0F, 1.0F, 0.0F);
            
            // Face 0 takes no switch case and keeps the base orientation; faces 1 to 3 pass 90,
            // 180 and -90 with (0, 1, 0), and faces 4 and 5 pass 90 and -90 with (1, 0, 0).
            for(int p = 0; p < 6; ++p) {
                GlStateManager.func_179094_E();
                
                switch(p) {
                    case 1:
                        GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
                        break;
                    case 2:
                        GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
                        break;
                    case 3:
                        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
                        break;
                    case 4:
                        GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
                        break;
                    case 5:
                        GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
                        break;
                }
                
                this.field_146297_k.func_110434_K().func_110577_a(this.panoramas[p]);
                renderer.func_178970_b();
                // Integer division gives 255 on the first pass, 127 on the second and 3 on the
                // last of the 64.
                renderer.func_178974_a(16777215, 255 / (n + 1));
                // Each face is the square from -1 to 1 in x and y at z = 1, with texture
                // coordinates running 0 to 1 across it.
                renderer.func_178985_a(-1.0D, -1.0D, 1.0D, 0.0D, 0.0D);
                renderer.func_178985_a(1.0D, -1.0D, 1.0D, 1.0D, 0.0D);
                renderer.func_178985_a(1.0D, 1.0D, 1.0D, 1.0D, 1.0D);
                renderer.func_178985_a(-1.0D, 1.0D, 1.0D, 0.0D, 1.0D);
                tes.func_78381_a();
                GlStateManager.func_179121_F();
            }
            
            GlStateManager.func_179121_F();
            GlStateManager.func_179135_a(true, true, true, false);
        }
        
        renderer.func_178969_c(0.0D, 0.0D, 0.0D);
        GlStateManager.func_179135_a(true, true, true, false);
        GlStateManager.func_179128_n(GL11.GL_PROJECTION);
        GlStateManager.func_179121_F();
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        GlStateManager.func_179121_F();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179089_o();
        GlStateManager.func_179126_j();
    }
    
    private void rotateAndBlurSkybox() {
        this.field_146297_k.func_110434_K().func_110577_a(this.dynamicBG);
        // Linear filtering blends neighbouring texels when the copy is sampled at the one-texel
        // offsets below, which is what smears it.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        // Copies the 256x256 region at the lower-left of the read buffer into dynamicBG at 0,0,
        // the region renderSkybox draws into.
        GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, 256, 256);
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179135_a(true, true, true, false);
        Tessellator tes = Tessellator.func_178181_a();
        WorldRenderer renderer = tes.func_178180_c();
        renderer.func_178970_b();
        GlStateManager.func_179118_c();
        
        for(int j = 0; j < 6; ++j) {
            // The fourth value falls as 1 / (j + 1): 1, 0.5, 0.33 and so on, down to about 0.17
            // for the sixth layer.
            renderer.func_178960_a(1.0F, 1.0F, 1.0F, 1.0F / (j + 1));
            int width = this.field_146294_l;
            int height = this.field_146295_m;
            // Each layer shifts by one texel of the 256-wide texture, from -1/256 for j = 0 to
            // 4/256 for j = 5.
            float offset = (j - 1) / 256.0F;
            renderer.func_178985_a(width, height, this.field_73735_i, offset, 1.0D);
            renderer.func_178985_a(width, 0.0D, this.field_73735_i, 1.0F + offset, 1.0D);
            renderer.func_178985_a(0.0D, 0.0D, this.field_73735_i, 1.0F + offset, 0.0D);
            renderer.func_178985_a(0.0D, height, this.field_73735_i, offset, 0.0D);
        }
        
        tes.func_78381_a();
        GlStateManager.func_179141_d();
        GlStateManager.func_179135_a(true, true, true, true);
    }
    
    private void renderSkybox(int mouseX, int mouseY, float partialTicks) {
        this.field_146297_k.func_147110_a().func_147609_e();
        // 256 by 256 matches dynamicBG, so drawPanorama's output lands in the area
        // rotateAndBlurSkybox copies.
        GlStateManager.func_179083_b(0, 0, 256, 256);
        this.drawPanorama(mouseX, mouseY, partialTicks);
        
        // n runs from 0 through 8, so there are nine passes, each copying the result of the
        // previous one.
        for(int n = 0; n <= 8; ++n) {
            this.rotateAndBlurSkybox();
        }
        
        this.field_146297_k.func_147110_a().func_147610_a(true);
        GlStateManager.func_179083_b(0, 0, this.field_146297_k.field_71443_c, this.field_146297_k.field_71440_d);
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldrenderer = tessellator.func_178180_c();
        worldrenderer.func_178970_b();
        // scale is 120 over the longer side. For 854 by 480, halfV is 120/256 (about 0.47) and
        // halfU is 480 * 120 / 854 / 256 (about 0.26), so only the middle of the texture is shown.
        float scale = this.field_146294_l > this.field_146295_m ? 120.0F / this.field_146294_l : 120.0F / this.field_146295_m;
        float halfU = this.field_146295_m * scale / 256.0F;
        float halfV = this.field_146294_l * scale / 256.0F;
        worldrenderer.func_178960_a(1.0F, 1.0F, 1.0F, 1.0F);
        int width = this.field_146294_l;
        int height = this.field_146295_m;
        // halfU pairs with height and halfV with width: moving across the screen changes the
        // second coordinate and moving down changes the first, so the texture is laid down
        // transposed.
        worldrenderer.func_178985_a(0.0D, height, this.field_73735_i, 0.5F - halfU, 0.5F + halfV);
        worldrenderer.func_178985_a(width, height, this.field_73735_i, 0.5F - halfU, 0.5F - halfV);
        worldrenderer.func_178985_a(width, 0.0D, this.field_73735_i, 0.5F + halfU, 0.5F - halfV);
        worldrenderer.func_178985_a(0.0D, 0.0D, this.field_73735_i, 0.5F + halfU, 0.5F + halfV);
        tessellator.func_78381_a();
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        GlStateManager.func_179118_c();
        this.renderSkybox(mouseX, mouseY, partialTicks);
        GlStateManager.func_179141_d();
        this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, -2130706433, 16777215);
        this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, 0, Integer.MIN_VALUE);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.drawMenu();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    /**
     * Forces GUI scale 1 while the display is narrower than 1200 pixels and
     * restores the previous scale once it is wider again.
     */
    @Override
    public void func_175273_b(Minecraft mcIn, int x, int y) {
        /* Always use the actual display size */
        x = Display.getWidth();
        y = Display.getHeight();
        
        /* Remember the guiScale and force scale 1 below 1200 pixels width */
        if(mcIn.field_71474_y.field_74335_Z != 1 && x < 1200) {
            this.guiScaleReset = mcIn.field_71474_y.field_74335_Z;
            mcIn.field_71474_y.field_74335_Z = 1;
        }
        
        // Restoring needs strictly more than 1200 pixels, so at exactly 1200 neither branch runs.
        if(x > 1200 && this.guiScaleReset != null) {
            mcIn.field_71474_y.field_74335_Z = this.guiScaleReset;
            this.guiScaleReset = null;
        }
        
        // Built after any scale change, so the sizes handed to the superclass reflect the scale
        // just set.
        ScaledResolution res = new ScaledResolution(mcIn, x, y);
        super.func_175273_b(mcIn, res.func_78326_a(), res.func_78328_b());
        
    }
    
}
