package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's component registry of the remote-config SDK (not rebuilt): one instance
 * of each component class, made on first request.
 */
public final class AppComponentRegistry {
    private static final AppComponentRegistry INSTANCE = new AppComponentRegistry();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static AppComponentRegistry getInstance() {
        return INSTANCE;
    }

    public final synchronized Object get(Class<?> type) {
        Object component = this.components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            this.components.put(type, component);
        }
        return component;
    }
}
