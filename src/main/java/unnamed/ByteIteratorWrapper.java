/*
 * Adds nothing to MapValueIterator; it passes the iterator and byte straight to that constructor.
 */
package unnamed;

import java.util.Iterator;

public final class ByteIteratorWrapper extends MapValueIterator {

    public ByteIteratorWrapper(Iterator it, byte b) {
        super(it, b);
    }

}
