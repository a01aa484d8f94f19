/*
 * Iterates a FlatMapSequence lazily. Each source element is mapped by the sequence's transformer,
 * the result is turned into an iterator by toIterator, and that iterator's items are returned
 * before the next source element is pulled. hasNext and next share the state byte, so a ready
 * element is found once and not looked up again.
 */
package unnamed;

import java.util.Iterator;

public final class FlatMapIterator implements Iterator<Object>, KMarkerIterator {

    public Iterator<Object> currentIterator;

    public final Iterator<Object> sourceIterator;
    // 0 = not yet computed, 1 = next element ready, 2 = exhausted
    public byte state = 0;
    public final FlatMapSequence this$0;

    public FlatMapIterator(FlatMapSequence flatMapSequence) {
        this.this$0 = flatMapSequence;
        this.sourceIterator = flatMapSequence.source.iterator();
    }

    /**
     * Keeps the current inner iterator while it has items; otherwise pulls source elements until
     * one maps to a non-empty iterator, skipping empty ones. When the source runs out it drops the
     * inner iterator and sets state 2.
     */
    public final boolean advance() {
        Iterator<Object> current = this.currentIterator;
        if (current != null && current.hasNext()) {
            this.state = (byte) 1;
            return true;
        }
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            FlatMapSequence flatMapSequence = this.this$0;
            Iterator<Object> it = (Iterator<Object>) flatMapSequence.toIterator.invoke(flatMapSequence.transformer.invoke(next));
            if (it.hasNext()) {
                this.currentIterator = it;
                this.state = (byte) 1;
                return true;
            }
        }
        this.state = (byte) 2;
        this.currentIterator = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b == 1) {
            return true;
        }
        if (b == 2) {
            return false;
        }
        return advance();
    }

    @Override
    public final Object next() {
        if (this.state == 2) {
            Preconditions.throwNoSuchElement();
            return null;
        }
        // Calling next without a prior hasNext still works, because this advances on demand.
        if (this.state == 0 && !advance()) {
            Preconditions.throwNoSuchElement();
            return null;
        }
        // Resetting to 0 makes the next hasNext call advance again instead of reusing the answer
        // for the item just returned.
        this.state = (byte) 0;
        return this.currentIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
