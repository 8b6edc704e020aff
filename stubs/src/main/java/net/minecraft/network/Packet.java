// Stand-in for Minecraft 1.8: a packet of the game's protocol.
package net.minecraft.network;

/**
 * There are no read, write or process methods, unlike vanilla's interface.
 */
public interface Packet {
}
