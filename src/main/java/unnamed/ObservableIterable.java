/*
 * Exposes an observable source as an Iterable. Every iterator() call makes a fresh buffered
 * iterator of bufferSize and subscribes it, so each iteration starts its own subscription.
 */
package unnamed;

import java.util.Iterator;

public final class ObservableIterable implements Iterable {
    public final int bufferSize;
    public final Observable2 source;

    public ObservableIterable(Observable2 observableSource2, int i) {
        this.source = observableSource2;
        this.bufferSize = i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        BlockingQueueIterator blockingQueueIterator = new BlockingQueueIterator(this.bufferSize);
        this.source.subscribe(blockingQueueIterator);
        return blockingQueueIterator;
    }
}
