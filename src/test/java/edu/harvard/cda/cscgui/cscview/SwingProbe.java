package edu.harvard.cda.cscgui.cscview;

import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.SwingUtilities;

/** Finds the program's Swing parts and reads them on the event thread. */
public final class SwingProbe {

    /** The first component of the type, depth first, that is wanted. */
    public static <T> T find(Component component, Class<T> type, Predicate<T> wanted) {
        // The component itself is tested before its children, so a matching container wins over
        // matching parts inside it. Null means nothing matched.
        if (type.isInstance(component) && wanted.test(type.cast(component))) {
            return type.cast(component);
        }
        if (component instanceof Container container) {
            for (Component child : container.getComponents()) {
                T found = find(child, type, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T> T find(Component component, Class<T> type) {
        return find(component, type, any -> true);
    }

    /** Polls on the event thread for up to a minute until the value is there (not null or false). */
    public static <T> T await(Callable<T> probe) throws Exception {
        // Up to 60000 ms with 50 ms pauses, about 1200 probes. Call this off the event thread,
        // since invokeAndWait throws an Error when called on it.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            T value = onEdt(probe);
            // Treating FALSE as absent lets a Boolean probe serve as a condition.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * Runs the call on the event thread and waits for it, so it must not be called from that
     * thread.
     */
    public static <T> T onEdt(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception ex) {
                // Any exception from the call, checked or not, is wrapped here and comes back from
                // invokeAndWait inside an InvocationTargetException.
                throw new IllegalStateException(ex);
            }
        });
        return result.get();
    }
}
