/*
 * In a cast match with Alice registered in Rot, spawns the player entities Alice and Steve and
 * checks what a frame draws for them: their names, the clock and Alice's hotbar, hidden and shown
 * again by F4. It also checks that a player with a one-slot hotbar is drawn without error.
 */
package tv.torvinia.castermod.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import tv.torvinia.castermod.Game;

class HotbarTest {

    private static final String STEVE = "33333333-3333-3333-3333-333333333333";

    @BeforeAll
    static void castMatch() throws Exception {
        Game.run("join", "send 1", "send 4 s:Rot b:true", "send 4 s:Blau b:true", Game.player(Game.ALICE, "Alice", "Rot", 0, 0),
            "spawn " + Game.ALICE + " Alice 18 10", "spawn " + STEVE + " Steve 20 0");
    }

    @Test
    void hotbarOverPlayersHeadsHiddenAndShownWithF4() throws Exception {
        Game.run("send 7 u:" + Game.ALICE + " h:9 item:276,1,0 item:none item:364,32,0 item:none item:none item:none item:none item:none item:1,64,0",
            "send 6 u:" + Game.ALICE + " i:2");
        // Of the nine slots only the three filled stacks are drawn, in slot order; Steve, never
        // registered, gets a name but no items.
        assertEquals("text: Alice | Steve | 0:00\nitems: [1x276@0, 32x364@0, 64x1@0]", Game.run("frame"));
        TextureManager textures = Game.mc().func_110434_K();
        assertTrue(textures.bound.contains(new ResourceLocation("textures/gui/widgets.png")));
        assertTrue(textures.bound.contains(Gui.field_110324_m));

        // Each F4 waits 150 ms first, and the hidden state lasts across frames until the next F4.
        assertEquals("items: []", Game.run("wait 150", "key F4").split("\n")[1]);
        assertEquals("items: []", Game.run("frame").split("\n")[1]);
        assertEquals("items: [1x276@0, 32x364@0, 64x1@0]", Game.run("wait 150", "key F4").split("\n")[1]);
    }

    @Test
    void playerWithoutFullHotbarIsDrawnWithoutError() throws Exception {
        // Bob is registered and spawned, so his hotbar of a single slot is drawn.
        Game.run(Game.player(Game.BOB, "Bob", "Blau", 0, 0), "spawn " + Game.BOB + " Bob 20 0", "frame");
        Game.run("send 7 u:" + Game.BOB + " h:1 item:5,3,0", "frame");
        assertTrue(Game.mc().func_175597_ag().drawn.toString().contains("3x5@0"));
    }
}
