// Stand-in for Forge: the events around drawing a living entity (types only).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderLivingEvent extends Event {

    public static class Specials extends RenderLivingEvent {

        public static class Pre extends Specials {
        }
    }
}
