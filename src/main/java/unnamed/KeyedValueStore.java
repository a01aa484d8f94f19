/*
 * Maps keys to values tagged with an int lifecycle reference. putValue replaces any entry under
 * the same key, and getValue returns null for an absent key.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedValueStore {
    public final HashMap entries = new HashMap();

    public final Object getValue(String key) {
        LifecycleScopedEntry lifecycleScopedEntry = (LifecycleScopedEntry) this.entries.get(key);
        if (lifecycleScopedEntry != null) {
            return lifecycleScopedEntry.value;
        }
        return null;
    }

    public final void putValue(int lifecycleRef, Object key, Object value) {
        unnamed.LifecycleScopedEntry lifecycleScopedEntry = new LifecycleScopedEntry(lifecycleRef, value);
        this.entries.put(key, lifecycleScopedEntry);
    }
}
