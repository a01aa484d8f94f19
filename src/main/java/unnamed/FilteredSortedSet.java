/*
 * Presents the elements of a wrapped sorted set that satisfy a predicate, keeping the wrapped
 * set's ordering and comparator. Range views wrap the matching range view of the backing set with
 * the same predicate, so they stay filtered. first and last search for the nearest matching
 * element.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends BaseSortedSet implements SortedSet {
    @Override
    public final Comparator comparator() {
        SortedSet unfiltered = (SortedSet) this.unfiltered;
        return unfiltered.comparator();
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
          return new FilteredSortedSet(
          ((SortedSet) unfiltered).subSet(fromElement, toElement), predicate);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
          return new FilteredSortedSet(((SortedSet) unfiltered).headSet(toElement), predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
          return new FilteredSortedSet(((SortedSet) unfiltered).tailSet(fromElement), predicate);
    }

    @Override
    public final Object first() {
        // Walks in ascending order and returns the first match; if none match,
        // ElementErrors.throwNoSuchElement is called.
        Iterator iterator = unfiltered.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.matches(element)) {
                return element;
            }
        }
        ElementErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object last() {
          SortedSet<Object> sortedUnfiltered = (SortedSet<Object>) unfiltered;
          // Takes the backing set's last element and, if it fails the predicate, narrows to the
          // head set strictly below it and repeats. With no match, last() on the final empty head
          // set throws NoSuchElementException.
          while (true) {
            Object element = sortedUnfiltered.last();
            if (predicate.matches(element)) {
              return element;
            }
            sortedUnfiltered = sortedUnfiltered.headSet(element);
          }
    }

    public FilteredSortedSet(
            final Collection unfiltered,
            final ElementPredicate predicate) {
        super(unfiltered, predicate);
    }
}
