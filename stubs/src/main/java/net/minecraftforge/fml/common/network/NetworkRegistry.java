// Stand-in for Forge: opens mods' network channels, each a Netty EmbeddedChannel kept by name.
package net.minecraftforge.fml.common.network;

import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, EmbeddedChannel> channels = new HashMap<>();

    public EmbeddedChannel newChannel(String name, ChannelHandler... handlers) {
        EmbeddedChannel channel = new EmbeddedChannel(handlers);
        // A repeated name replaces the old channel here, while Forge throws.
        channels.put(name, channel);
        return channel;
    }

    public EmbeddedChannel getChannel(String name) {
        return channels.get(name);
    }
}
