/*
 * Declares a Forge handler for the pre-phase of special living-entity rendering, and a private
 * helper taking an entity and its x, y and z position.
 */
package tv.torvinia.castermod.listener;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class RenderListener {

    @SubscribeEvent
    public void onSpecialRender(RenderLivingEvent.Specials.Pre event) {
    }

    private void handleSpecialRender(EntityLivingBase entity, double x, double y, double z) {
    }
}
