/*
 * Map entry pairing a MapKey with a MapValue, with next, prev and removed fields for linking it
 * into a chain. setValue always throws, so the value can't be replaced through the entry.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyMapEntry implements Map.Entry, KMarkerIterator {
    public ReadOnlyMapEntry next;
    public ReadOnlyMapEntry prev;
    public boolean removed;
    public final MapKey key;
    public final MapValue value;

    public ReadOnlyMapEntry(MapKey k, MapValue v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadOnlyMapEntry) {
            ReadOnlyMapEntry readOnlyMapEntry = (ReadOnlyMapEntry) obj;
            if (this.key.equals(readOnlyMapEntry.key)) {
                // Keys are compared with equals but values by reference, so two entries with equal
                // but distinct value objects are unequal. A null key throws here.
                return this.value == readOnlyMapEntry.value;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The hash is key.hashCode() * 31 + value.hashCode(). For example, a key hash of 2 and a
        // value hash of 5 give 67. A null key or value throws.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final Object setValue(Object v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
