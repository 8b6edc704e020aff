/*
 * Creates two key bindings in one category, F4 to toggle the hotbar and F5 the tablist, and
 * registers both with ClientRegistry. CasterMod.postInit calls init, and both fields stay null
 * until then.
 */
package tv.torvinia.castermod;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

/**
 * Manages all the {@link KeyBinding}'s used by the ESL Caster Mod
 * 
 */
public class KeyManager {
    
    public static KeyBinding hotbarKey;
    public static KeyBinding tablistKey;
    
    static void init() {
        hotbarKey = new KeyBinding("Toggle Hotbar", Keyboard.KEY_F4, "ESL Caster Mod");
        tablistKey = new KeyBinding("Toggle Tablist", Keyboard.KEY_F5, "ESL Caster Mod");
        
        ClientRegistry.registerKeyBinding(hotbarKey);
        ClientRegistry.registerKeyBinding(tablistKey);
    }
    
}
