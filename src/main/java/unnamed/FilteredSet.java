/*
 * Presents the elements of a backing collection that pass a predicate as a live Set view. Reads
 * iterate the delegate and test each element, so size, isEmpty and contains reflect the delegate's
 * current content. Writes go straight to the delegate: adds are first run through the predicate,
 * and removals touch only matching elements. Nothing is cached, so each call reflects the delegate
 * at that moment.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Collection delegate;
    public final ElementPredicate predicate;

    public FilteredSet(Collection collection, ElementPredicate predicate) {
        this.delegate = collection;
        this.predicate = predicate;
    }

    @Override  // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public final boolean add(Object object) {
        // The predicate result goes to DefaultRegistry.checkState before the element reaches the
        // delegate.
        DefaultRegistry.checkState(this.predicate.apply(object));
        return this.delegate.add(object);
    }

    @Override  // java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final boolean addAll(Collection collection) {
        // Every element is tested first; the whole collection is then passed to the delegate in a
        // single addAll call.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            DefaultRegistry.checkState(this.predicate.apply(it.next()));
        }
        return this.delegate.addAll(collection);
    }

    @Override  // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public final void clear() {
        // Clearing the view removes from the delegate just the elements the predicate accepts and
        // keeps the rest in their order.
        Iterable delegate = this.delegate;
        boolean randomAccess = delegate instanceof RandomAccess;
        ElementPredicate predicate = this.predicate;
        if (randomAccess && delegate instanceof List) {
            // Compact the kept elements to the front, then cut off the tail.
            List list = (List) delegate;
            int to = 0;
            // With matching elements B and D, [a, B, c, D] becomes [a, c, c, D] after the loop
            // with to = 2, and then cutting off the tail leaves [a, c].
            for (int from = 0; from < list.size(); from++) {
                Object element = list.get(from);
                if (!predicate.apply(element)) {
                    if (from > to) {
                        // If the list refuses set, the remaining work goes to
                        // ListSupport.removeRemaining with the current write and read positions,
                        // and clear ends there.
                        try {
                            list.set(to, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            ListSupport.removeRemaining(list, predicate, to, from);
                            return;
                        }
                    }
                    to++;
                }
            }
            list.subList(to, list.size()).clear();
            return;
        }
        // Lists without random access and other collections remove matches through their iterator.
        Iterator it = delegate.iterator();
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override  // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public final boolean contains(Object object) {
        Collection delegate = this.delegate;
        // Calling getClass throws NullPointerException at once if the delegate is null.
        delegate.getClass();
        boolean contained = false;
        // A delegate that rejects the argument's type or a null with ClassCastException or
        // NullPointerException is treated as not containing it.
        try {
            contained = delegate.contains(object);
        } catch (ClassCastException | NullPointerException e) {
        }
        if (contained) {
            // An element present in the delegate counts only if it also passes the predicate.
            return this.predicate.apply(object);
        }
        return false;
    }

    @Override  // java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override  // java.util.Collection, java.util.Set
    public final boolean equals(Object object) {
        return SetSupport.equalsImpl(this, object);
    }

    @Override  // java.util.Collection, java.util.Set
    public final int hashCode() {
        return SetSupport.hashCodeImpl(this);
    }

    @Override  // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public final boolean isEmpty() {
        // Scans until the first element that passes the predicate. It returns false as soon as one
        // is found, and true only after the iterator runs out; index is left at -1 only in that
        // exhausted case.
        Iterator it = this.delegate.iterator();
        int index = 0;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!this.predicate.apply(next)) {
                    index++;
                    continue;
                }
            } else {
                index = -1;
            }
            return index == -1;
        }
    }

    @Override  // java.util.Set, java.util.AbstractCollection, java.lang.Iterable
    public final Iterator iterator() {
        // The filtering iterator wraps the delegate's own iterator, so the view is only as
        // consistent as that iterator under concurrent change.
        Iterator it = this.delegate.iterator();
        it.getClass();
        return new FilteredIterator(it, this.predicate);
    }

    @Override  // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public final boolean remove(Object object) {
        // An element the predicate rejects is left in the delegate even if present.
        return contains(object) && this.delegate.remove(object);
    }

    @Override  // java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final boolean removeAll(Collection collection) {
        // Only elements that pass the predicate and appear in the argument are removed; the result
        // is true if at least one removal happened.
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override  // java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final boolean retainAll(Collection collection) {
        // Removes matching elements that are absent from the argument; delegate elements the
        // predicate rejects always stay.
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override  // java.util.Collection, java.util.AbstractCollection
    public final int size() {
        // Counts by full iteration on each call, so the cost grows with the delegate's size rather
        // than the view's.
        int i = 0;
        for (Object element : this.delegate) {
            if (this.predicate.apply(element)) {
                i++;
            }
        }
        return i;
    }

    @Override  // java.util.Collection, java.lang.Iterable
    public final Object[] toArray() {
        // Both toArray forms copy the filtered elements through SkinToneDialogs.drain before
        // converting.
        return SkinToneDialogs.drain(iterator()).toArray();
    }

    @Override  // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public final Object[] toArray(Object[] array) {
        return SkinToneDialogs.drain(iterator()).toArray(array);
    }
}
