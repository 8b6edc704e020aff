/*
 * Casts one match in the shared game, by joining, activating with packet 1 and adding teams Rot
 * and Blau with players Alice and Bob. It then checks the overlay in @Order, each test starting
 * from the state the last one left: the F5 toggle of the versus tablist and its 200 ms lockout,
 * rows refreshed by player packets, the clock, and silence once packet 2 ends casting.
 */
package tv.torvinia.castermod.gui.ingame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import net.minecraft.client.resources.DefaultPlayerSkin;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import tv.torvinia.castermod.Game;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OverlayTest {

    @BeforeAll
    static void castMatch() throws Exception {
        Game.run("join", "send 1", "send 4 s:Rot b:true", "send 4 s:Blau b:true",
            Game.player(Game.ALICE, "Alice", "Rot", 3, 2), Game.player(Game.BOB, "Bob", "Blau", 1, 0));
    }

    @Test
    @Order(1)
    void f5TogglesVersusTablistWithRowsRefreshedByPlayerPackets() throws Exception {
        Game.run("key F5");
        assertFalse(Game.text().contains("Vs."), "a toggle within 200 ms of the tablist's creation");

        Game.run("wait 250", "key F5");
        assertEquals(Arrays.asList("Team", "Team", "Rot", "Blau", "Vs."), Game.text().subList(0, 5));
        String rows = String.join(" ", Game.text());
        // Alice's K/D is 3 / 2 = 1.5; Bob's, with 0 deaths, is his 1 kill.
        assertTrue(rows.contains("Alice Kills 3 Deaths 2 K/D 1.5"), rows);
        assertTrue(rows.contains("Bob Kills 1 Deaths 0 K/D 1"), rows);
        assertTrue(Game.mc().func_110434_K().bound.contains(DefaultPlayerSkin.func_177334_a(UUID.fromString(Game.ALICE))));

        Game.run("key F5");
        // This F5 comes well within 200 ms of the last toggle, so the tablist stays shown.
        assertTrue(Game.text().contains("Vs."), "a toggle within 200 ms of the last one");

        Game.run(Game.player(Game.ALICE, "Alice", "Rot", 5, 2), "frame");
        // A player packet alone refreshes the row, with no toggle: 5 / 2 = 2.5.
        assertTrue(String.join(" ", Game.text()).contains("Alice Kills 5 Deaths 2 K/D 2.5"));

        Game.run("wait 250", "key F5");
        assertFalse(Game.text().contains("Vs."));
    }

    @Test
    @Order(2)
    void overlayShowsMatchTime() throws Exception {
        Game.run("send 5 i:754", "frame");
        assertTrue(Game.text().contains("12:34"));
        Game.run("send 5 i:5", "frame");
        assertTrue(Game.text().contains("0:05"));
    }

    @Test
    @Order(3)
    void overlayStaysQuietWhenCastingIsOff() throws Exception {
        Game.run("send 2", "wait 250", "key F5");
        // With casting off, not even the clock is drawn.
        assertTrue(Game.text().isEmpty(), Game.text().toString());
        Game.run("send 1", "send 4 s:Rot b:true", "send 4 s:Blau b:true", "frame");
        // Only the clock shows, at 0:00 because packet 2 reset the time; activation and teams
        // alone do not bring the tablist back.
        assertEquals(Arrays.asList("0:00"), Game.text());
    }
}
