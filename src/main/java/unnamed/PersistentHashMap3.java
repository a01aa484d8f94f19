/*
 * Mutable builder over a persistent hash map nob, keeping a trie root pwf that reads and writes go
 * through. build freezes the current root into a nob, reusing the old one when nothing changed and
 * making a new ownership token when it builds a fresh one. The pwf calls that write receive this
 * builder itself, and put and remove return whatever operationResult holds after those calls.
 * modCount rises on every setCount call; entrySet, keySet and values hand this builder to their
 * view objects.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap3 extends AbstractMap implements Map, b68 {
    /**
     * The last built or source map; build returns it unchanged while node is still its root.
     */
    public nob map;
    public pwf node;
    public int modCount;
    /**
     * remove(key, value) compares this before and after its pwf call to decide whether an entry
     * went away.
     */
    public int count;
    public i88 ownership;
    public Object operationResult;

    public PersistentHashMap3(nob map) {
        this.map = map;
        this.ownership = new i88((byte) 2);
        this.node = map.a;
        this.count = map.b;
    }

    public nob build() {
        nob current;
        // Reference check on the root: if no write has replaced node since the last build, the
        // existing nob is returned as is.
        if (this.node != this.map.a) {
            this.ownership = new i88((byte) 2);
            current = new nob(this.node, this.count);
        } else {
            current = this.map;
        }
        this.map = current;
        return current;
    }

    public nob toPersistentMap() {
        return build();
    }

    public final void setCount(int count) {
        this.count = count;
        // Rises on every call, even when the new count equals the old one.
        this.modCount++;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        // Resets to the shared empty node pwf.e; setCount then bumps modCount even if the map was
        // already empty.
        this.node = pwf.e;
        setCount(0);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean containsKey(Object obj) {
        // A null key hashes to 0, the same as in get, put and both removes, and lookup starts at
        // shift 0 from the root.
        int hashCode = obj != null ? obj.hashCode() : 0;
        pwf current = this.node;
        return current.d(hashCode, 0, obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // entrySet and keySet share the rob view class, told apart by the byte 0 or 1.
        return new rob(this, (byte) 0);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Object get(Object obj) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        pwf current = this.node;
        return current.g(hashCode, 0, obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        return new rob(this, (byte) 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        // Cleared first, so put returns null unless the l call sets this field.
        this.operationResult = null;
        this.node = this.node.l(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        return this.operationResult;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        // Only a nob or another builder takes the fast path; calling build on another builder that
        // has edits gives it a new ownership token. Any other Map falls back to
        // AbstractMap.putAll, one put per entry.
        nob other = map instanceof nob ? (nob) map : null;
        if (other == null) {
            PersistentHashMap3 builder = map instanceof PersistentHashMap3 ? (PersistentHashMap3) map : null;
            other = builder != null ? builder.build() : null;
        }
        if (other == null) {
            super.putAll(map);
            return;
        }
        o54 counter = new o54();
        counter.a = 0;
        int oldCount = this.count;
        this.node = this.node.m(other.a, 0, counter, this);
        // New size is other.b plus the old count, less counter.a as left by m; e.g. 3 existing
        // entries, 5 incoming and counter.a of 2 give 6.
        int newCount = (other.b + oldCount) - counter.a;
        // setCount runs only when the size moves, so a putAll that only overwrites leaves modCount
        // unchanged.
        if (oldCount != newCount) {
            setCount(newCount);
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        int oldCount = this.count;
        int hashCode = obj != null ? obj.hashCode() : 0;
        pwf current = this.node;
        pwf result = current.o(hashCode, obj, obj2, 0, this);
        // A null result from pwf becomes the empty node, so node itself is never null.
        if (result == null) {
            result = pwf.e;
        }
        this.node = result;
        return oldCount != this.count;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.count;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return new ge9(this, (byte) 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Object remove(Object obj) {
        // Cleared first, so the result is null unless the n call sets this field.
        this.operationResult = null;
        int hashCode = obj != null ? obj.hashCode() : 0;
        pwf current = this.node;
        pwf result = current.n(hashCode, obj, 0, this);
        if (result == null) {
            result = pwf.e;
        }
        this.node = result;
        return this.operationResult;
    }
}
