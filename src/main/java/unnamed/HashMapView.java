/*
 * Presents a HashMapCore as a live Set whose behavior depends on kind, delegating each call to the
 * map, so changes made through the view and through the map are visible in both. Entry lookups and
 * removals find the node by key first and then compare the stored value; key operations act on the
 * node alone. Any kind other than 0 takes the key-set branch.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Entry set (kind 0) or key set (kind 1) view of a {@link HashMapCore}.
 */
public final class HashMapView extends AbstractSet {
    /**
     * 0 selects entry behavior; every other value falls into the default branches.
     */
    public final byte kind;
    public final HashMapCore map;

    public HashMapView(HashMapCore hashMapCore, byte b) {
        super();
        this.kind = b;
        this.map = hashMapCore;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        // Both kinds clear the whole backing map.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry counts as present only if its key is not null, the key's node exists,
                // and the stored value equals the entry's value under Objects.equals. A
                // ClassCastException from the key lookup counts as not found.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    HashMapNode node = null;
                    if (key != null) {
                        try {
                            node = this.map.getNode(key, false);
                        } catch (ClassCastException unused) {
                            node = null;
                        }
                    }
                    return node != null && Objects.equals(node.value, entry.getValue());
                }
                return false;
            default:
                // Key membership goes straight to containsKey.
                return this.map.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The iterator gets the same kind code as this view.
                return new HashMapIterator(this.map, (byte) 0);
            default:
                return new HashMapIterator(this.map, (byte) 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    HashMapNode hashMapNode = null;
                    if (key != null) {
                        try {
                            hashMapNode = this.map.getNode(key, false);
                        } catch (ClassCastException unused) {
                            hashMapNode = null;
                        }
                    }
                    // An entry is removed only when the stored value matches, so (k, v2) leaves a
                    // stored (k, v1) in place and returns false.
                    if (hashMapNode != null && Objects.equals(hashMapNode.value, entry.getValue())) {
                        this.map.removeNode(hashMapNode, true);
                        return true;
                    }
                }
                return false;
            default:
                HashMapNode hashMapNode2 = null;
                // A null key is never looked up, so removing null returns false, as does a key
                // that causes a ClassCastException.
                if (obj != null) {
                    try {
                        hashMapNode2 = this.map.getNode(obj, false);
                    } catch (ClassCastException unused) {
                    }
                }
                if (hashMapNode2 != null) {
                    this.map.removeNode(hashMapNode2, true);
                }
                return hashMapNode2 != null;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        // Both kinds report the map's entry count.
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
