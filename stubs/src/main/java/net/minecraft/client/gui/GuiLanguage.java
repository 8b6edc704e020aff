// Stand-in for Minecraft 1.8: the language screen, keeping its parent.
package net.minecraft.client.gui;

import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;

public class GuiLanguage extends GuiChildScreen {

    public GuiLanguage(GuiScreen parent, GameSettings settings, LanguageManager languages) {
        // The settings and language manager are dropped, whereas vanilla keeps both.
        super(parent);
    }
}
