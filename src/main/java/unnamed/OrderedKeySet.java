/*
 * Mutable builder for an insertion-ordered set, kept as a doubly linked list inside a persistent
 * hash map. Each element maps to a ListLink holding its previous and next elements, head and tail
 * track the two ends, and DeviceUtils.END marks a missing neighbor. It starts from an
 * OrderedKeySetSnapshot, edits a builder of that snapshot's map, and build turns the edits back
 * into a snapshot. Size and membership are read straight from the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class OrderedKeySet extends MutableCollectionBase implements Collection, ReadOnlyCollection {
    public final PersistentHashMap3 map;
    /**
     * The snapshot this builder started from or last returned; build compares its map with the
     * newly built one.
     */
    public OrderedKeySetSnapshot builder;
    public Object head;
    public Object tail;

    public OrderedKeySet(OrderedKeySetSnapshot orderedKeySetSnapshot) {
        super(0);
        this.builder = orderedKeySetSnapshot;
        this.head = orderedKeySetSnapshot.first;
        this.tail = orderedKeySetSnapshot.last;
        this.map = orderedKeySetSnapshot.hashMap.createBuilder();
    }

    @Override
    public final boolean add(Object obj) {
        PersistentHashMap3 persistentHashMap3 = this.map;
        // Duplicates are rejected before any link is touched, so adding an element again leaves
        // the order unchanged.
        if (persistentHashMap3.containsKey(obj)) {
            return false;
        }
        // The first element becomes both head and tail.
        if (isEmpty()) {
            this.head = obj;
            this.tail = obj;
            persistentHashMap3.put(obj, new ListLink());
        } else {
            // Appends at the tail: the old tail's entry is replaced by a new ListLink that keeps
            // its previous and points next to obj, and obj links back to the old tail. For
            // example, adding c to a, b rewrites b as (a, c) and stores c with b as its previous.
            Object obj2 = persistentHashMap3.get(this.tail);
            // A non-empty set's tail must be a key in the map; getClass fails at once if the
            // lookup returns null.
            obj2.getClass();
            persistentHashMap3.put(this.tail, new ListLink(((ListLink) obj2).previous, obj));
            persistentHashMap3.put(obj, new ListLink(this.tail));
            this.tail = obj;
        }
        return true;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    public final OrderedKeySetSnapshot build() {
        PersistentHashMap2 build = this.map.build();
        OrderedKeySetSnapshot orderedKeySetSnapshot = this.builder;
        // When the built map is the very object the current snapshot already holds, that snapshot
        // is kept; otherwise a new one is made from head, tail and the built map.
        if (build != orderedKeySetSnapshot.hashMap) {
            orderedKeySetSnapshot = new OrderedKeySetSnapshot(this.head, this.tail, build);
        }
        this.builder = orderedKeySetSnapshot;
        return orderedKeySetSnapshot;
    }

    @Override
    public final void clear() {
        this.map.clear();
        // Both ends are reset to the END marker, which remove uses to detect a missing neighbor.
        this.head = DeviceUtils.END;
        this.tail = DeviceUtils.END;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new CheckedSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        PersistentHashMap3 persistentHashMap3 = this.map;
        // Removes obj's entry and splices its neighbors together; it returns false when obj was
        // absent and leaves the list untouched.
        ListLink listLink = (ListLink) persistentHashMap3.remove(obj);
        if (listLink != null) {
            Object obj2 = listLink.next;
            Object obj3 = listLink.previous;
            Object obj4 = DeviceUtils.END;
            // A previous element gets a new link that points forward to obj's next; with no
            // previous element obj was the head, so its next becomes head. For example, removing b
            // from a, b, c rewrites a to point to c and c to point back to a.
            if (obj3 != obj4) {
                Object obj5 = persistentHashMap3.get(obj3);
                obj5.getClass();
                persistentHashMap3.put(obj3, new ListLink(((ListLink) obj5).previous, obj2));
            } else {
                this.head = obj2;
            }
            // Mirror of the step above: a next element gets a new link that points back to obj's
            // previous, and without one obj was the tail.
            if (obj2 != obj4) {
                Object obj6 = persistentHashMap3.get(obj2);
                obj6.getClass();
                persistentHashMap3.put(obj2, new ListLink(obj3, ((ListLink) obj6).next));
            } else {
                this.tail = obj3;
            }
            return true;
        }
        return false;
    }
}
