// Stand-in for FML's EventBus: calls the @SubscribeEvent methods that take the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> listeners = new ArrayList<>();

    /**
     * Keeps the object without looking at its methods, unlike FML, which scans and checks its
     * handlers on register.
     */
    public void register(Object target) {
        listeners.add(target);
    }

    public boolean post(Event event) {
        try {
            for (Object listener : listeners) {
                for (Method m : listener.getClass().getMethods()) {
                    if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Always false here, with no priority or cancelling; FML's post returns whether the event
        // was cancelled.
        return false;
    }
}
