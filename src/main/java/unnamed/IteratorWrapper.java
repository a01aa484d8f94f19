/*
 * Adds nothing to MapValueIterator; both arguments go straight to its constructor.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper extends MapValueIterator {
    public IteratorWrapper(Iterator it, byte b) {
        super(it, b);
    }
}
