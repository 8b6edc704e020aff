// Stand-in for Minecraft 1.8: the client's connection to a server; what it sends is kept for the server.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.Packet;

public class NetHandlerPlayClient {

    public final List<Packet> sent = new ArrayList<>();
    public final Map<UUID, NetworkPlayerInfo> playerInfo = new HashMap<>();

    /**
     * The packet is queued and never sent, unlike vanilla, which writes it to the connection.
     */
    public void func_147297_a(Packet packet) {
        sent.add(packet);
    }

    public NetworkPlayerInfo func_175102_a(UUID uuid) {
        return playerInfo.get(uuid);
    }
}
