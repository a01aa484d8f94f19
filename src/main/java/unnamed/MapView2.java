/*
 * Presents the values of a map as a Collection, keeping no data of its own. With kind 0 the target
 * is an ee9; with any other kind it is a pob. Queries and clear go straight to the target, so the
 * view reflects later changes to it. Adding is refused for both kinds. Removal goes through the
 * map for kind 0 and otherwise through AbstractCollection, which removes via this view's iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapView2 extends AbstractCollection implements Collection, y58 {
    /**
     * Every cast below follows this tag, so a target of the other type fails with
     * ClassCastException on first use.
     */
    public final byte kind;
    public final Object target;

    public MapView2(Object obj, byte kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override

    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override

    public boolean addAll(Collection c) {
        // For kind 0, c.getClass() makes a null argument fail with NullPointerException before the
        // refusal. Other kinds use AbstractCollection.addAll, which calls add for each element. A
        // non-empty c therefore throws as well, while an empty c returns false.
        switch (this.kind) {
            case 0:
                c.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(c);
        }
    }

    @Override
    public final void clear() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:

                ((ee9) obj).clear();
                return;
            default:
                ((pob) obj).clear();

        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((ee9) target).containsValue(obj);
            default:

                return ((pob) target).containsValue(obj);
        }
    }

    @Override

    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ee9) this.target).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:

                ee9 map = (ee9) obj;
                return new be9(map, (byte) 2);
            default:
                pob persistentHashMap = (pob) obj;
                qwf[] iterators = new qwf[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new rwf((byte) 2);
                }
                return new tob(persistentHashMap, iterators);
        }
    }

    @Override

    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                ee9 map = (ee9) this.target;

                // c() is called before j(obj). A negative result from j returns false without
                // calling m; any other result is passed to m.
                map.c();
                int index = map.j(obj);
                if (index < 0) {
                    return false;
                }
                map.m(index);
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override

    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // getClass() rejects a null collection with NullPointerException. super.removeAll
                // then walks this view's iterator and removes each value that the argument
                // contains.
                collection.getClass();
                ((ee9) this.target).c();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override

    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((ee9) this.target).c();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:

                return ((ee9) obj).i;
            default:
                return ((pob) obj).f;
        }
    }
}
