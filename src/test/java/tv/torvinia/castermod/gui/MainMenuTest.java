/*
 * Checks the mod's main menu in the shared game, with @Order fixing the sequence because each test
 * leaves state that the next relies on. The first finds nine buttons in one centred row and
 * resizes the display to check the gui scale the menu forces and gives back. The second clicks
 * each button and returns, ending with the one that stops the game. The third draws a frame and
 * checks the labels and logo textures.
 */
package tv.torvinia.castermod.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiChildScreen;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.realms.RealmsBridge;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.GuiModList;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import tv.torvinia.castermod.Game;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainMenuTest {

    @Test
    @Order(1)
    void menuReplacesVanillaAndForcesScaleOneBelow1200Pixels() throws Exception {
        Minecraft mc = Game.mc();
        // Minecraft.start opens the vanilla GuiMainMenu, so finding this type shows that the mod
        // swapped the screen as it opened.
        assertInstanceOf(ESLGuiMainMenu.class, mc.currentScreen);
        List<GuiButton> buttons = mc.currentScreen.getButtons();
        assertEquals(9, buttons.size());
        for (int i = 0; i < 9; i++) {
            assertEquals(i, buttons.get(i).field_146127_k);
            // Ids equal positions and x grows strictly, so the buttons form one row in id order.
            if (i > 0) assertTrue(buttons.get(i).field_146128_h > buttons.get(i - 1).field_146128_h);
        }
        int leftMargin = buttons.get(0).field_146128_h;
        int rightMargin = mc.currentScreen.field_146294_l - buttons.get(8).field_146128_h - buttons.get(8).field_146120_f;
        // The gap left of button 0 and the gap right of button 8 may differ by less than 70
        // pixels.
        assertTrue(Math.abs(leftMargin - rightMargin) < 70, leftMargin + " vs " + rightMargin);
        assertEquals(1, mc.field_71474_y.field_74335_Z);

        // Together these steps require a width above 1200 to give back the scale the menu found
        // before forcing 1: 0 at the 854-wide start, then the 2 set by hand. At 1201 by 600 with
        // scale 2, 1201 / 2 = 600.5 is rounded up to 601, and 600 / 2 = 300.
        Game.run("resize 1300 700");
        assertEquals(0, mc.field_71474_y.field_74335_Z);
        mc.field_71474_y.field_74335_Z = 2;
        Game.run("resize 1000 600");
        assertEquals(1, mc.field_71474_y.field_74335_Z);
        Game.run("resize 1200 600");
        assertEquals(1, mc.field_71474_y.field_74335_Z);
        assertEquals("gui scale 2, scaled 601x300", Game.run("resize 1201 600"));
        // Puts back the start size for the later tests.
        Game.run("resize 854 480");
    }

    @Test
    @Order(2)
    void menuButtonsOpenTheirScreensAndQuit() throws Exception {
        Minecraft mc = Game.mc();
        GuiScreen menu = mc.currentScreen;
        List<Class<?>> screens = Arrays.asList(GuiSelectWorld.class, GuiMultiplayer.class, RealmsBridge.class,
            GuiModList.class, GuiOptions.class, GuiLanguage.class);
        for (int id = 1; id <= 6; id++) {
            Game.run("click " + id);
            assertSame(screens.get(id - 1), mc.currentScreen.getClass());
            // Each child screen keeps the menu as its parent, and while it is open the scale is
            // the 2 that the first test left.
            assertSame(menu, ((GuiChildScreen) mc.currentScreen).getParent());
            assertEquals(2, mc.field_71474_y.field_74335_Z);
            // Button 0 of each child screen leads back, and the menu forces scale 1 again.
            Game.run("click 0");
            assertSame(menu, mc.currentScreen);
            assertEquals(1, mc.field_71474_y.field_74335_Z);
        }
        // Buttons 0 and 8 of the menu leave it open and the game running; only 7 stops the game,
        // so it is clicked last.
        Game.run("click 0", "click 8");
        assertSame(menu, mc.currentScreen);
        assertTrue(mc.running);
        Game.run("click 7");
        assertFalse(mc.running);
    }

    @Test
    @Order(3)
    void frameDrawsPanoramaLabelsAndLogos() throws Exception {
        Minecraft mc = Game.mc();
        // The frame still draws after the click that stopped the game, since frame does not look
        // at running.
        Game.run("frame");
        assertEquals(Arrays.asList("menu.singleplayer", "menu.multiplayer", "menu.online", "fml.menu.mods",
            "menu.options", "options.language", "menu.quit"), Game.text());
        List<ResourceLocation> bound = mc.func_110434_K().bound;
        assertTrue(bound.contains(new ResourceLocation("ESLCasterMod", "textures/gui/main/logos/rewiLogo.png")));
        assertTrue(bound.contains(new ResourceLocation("ESLCasterMod", "textures/gui/main/logos/eslLogo.png")));
        for (ResourceLocation location : bound) {
            if (location.getResourceDomain().equals("eslcastermod")) {
                assertNotNull(getClass().getResource("/assets/eslcastermod/" + location.getResourcePath()), location.toString());
            }
        }
    }
}
