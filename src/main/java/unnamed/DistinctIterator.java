/*
 * Yields only the source elements whose mapped key has not appeared before, so the first element
 * for each key is kept and order is preserved. computeNext follows Kotlin's AbstractIterator
 * protocol, setting state 1 with a value or state 2 at the end.
 */
package unnamed;

import kotlin.collections.AbstractIterator;

import kotlin.jvm.functions.Function1;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctIterator extends AbstractIterator {

    public final Iterator source;
    public final Function1 mapper;
    public final HashSet seen;

    public DistinctIterator(Iterator source, Function1 mapper) {
        // getClass() makes a null source fail at construction rather than on first use.
        source.getClass();
        this.source = source;
        this.mapper = mapper;
        this.seen = new HashSet();
    }

    @Override
    public final void computeNext() {
        // Loops past duplicates so that one call still yields a single element or ends the
        // iteration.
        while (true) {
            Iterator iterator = this.source;
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Object invoke = this.mapper.invoke(next);
                // add returns false for a key already present, so with the first letter as mapper
                // the source a, ab, b yields a then b.
                if (this.seen.add(invoke)) {
                    this.nextValue = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 2;
                return;
            }
        }
    }
}
