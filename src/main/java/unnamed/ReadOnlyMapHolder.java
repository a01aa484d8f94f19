/*
 * Holds a read-only view of a map keyed by class.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ReadOnlyMapHolder implements Factory {
    public final Map<Class<?>, Object> readOnlyMap;

    public ReadOnlyMapHolder(LinkedHashMap<Class<?>, Object> map) {
        // unmodifiableMap wraps without copying, so later changes to the passed map still show
        // through.
        this.readOnlyMap = Collections.unmodifiableMap(map);
    }
}
