/*
 * Reacts to every GUI opening: ESLGui screens get onOpen called, and a GuiMainMenu is cancelled
 * and replaced by a new ESLGuiMainMenu passed to the client.
 */
package tv.torvinia.castermod.listener;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import tv.torvinia.castermod.gui.ESLGui;
import tv.torvinia.castermod.gui.ESLGuiMainMenu;

public class GuiListener {

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        if (event.gui instanceof ESLGui) {
            final ESLGui gui = (ESLGui) event.gui;
            gui.onOpen();
        }

        if (event.gui instanceof GuiMainMenu) {
            final ESLGuiMainMenu menu = new ESLGuiMainMenu();
            // Cancelling stops the original menu from opening before the replacement is passed in.
            event.setCanceled(true);
            Minecraft.func_71410_x().func_147108_a(menu);
        }
    }
}
