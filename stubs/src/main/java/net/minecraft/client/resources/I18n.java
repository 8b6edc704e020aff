// Stand-in for Minecraft 1.8: translations; with no language loaded, a key stands for itself.
package net.minecraft.client.resources;

public class I18n {

    public static String func_135052_a(String key, Object... args) {
        // The arguments are dropped, whereas vanilla formats them into the translation.
        return key;
    }
}
