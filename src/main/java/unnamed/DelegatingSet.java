/*
 * Abstract set whose bulk removal is chosen per instance by a kind byte fixed at construction. For
 * kind 0, removeAll picks whichever side is cheaper to scan, kind 1 and other kinds hand it to
 * static helpers, and retainAll always null-checks the argument before using AbstractSet's
 * version.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class DelegatingSet extends AbstractSet {
    public final byte kind;
    
    public DelegatingSet(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public boolean removeAll(Collection collection) {
        final byte kind = this.kind;
        switch (kind) {
            default: {
                return v6l.k((Set)this, collection);
            }
            case 0: {
                // Throws NullPointerException on a null argument before any element is touched.
                collection.getClass();
                if (collection instanceof vuc) {
                    collection = ((vuc)collection).l();
                }
                // A larger Set argument is cheaper to probe than to walk: 3 elements here against
                // 1000 there means 3 contains lookups, with removal through the iterator so the
                // loop stays valid.
                if (collection instanceof Set && collection.size() > this.size()) {
                    final Iterator iterator = this.iterator();
                    boolean modified = false;
                    while (iterator.hasNext()) {
                        if (collection.contains(iterator.next())) {
                            iterator.remove();
                            modified = true;
                        }
                    }
                    return modified;
                }
                // Otherwise each argument element is removed in turn; a duplicate in the argument
                // is harmless because its second remove returns false.
                final Iterator iterator2 = collection.iterator();
                boolean modified = false;
                while (iterator2.hasNext()) {
                    modified |= this.remove(iterator2.next());
                }
                return modified;
            }
            case 1: {
                return nuk.g((Set)this, collection);
            }
        }
    }
    
    @Override
    public boolean retainAll(final Collection collection) {
        final byte kind = this.kind;
        switch (kind) {
            default: {
                collection.getClass();
                return super.retainAll(collection);
            }
            case 0: {
                collection.getClass();
                return super.retainAll(collection);
            }
            case 1: {
                collection.getClass();
                return super.retainAll(collection);
            }
        }
    }
}
