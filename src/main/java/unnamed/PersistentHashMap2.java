/*
 * Read-only Map backed by a persistent hash trie whose root and entry count are fixed at
 * construction. Lookups hash the key, with null hashing to 0, and query the root node starting at
 * shift 0. withEntry asks the root for an updated node and wraps it in a new map, leaving this one
 * untouched. put, putAll, remove and clear throw UnsupportedOperationException, so changes go
 * through withEntry or the PersistentHashMap3 builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap2 implements Map, KMarkerIterator {
    public static final PersistentHashMap2 EMPTY = new PersistentHashMap2(TrieNode.EMPTY, 0);
    public final TrieNode root;
    /**
     * Cached entry count, so size and isEmpty never walk the trie; withEntry keeps it in step with
     * the trie through the update's added flag.
     */
    public final int count;

    public PersistentHashMap2(TrieNode root, int count) {
        this.root = root;
        this.count = count;
    }

    public PersistentHashMap3 createBuilder() {
        return new PersistentHashMap3(this);
    }

    public PersistentHashMap3 builder() {
        return this.createBuilder();
    }

    public final PersistentHashMap2 withEntry(Object key, ValueUpdater value) {
        NodeUpdate update;
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        update = this.root.update(key, hashCode, 0, value);
        // A null update means the trie is unchanged, so the same instance is returned; otherwise
        // the count rises by one only when added is true.
        if (update == null) {
            return this;
        }
        return new PersistentHashMap2((TrieNode) update.node, this.count + (update.added ? 1 : 0));
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsKey(Object key) {
        int h;
        if (key != null) {
            h = key.hashCode();
        } else {
            h = 0;
        }
        return this.root.containsKey(h, 0, key);
    }

    public boolean containsValue(Object obj) {
        // Scans every entry linearly, unlike the hashed key lookups.
        Set set = this.entrySet();
        if (set.isEmpty()) {
            return false;
        }
        Iterator it = set.iterator();
        while(true) {
            if (it.hasNext()) {
            } else {
                return false;
            }
            if (Intrinsics.areEqual(((Map.Entry)it.next()).getValue(), obj)) {
                break;
            }
        }
        return true;
    }

    public final Set entrySet() {
        return new MapEntryView(this, (byte)0);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        // Sizes are compared first, so checking each entry of the other map against this one is
        // enough.
        if (this.count != map.size()) {
            return false;
        }
        Iterable iterable = (Iterable) map.entrySet();
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            if (entry != null) {
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                final Object value2 = this.get(key);
                // get returns null both for a missing key and for a key stored with a null value,
                // so containsKey settles the null case: if the other map holds k=null and this map
                // lacks k, areEqual passes but containsKey fails and equals returns false. A null
                // entry from the other map's iterator also yields false.
                if (Intrinsics.areEqual(value, value2) && (value2 != null || this.containsKey(key))) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    public Object get(Object key) {
        int h;
        if (key != null) {
            h = key.hashCode();
        } else {
            h = 0;
        }
        return this.root.get(h, 0, key);
    }

    public final int hashCode() {
        return this.entrySet().hashCode();
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final Set keySet() {
        return new MapEntryView(this, (byte)1);
    }

    public final Object put(Object key, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.count;
    }

    public final String toString() {
        return CollectionUtils.joinToString(this.entrySet(), ", ", "{", "}", 0, new DelegatingFunction2(this, (byte)5), 24);
    }

    public final Collection values() {
        return new MatchGroupCollection(this, (byte)1);
    }
}
