package unnamed;


import java.util.ArrayDeque;

/**
 * Keeps only the last capacity items and emits them to downstream once upstream completes.
 */
public final class BufferedSubscriber2 extends ArrayDeque implements Observer, Disposable {
    public final Observer downstream;
    public final int capacity;

    public Disposable upstream;

    public volatile boolean cancelled;

    public BufferedSubscriber2(Observer downstream, int capacity) {
        this.downstream = downstream;
        this.capacity = capacity;
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        // Remove the oldest item if we are at capacity
        if (capacity == size()) {
            poll();
        }

        // Add the current item
        offer(value);
    }

    @Override
    public void onError(Throwable throwable) {
        // Skip the remaining buffered items if error occurred
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        Observer downstream = this.downstream;

        // Report the current items but stop if we are cancelled
        while (!cancelled) {
            Object item = poll();

            // poll returns null once the buffer is empty
            if (item == null) {
                downstream.onComplete();
                break;
            }

            // Produce the next item
            downstream.onNext(item);
        }
    }

    @Override
    public void dispose() {
        // If the downstream has disposed us
        if (!cancelled) {
            // The flag is set before upstream is disposed, so a running onComplete loop stops at
            // its next check.
            cancelled = true;
            // Then we dispose the upstream
            upstream.dispose();
        }
    }
}
