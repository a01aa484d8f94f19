/*
 * Holds one shared static BackingMap; clearCache, locked on the class, empties it when it has no
 * values and otherwise throws on its first value without clearing.
 */
package unnamed;

import java.util.Iterator;

public abstract class CacheRegistry {
    public static final BackingMap cache = new BackingMap(0);

    public static synchronized void clearCache() {
        BackingMap backingMap = cache;
        Iterator<Object> iterator = backingMap.values().iterator();
        if (!iterator.hasNext()) {
            backingMap.clear();
        } else {
            Object obj = iterator.next();
            if (obj == null) {
                throw null;
            }
            throw new ClassCastException();
        }
    }
}
