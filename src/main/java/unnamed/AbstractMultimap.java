/*
 * Base for a map from keys to collections of values whose backing map is made by createMap on the
 * first getMap call and then kept in the map field for later calls. Value lookup, equality, hash
 * code and string form all go through getMap. Two instances are therefore equal exactly when their
 * backing maps are equal.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap {
    public transient Set keySet;
    public transient Collection values;
    public transient Map map;

    public AbstractMultimap() {
    }

    public Map createMap() {
        throw new AssertionError("should never be called");
    }

    /**
     * Checks each key's value collection in turn and stops at the first one that contains obj. The
     * cost grows with the total number of stored values.
     */
    public boolean containsValue(Object obj) {
        Iterator it = getMap().values().iterator();
        while (it.hasNext()) {
            if (((Collection) it.next()).contains(obj)) {
                return true;
            }
        }
        return false;
    }

    public Map getMap() {
        Map map = this.map;
        if (map != null) {
            return map;
        }
        Map mapCreateMap = createMap();
        this.map = mapCreateMap;
        return mapCreateMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractMultimap) {
            return getMap().equals(((AbstractMultimap) obj).getMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public final String toString() {
        return getMap().toString();
    }

    public abstract Collection createValues();

    public AbstractMultimap(int i) {
    }
}
