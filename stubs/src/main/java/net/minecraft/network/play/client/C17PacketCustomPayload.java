// Stand-in for Minecraft 1.8: a client packet on a custom channel.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;

/**
 * Only holds a channel and data, with no read, write or process methods.
 */
public class C17PacketCustomPayload implements Packet {

    private final String channel;
    private final PacketBuffer data;

    public C17PacketCustomPayload(String channel, PacketBuffer data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannelName() {
        return channel;
    }

    public PacketBuffer getBufferData() {
        return data;
    }
}
