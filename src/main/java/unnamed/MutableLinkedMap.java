/*
 * An insertion-ordered map that can be frozen. put, putAll, remove and clear first check isMutable
 * and throw through a helper when it is false. Equality and hashing compare byte[] values by
 * content rather than by identity. A shared frozen EMPTY instance, together with mutableCopy, lets
 * callers start from an immutable map and get an editable copy when they need one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutableLinkedMap extends LinkedHashMap {
    public static final MutableLinkedMap EMPTY;
    public boolean isMutable;

    static {
        MutableLinkedMap map = new MutableLinkedMap();
        EMPTY = map;
        // EMPTY is frozen after construction, so any put, putAll, remove or clear on it throws.
        map.isMutable = false;
    }

    public MutableLinkedMap() {
        this.isMutable = true;
    }

    /**
     * A map built by this constructor starts frozen, because isMutable keeps its default of false;
     * mutableCopy sets the flag afterwards.
     */
    public MutableLinkedMap(Map map) {
        super(map);
    }

    public final MutableLinkedMap mutableCopy() {
        // An empty source gives a fresh map from the no-argument constructor, which is already
        // mutable.
        if (this.isEmpty()) {
            return new MutableLinkedMap();
        }
        MutableLinkedMap copy = new MutableLinkedMap(this);
        copy.isMutable = true;
        return copy;
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            WindowCallbacks.throwUnsupported();
        }
    }

    @Override
    public final void clear() {
        this.ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the immutable empty set instead of a live view of its entries.
        if (this.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        int size = this.size();
        if (size != map.size()) {
            return false;
        }
        Iterator it = this.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // Byte-array values are compared element by element with Arrays.equals; all other
            // values use their own equals.
            if (value instanceof byte[] && obj2 instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else {
                if (!value.equals(obj2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Byte arrays hash by content, using partialHash over the full length, and a result of 0 is
     * turned into 1. Sized objects go to the unsupported helper. Everything else uses its own
     * hashCode.
     */
    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int lengthOf = HashUtils.partialHash(bArr.length, 0, bArr.length, bArr);
            if (lengthOf == 0 ) {
                return 1;
            } else {
                return lengthOf;
            }
        }
        if (!(obj instanceof Sized)) {
            return obj.hashCode();
        }
        WindowCallbacks.throwUnsupported();
        return 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.entrySet()) {
            // The hash is the sum over entries of key hash XOR value hash. This follows the usual
            // Map shape, so insertion order does not affect it.
            hashCode += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return hashCode;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.ensureMutable();
        // The getClass() calls throw NullPointerException for a null key or value before anything
        // is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.ensureMutable();
        // Every key and value is checked before super.putAll, so one null entry leaves the map
        // unchanged.
        for (Object key : map.keySet()) {
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.ensureMutable();
        return super.remove(key);
    }
}
