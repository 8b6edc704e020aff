// Stand-in for Minecraft 1.8: the language manager (no language is loaded).
package net.minecraft.client.resources;

public class LanguageManager {
}
