/*
 * Holds an immutable key and value as a read-only Map.Entry; any attempt to change the value
 * throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ReadOnlyMapEntry2 implements Map.Entry, KMarkerIterator {
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry2(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ReadOnlyMapEntry2 can be equal. Other Map.Entry types compare false even
        // with the same key and value.
        if (!(other instanceof ReadOnlyMapEntry2)) {
            return false;
        }
        ReadOnlyMapEntry2 entry = (ReadOnlyMapEntry2) other;
        if (!Intrinsics.areEqual(key, entry.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, entry.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        // Null parts count as 0. For example, key hash 1 and value hash 2 give 1 * 31 + 2 = 33.
        int hash = (key == null ? 0 : key.hashCode()) * 31;
        Object value = this.value;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // Always throws, so an entry keeps the value it was built with.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + key + ", value=" + value + ")";
    }
}
