// Stand-in for Minecraft 1.8: the vanilla main menu.
package net.minecraft.client.gui;

/**
 * This screen has no buttons, unlike vanilla's main menu.
 */
public class GuiMainMenu extends GuiScreen {
}
