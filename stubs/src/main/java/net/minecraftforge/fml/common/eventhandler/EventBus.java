// Stand-in for Forge: calls the @SubscribeEvent methods of registered objects whose parameter takes the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private final List<Object[]> handlers = new ArrayList<>();

    /**
     * Registering the same object twice adds its handlers twice here, unlike Forge, which ignores
     * the repeat.
     */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
                handlers.add(new Object[] { target, method });
            }
        }
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        // Handlers run in registration order with no priorities, and they still run after a
        // cancel, unlike Forge, which skips them unless they accept cancelled events.
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(handler[0], event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
