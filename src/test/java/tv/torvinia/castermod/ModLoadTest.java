/*
 * Starts the shared game with the mod loaded and checks what loading leaves behind: the window
 * title, exactly the F4 and F5 bindings in that order, a PacketHandler in the ESLCasterMod
 * channel's pipeline, and RenderESLPlayer as the renderer for both skin types and in
 * RenderManager's field_178637_m.
 */
package tv.torvinia.castermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

import tv.torvinia.castermod.network.PacketHandler;
import tv.torvinia.castermod.render.entity.RenderESLPlayer;

class ModLoadTest {

    @Test
    void modLoadSetsTitleKeysChannelAndPlayerRenderers() throws Exception {
        // Game.mc starts the game only on its first call, so this test gets whichever game an
        // earlier test class may already have started.
        Minecraft mc = Game.mc();

        assertEquals("ESL Minecraft - Caster", Display.getTitle());
        assertEquals(Arrays.asList(Keyboard.KEY_F4, Keyboard.KEY_F5),
            mc.field_71474_y.keyBindings.stream().map(KeyBinding::getKeyCode).collect(Collectors.toList()));
        assertNotNull(NetworkRegistry.INSTANCE.getChannel("ESLCasterMod").pipeline().get(PacketHandler.class));

        RenderManager renderManager = mc.func_175598_ae();
        assertInstanceOf(RenderESLPlayer.class, renderManager.getSkinRenderer("default"));
        assertInstanceOf(RenderESLPlayer.class, renderManager.getSkinRenderer("slim"));
        // getDeclaredField with setAccessible lets the test read the field whatever its access
        // modifier.
        Field playerRenderer = RenderManager.class.getDeclaredField("field_178637_m");
        playerRenderer.setAccessible(true);
        assertInstanceOf(RenderESLPlayer.class, playerRenderer.get(renderManager));
    }
}
