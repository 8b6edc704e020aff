// Stand-in for Forge: the pre-init stage of loading a mod.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
