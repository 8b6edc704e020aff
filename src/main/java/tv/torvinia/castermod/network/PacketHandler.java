/*
 * Maps numeric ids to message classes and moves messages over one named custom-payload channel.
 * init registers a single shared handler with Forge. Incoming proxy packets on that channel are
 * read as an int id, instantiated by reflection, decoded and executed in channelRead0. sendPacket
 * runs the reverse path: it looks up the id for the packet's class, writes the id and then the
 * packet's own fields, and sends the buffer to the server. Both sides depend on the same fixed
 * table, so the ids must match the peer's.
 */
package tv.torvinia.castermod.network;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.client.C17PacketCustomPayload;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

import tv.torvinia.castermod.network.packets.in.ClearInformationPacket;
import tv.torvinia.castermod.network.packets.in.HotbarItemsPacket;
import tv.torvinia.castermod.network.packets.in.ModActivatePacket;
import tv.torvinia.castermod.network.packets.in.ModDeactivatePacket;
import tv.torvinia.castermod.network.packets.in.PlayerInformationPacket;
import tv.torvinia.castermod.network.packets.in.RemovePlayerInformationPacket;
import tv.torvinia.castermod.network.packets.in.SelectedSlotChangePacket;
import tv.torvinia.castermod.network.packets.in.TeamInformationPacket;
import tv.torvinia.castermod.network.packets.in.TimeUpdatePacket;
import tv.torvinia.castermod.network.packets.out.ModInitPacket;

/**
 * Marked sharable because init passes one instance to the channel, and the handler keeps no
 * per-connection state in instance fields.
 */
@ChannelHandler.Sharable
public class PacketHandler extends SimpleChannelInboundHandler<FMLProxyPacket>
{

    public static final String CHANNEL = "ESLCasterMod";

    /**
     * The id table is built once in the static block and never changes; inversedPackets is its
     * inverse view, so class-to-id lookups always agree with id-to-class lookups.
     */
    private static final BiMap<Integer, Class<? extends BasePacket>> packets;
    private static final BiMap<Class<? extends BasePacket>, Integer> inversedPackets;

    static
    {
        // The BiMap builder rejects a repeated id or a repeated class when build runs, so a
        // duplicate entry makes class initialization fail.
        ImmutableBiMap.Builder<Integer, Class<? extends BasePacket>> builder = ImmutableBiMap.builder();
        builder.put(0, ModInitPacket.class);
        builder.put(1, ModActivatePacket.class);
        builder.put(2, ModDeactivatePacket.class);
        builder.put(3, PlayerInformationPacket.class);
        builder.put(4, TeamInformationPacket.class);
        builder.put(5, TimeUpdatePacket.class);
        builder.put(6, SelectedSlotChangePacket.class);
        builder.put(7, HotbarItemsPacket.class);
        builder.put(8, ClearInformationPacket.class);
        builder.put(9, RemovePlayerInformationPacket.class);

        packets = builder.build();

        inversedPackets = packets.inverse();
    }

    public static void init()
    {
        NetworkRegistry.INSTANCE.newChannel(CHANNEL, new PacketHandler());
    }

    public static BasePacket getPacketById(int packetId) throws ProtocolException, ReflectiveOperationException
    {
        Class<? extends BasePacket> clazz = packets.get(packetId);
        // Any id without an entry, such as 10 or -1, raises ProtocolException, which propagates
        // out of channelRead0.
        if(clazz == null) throw new ProtocolException("Unknown Packet Id " + packetId);
        // Each lookup creates a fresh instance through the class's no-argument constructor, so
        // decoded fields never carry over between messages.
        return clazz.newInstance();
    }

    public static int getIdByPacket(Class<? extends BasePacket> clazz)
    {
        // A class with no entry fails with an unchecked exception, so a packet the peer could not
        // decode is never sent.
        if(inversedPackets.containsKey(clazz))
            return inversedPackets.get(clazz);
        else
            throw new RuntimeException("Packet " + clazz.getSimpleName() + " is missing a mapping!");
    }

    public static void sendPacket(BasePacket packet)
    {
        int id = PacketHandler.getIdByPacket(packet.getClass());
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        // The id goes first as a 4-byte int, matching the readInt at the start of channelRead0,
        // and the packet's own fields follow it.
        buffer.writeInt(id);
        packet.write(buffer);
        C17PacketCustomPayload data = new C17PacketCustomPayload(PacketHandler.CHANNEL, buffer);

        // Hands the custom-payload packet to the client's network connection for sending.
        Minecraft.func_71410_x().field_71439_g.field_71174_a.func_147297_a(data);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FMLProxyPacket msg) throws Exception
    {
        // Messages on any other channel are ignored by this handler.
        if(msg.channel().equals(CHANNEL))
        {
            PacketBuffer buffer = new PacketBuffer(msg.payload());
            int packetId = buffer.readInt();
            // Decode and execute run back to back on the thread that calls channelRead0, and read
            // must consume the fields in exactly the order write produced them.
            BasePacket packet = getPacketById(packetId);
            packet.read(buffer);
            packet.execute();
        }
    }
}
