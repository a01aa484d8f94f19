/*
 * Base for sets with final equality and hashing: two sets are equal when sizes match and this set
 * contains every element of the other, and the hash sums the element hashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractObjectSet extends AbstractList3 implements Set {
    public transient ImmutableListBase entrySet;

    public AbstractObjectSet(byte b) {
        super(b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        try {
            if (size() != set.size()) {
                return false;
            }
            return containsAll(set);
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // A null element adds zero, so the sum does not depend on iteration order.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
