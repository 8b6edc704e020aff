/*
 * Sends packets through the custom channel of the shared game and checks the InformationManager
 * state they leave: activation and deactivation, teams, players, slots and hotbars, removal,
 * clearing, time, malformed packets and packets of another channel. The class sets no method
 * order, so each test builds its own state, most starting with packet 8, which empties the teams
 * and resets the time.
 */
package tv.torvinia.castermod.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import tv.torvinia.castermod.CasterMod;
import tv.torvinia.castermod.Game;
import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.data.PlayerInformation;
import tv.torvinia.castermod.data.TeamInformation;
import tv.torvinia.castermod.gui.ingame.MainOverlay;

class PacketTest {

    private static final UUID ALICE = UUID.fromString(Game.ALICE);
    private static final UUID BOB = UUID.fromString(Game.BOB);

    @BeforeAll
    static void joinWorld() throws Exception {
        Game.run("join");
    }

    @Test
    void activateInstallsOverlayRepliesAndClears_deactivateClears() throws Exception {
        Minecraft mc = Game.mc();
        // Team Old is sent first so that the test can see activation clear it.
        Game.run("send 4 s:Old b:true");
        assertEquals("sent 0 3ff0000000000000", Game.run("send 1"));
        assertInstanceOf(MainOverlay.class, mc.field_71456_v);
        assertTrue(CasterMod.isCastingActive());
        assertNull(InformationManager.getTeamFromName("Old"));

        Game.run("send 4 s:Old b:true", "send 5 i:30");
        // Deactivation sends no reply, and it also clears the team and the time sent just before
        // it.
        assertEquals("sent nothing", Game.run("send 2"));
        assertFalse(CasterMod.isCastingActive());
        assertNull(InformationManager.getTeamFromName("Old"));
        assertEquals(0, InformationManager.getCurrentTime());
    }

    @Test
    void teamsAndPlayersAreAddedUpdatedMovedRemovedAndCleared() throws Exception {
        // The second packet 4 for Rot updates its bed flag rather than adding a team.
        Game.run("send 8", "send 4 s:Rot b:true", "send 4 s:Blau b:true", "send 4 s:Rot b:false");
        TeamInformation red = InformationManager.getTeamFromName("Rot");
        TeamInformation blue = InformationManager.getTeamFromName("Blau");
        assertFalse(red.isBedAlive());
        assertTrue(blue.isBedAlive());

        Game.run(Game.player(Game.ALICE, "Alice", "Rot", 3, 0));
        PlayerInformation alice = red.getMember(ALICE);
        assertEquals("Alice", alice.getName());
        // Armor comes from the packet's i:10; K/D with 0 deaths is the 3 kills.
        assertEquals(10, alice.getArmor());
        assertEquals(3.0, alice.getKdRatio());

        // A packet for a known uuid updates the same object: the stats change, 6 / 4 = 1.5, but
        // the name stays the first one sent.
        Game.run(Game.player(Game.ALICE, "Alicia", "Rot", 6, 4));
        assertSame(alice, red.getMember(ALICE));
        assertEquals("Alice", alice.getName());
        assertEquals(1.5, alice.getKdRatio());

        // A new team name moves that same object from Rot to Blau.
        Game.run(Game.player(Game.ALICE, "Alice", "Blau", 6, 4));
        assertNull(red.getMember(ALICE));
        assertSame(alice, blue.getMember(ALICE));

        // A player whose team does not exist is dropped, and the team is not created.
        Game.run(Game.player(Game.BOB, "Bob", "Gruen", 1, 1));
        assertNull(InformationManager.getPlayerInformation(BOB));
        assertNull(InformationManager.getTeamFromName("Gruen"));

        // Removing the same uuid twice must not fail, since Game.run rejects any error reply.
        Game.run("send 9 u:" + Game.ALICE, "send 9 u:" + Game.ALICE);
        assertNull(InformationManager.getPlayerInformation(ALICE));
        assertTrue(blue.getMembers().isEmpty());

        // Packet 8 empties the teams and sets the time back from 42 to 0.
        Game.run("send 5 i:42", "send 8");
        assertNull(InformationManager.getTeamFromName("Rot"));
        assertEquals(0, InformationManager.getCurrentTime());
    }

    @Test
    void slotAndHotbarUpdateRegisteredPlayersOnly() throws Exception {
        Game.run("send 8", "send 4 s:Rot b:true", "send 4 s:Blau b:true", Game.player(Game.ALICE, "Alice", "Rot", 0, 0));
        // item:276,1,5 arrives as the stack 1x276@5 in slot 0, and item:none leaves slot 1 null.
        Game.run("send 6 u:" + Game.ALICE + " i:4", "send 7 u:" + Game.ALICE + " h:2 item:276,1,5 item:none");
        PlayerInformation alice = InformationManager.getPlayerInformation(ALICE);
        assertEquals(4, alice.getSelectedSlot());
        ItemStack[] items = alice.getItems();
        assertEquals("1x276@5", items[0].toString());
        assertNull(items[1]);

        // The same updates for Bob, who was never registered, are ignored without error and do not
        // register him.
        Game.run("send 6 u:" + Game.BOB + " i:4", "send 7 u:" + Game.BOB + " h:1 item:1,1,0");
        assertNull(InformationManager.getPlayerInformation(BOB));
    }

    @Test
    void protocolErrorsFailAndOtherChannelsAreIgnored() throws Exception {
        Minecraft mc = Game.mc();
        Game.run("send 8", "send 4 s:Rot b:true");
        // Main.run is called directly because Game.run fails on any reply that starts with error:.
        assertTrue(Main.run(mc, "send 42").startsWith("error: " + ProtocolException.class.getName()));
        // An overlong player name fails decoding, and nothing of that player is stored.
        assertTrue(Main.run(mc, Game.player(Game.ALICE, "Aliceaaaaaaaaaaaa", "Rot", 0, 0)).startsWith("error: io.netty.handler.codec.DecoderException"));
        assertNull(InformationManager.getPlayerInformation(ALICE));
        String longTeam = new String(new char[65]).replace('\0', 'x');
        assertTrue(Main.run(mc, "send 4 s:" + longTeam + " b:true").startsWith("error: io.netty.handler.codec.DecoderException"));

        PacketBuffer other = new PacketBuffer(Unpooled.buffer());
        other.writeInt(4);
        other.func_180714_a("Blau");
        other.writeBoolean(true);
        // Bytes laid out like packet 4 for Blau but tagged with the channel OtherMod are ignored,
        // even though they enter this channel's pipeline.
        NetworkRegistry.INSTANCE.getChannel(PacketHandler.CHANNEL).writeInbound(new FMLProxyPacket(other, "OtherMod"));
        assertNull(InformationManager.getTeamFromName("Blau"));
    }
}
