// Stand-in for Forge: the post-init stage of loading a mod.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
