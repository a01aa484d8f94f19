/*
 * Insertion-ordered map that rejects null keys and values and can be frozen. Once isMutable is
 * false, put, putAll, clear and remove throw through checkMutable. Equality and hashing compare
 * byte-array values by content, so two maps holding equal byte arrays match.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FrozenMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * Shared empty instance, frozen in the static block, so any mutation attempt on it throws.
     */
    public static final FrozenMap EMPTY_FROZEN_MAP;

    public boolean isMutable;

    static {
        EMPTY_FROZEN_MAP = new FrozenMap();
        EMPTY_FROZEN_MAP.isMutable = false;
    }

    public FrozenMap() {
        this.isMutable = true;
    }

    /**
     * isMutable is not set here, so it keeps false and later mutators on the copy fail
     * checkMutable.
     */
    public FrozenMap(Map<K, V> map) {
        super(map);
    }

    public final void checkMutable() {
        if (!isMutable) {
            WindowCallbacks.throwUnsupported();
        }
    }

    @Override public V put(final K key, final V value) {
        checkMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override public void putAll(final Map<? extends K, ? extends V> m) {
        checkMutable();
        // Every pair is checked before super.putAll, so one null key or value rejects the whole
        // map and nothing is inserted.
        for (K key : m.keySet()) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(m.get(key));
        }
        super.putAll(m);
    }

    @Override public void clear() {
        checkMutable();
        super.clear();
    }

    @Override public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override public Set<Entry<K, V>> entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override public boolean equals(final Object o) {
        if (! (o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Entry entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Byte arrays are compared with Arrays.equals; any other pair uses equals on this
            // map's value.
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override public int hashCode() {
        int h = 0;
        for (Entry entry : entrySet()) {
            // Summing the per-entry hashes makes the result independent of iteration order, which
            // matches equals.
            h += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return h;
    }

    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] d = (byte[]) obj;
            // The hash starts from the length and folds in each byte times 31, and a zero result
            // becomes 1. For example, an empty array gives 1, and {1} gives 1*31+1 = 32.
            int h = d.length;
            for (byte b : d) {
                h = h * 31 + b;
            }
            return (h == 0) ? 1 : h;
        } else if (obj instanceof Aggregatable) {
            WindowCallbacks.throwUnsupported();
            return 0;
        }
        return obj.hashCode();
    }
}
