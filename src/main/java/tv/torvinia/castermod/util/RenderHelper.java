/*
 * Replaces the player renderers on the shared render manager with two RenderESLPlayer instances,
 * one with default arms and one with smallArms true, stored under "default" and "slim". Reflection
 * writes the first into field_178637_m and the whole map into skinMap on the instance from
 * func_175598_ae. Any exception is logged and not rethrown. If the first field is set and the
 * second lookup fails, only the first change stays.
 */
package tv.torvinia.castermod.util;

import com.google.common.collect.Maps;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import tv.torvinia.castermod.render.entity.RenderESLPlayer;

public class RenderHelper {

    private static final Logger LOGGER = LogManager.getLogger();

    public static void injectRenderPlayerClass(){
        RenderESLPlayer defaultRenderer =  new RenderESLPlayer(Minecraft.func_71410_x().func_175598_ae());
        RenderESLPlayer slimRenderer = new RenderESLPlayer(Minecraft.func_71410_x().func_175598_ae(), true);

        Map<String, RenderPlayer> map = Maps.newHashMap();
        map.put("default", defaultRenderer);
        map.put("slim", slimRenderer);
        try {
            Field field = RenderManager.class.getDeclaredField("field_178637_m");
            field.setAccessible(true);
            field.set(Minecraft.func_71410_x().func_175598_ae(), defaultRenderer);

            Field skinMapField = RenderManager.class.getDeclaredField("skinMap");
            skinMapField.setAccessible(true);
            skinMapField.set(Minecraft.func_71410_x().func_175598_ae(), map);
        } catch (Exception ex) {
            LOGGER.error("Error while injecting RenderPlayer", ex);
        }
    }
}
