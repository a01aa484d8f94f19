/*
 * A LinkedHashMap that can be frozen and that rejects null keys and values. Byte-array values are
 * compared and hashed by content. Every mutating method first calls checkMutable, which hands a
 * frozen map to WindowCallbacks.throwUnsupported. EMPTY is a shared frozen instance, and
 * mutableCopy produces editable copies.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoMap extends LinkedHashMap {
    /**
     * The constructor sets mutable to true, so the static block freezes this instance after it is
     * built.
     */
    public static final ProtoMap EMPTY = new ProtoMap();
    public boolean mutable;

    static {
        ProtoMap protoMap = EMPTY;
        protoMap.mutable = false;
    }

    public ProtoMap() {
        this.mutable = true;
    }

    /**
     * A byte array is hashed by content, and a content hash of 0 is replaced by 1; a
     * MapValueMarker is passed to throwUnsupported.
     */
    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            int hashBytes = HashUtils2.hashBytes(length, 0, length, bytes);
            if (hashBytes == 0) {
                return 1;
            }
            return hashBytes;
        } else if (!(obj instanceof MapValueMarker)) {
            return obj.hashCode();
        } else {
            WindowCallbacks.throwUnsupported();
            return 0;
        }
    }

    /**
     * An empty source gives a fresh map with no entries, which the no-argument constructor leaves
     * mutable.
     */
    public final ProtoMap mutableCopy() {
        if (isEmpty()) {
            return new ProtoMap();
        }
        ProtoMap protoMap = new ProtoMap(this);
        // Needed because the copy constructor leaves mutable at its default of false.
        protoMap.mutable = true;
        return protoMap;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            WindowCallbacks.throwUnsupported();
        }
    }

    @Override // java.util.AbstractMap, java.util.HashMap
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.AbstractMap
    public final Set entrySet() {
        // An empty map returns the shared empty set in place of the map's own entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override // java.util.AbstractMap, java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this != map) {
            if (size() != map.size()) {
                return false;
            }
            for (Object item : entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // Byte arrays on both sides are compared by content, and any other value uses
                // equals.
                if (!(((value instanceof byte[]) && (obj2 instanceof byte[])) ? Arrays.equals((byte[]) value, (byte[]) obj2) : value.equals(obj2))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.lang.Object
    public final int hashCode() {
        // Sums keyHash XOR valueHash over all entries, so insertion order does not affect the
        // result.
        Set<Map.Entry> entrySet = entrySet();
        int i = 0;
        for (Map.Entry entry : entrySet) {
            int keyHash = hashCodeOf(entry.getKey());
            i += hashCodeOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        // The getClass calls throw NullPointerException for a null key or value before the map
        // changes.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before super.putAll, so a single null rejects the whole
        // batch and leaves the map unchanged.
        for (Object obj : map.keySet()) {
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.AbstractMap, java.util.HashMap
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public ProtoMap(Map map) {
        super(map);
    }
}
