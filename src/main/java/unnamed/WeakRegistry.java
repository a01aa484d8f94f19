/*
 * Keeps one shared, synchronized map whose entries vanish once their keys are no longer strongly
 * reachable.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final Map<Object, Object> registry = Collections
            .synchronizedMap(new WeakHashMap<>());
}
