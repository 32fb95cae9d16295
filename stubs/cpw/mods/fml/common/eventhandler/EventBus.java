// Stand-in for FML's EventBus (stubs/): calls the @SubscribeEvent methods whose parameter type fits the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1) {
                m.setAccessible(true);
                this.listeners.add(new Object[] {target, m});
            }
        }
    }

    public boolean post(Object event) {
        for (Object[] l : new ArrayList<>(this.listeners)) {
            Method m = (Method) l[1];
            if (m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.invoke(l[0], event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // Always false here, so no event ever reads as cancelled; FML returns true when a
        // cancelable event was cancelled.
        return false;
    }
}
