/*
 * Forge entry point for the mod. preInit registers a GuiListener on the event bus and sets the
 * window title, and postInit then sets up RenderHelper, key bindings and packets. A static flag
 * records whether caster features are on. activateCasterFeatures swaps the in-game overlay for a
 * new MainOverlay and sets the flag.
 */
package tv.torvinia.castermod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.Display;

import tv.torvinia.castermod.gui.ingame.MainOverlay;
import tv.torvinia.castermod.listener.GuiListener;
import tv.torvinia.castermod.network.PacketHandler;
import tv.torvinia.castermod.util.RenderHelper;

@Mod(modid = "ESLCasterMod", version = "1.0", canBeDeactivated = true, acceptedMinecraftVersions = "[1.8]")
public class CasterMod {
    
    public static final double VERSION = 1.0D;
    public static final Logger LOGGER = LogManager.getLogger();
    
    @Mod.Instance("ESLCasterMod")
    public static CasterMod instance;
    
    /**
     * Static, so isCastingActive reports one value shared by every instance.
     */
    private static boolean castingActive = false;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        MinecraftForge.EVENT_BUS.register(new GuiListener());
        Display.setTitle("ESL Minecraft - " + Minecraft.func_71410_x().func_110432_I().func_111285_a());
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        RenderHelper.injectRenderPlayerClass();
        KeyManager.init();
        PacketHandler.init();
    }
    
    public void activateCasterFeatures() {
        Minecraft.func_71410_x().field_71456_v = new MainOverlay(Minecraft.func_71410_x());
        castingActive = true;
    }
    
    public void deactivateCasterFeatures() {
        // Only the flag is cleared here; the MainOverlay set by activateCasterFeatures stays in
        // field_71456_v.
        castingActive = false;
    }
    
    public static boolean isCastingActive() {
        return castingActive;
    }
}
