/*
 * Adds the cast view on top of the vanilla in-game overlay. Each render first draws all that the
 * parent draws, then, only while casting is active, toggles the versus tablist whenever the
 * tablist key's func_151470_d is true, renders the tablist at the scaled size, and draws the match
 * time centred 5 pixels from the top. The tablist is made once, with this overlay, and handed out
 * by getVersusTablist.
 */
package tv.torvinia.castermod.gui.ingame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;

import tv.torvinia.castermod.CasterMod;
import tv.torvinia.castermod.KeyManager;
import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.gui.ingame.tablist.VersusTablist;
import tv.torvinia.castermod.util.GuiUtil;

/**
 * The in-game overlay while casting: the versus tablist, toggled with its key, and the match time.
 */
public class MainOverlay extends GuiIngame {
    
    private final Minecraft mc;
    private final VersusTablist versusTablist;
    
    public MainOverlay(Minecraft mcIn) {
        super(mcIn);
        this.mc = mcIn;
        this.versusTablist = new VersusTablist(mcIn, this);
    }
    
    public VersusTablist getVersusTablist() {
        return this.versusTablist;
    }
    
    @Override
    public void func_175180_a(float partialTicks) {
        super.func_175180_a(partialTicks);
        if(!CasterMod.isCastingActive()) return;
        
        if(KeyManager.tablistKey.func_151470_d()) {
            this.versusTablist.toggle();
        }
        
        // Built anew each frame from the raw display size, so a resize or a gui-scale change shows
        // at once.
        ScaledResolution res = new ScaledResolution(this.mc, this.mc.field_71443_c, this.mc.field_71440_d);
        this.versusTablist.render(res.func_78326_a(), res.func_78328_b());
        
        int time = InformationManager.getCurrentTime();
        // Seconds become minutes and two-digit seconds: 754 gives 12 and 34, drawn as 12:34, and 5
        // gives 0:05.
        this.func_73732_a(this.mc.field_71466_p, String.format("%d:%02d", time / 60, time % 60), res.func_78326_a() / 2, 5,
            GuiUtil.fromRGBA(255, 255, 255, 255));
    }
}
