/*
 * Wraps a map with equality and hashing taken from that map. EMPTY wraps an empty LinkedHashMap
 * passed through CollectionUtils.readOnlyMap and is built once at class load.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public static final Extras EMPTY;
    public final Map data;

    public Extras(Map data) {
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Extras)) {
            return false;
        }
        // Equality depends only on the wrapped maps, so two Extras with equal entries are equal.
        return EqualityUtils.areEqual(this.data, ((Extras) other).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }

    static {
        EMPTY = new Extras(CollectionUtils.readOnlyMap(new LinkedHashMap()));
    }
}
