/*
 * An iterator over another iterator of strings that wraps each string in a Name as it is read;
 * hasNext defers to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public final class StringIteratorAdapter implements Iterator {
    public final Iterator delegate;

    public StringIteratorAdapter(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        String encoded = (String) this.delegate.next();
        return new Name(encoded);
    }
}
