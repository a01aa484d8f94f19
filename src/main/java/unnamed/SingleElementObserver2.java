/*
 * An observer that emits the element at a target index to a single-value observer. onNext counts
 * elements until the index matches, then disposes upstream and reports success. If the source
 * completes first, the default item is sent, or a NoSuchElementException if there is no default.
 * The done flag lets at most one terminal signal reach the downstream.
 */
package unnamed;


import java.util.NoSuchElementException;

public final class SingleElementObserver2 implements Observer, Disposable {
    public final SingleObserver downstream;
    public final long targetIndex;
    public final Object defaultItem;
    public Disposable upstream;
    public long currentIndex;
    public boolean done;

    public SingleElementObserver2(SingleObserver downstream, long targetIndex, Object defaultItem) {
        this.downstream = downstream;
        this.targetIndex = targetIndex;
        this.defaultItem = defaultItem;
    }

    @Override
    public final void dispose() {
        // Assumes onSubscribe has already stored an upstream.
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            Object defaultItem = this.defaultItem;
            SingleObserver downstream = this.downstream;
            // A null default means the element is required, so an early completion becomes an
            // error.
            if (defaultItem != null) {
                downstream.onSuccess(defaultItem);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (this.done) {
            // Errors arriving after a terminal signal go to the global handler instead of the
            // downstream.
            RxPlugins.handleError(throwable);
        } else {
            this.done = true;
            this.downstream.onError(throwable);
        }
    }

    @Override
    public final void onNext(Object o) {
        if (this.done) {
            return;
        }
        long index = this.currentIndex;
        // Indexes start at 0: with targetIndex 2, the third element is emitted, and the first two
        // only advance the counter.
        if (index == this.targetIndex) {
            this.done = true;
            // Upstream is disposed before success is reported, so no further elements are pulled
            // once the result is known.
            this.upstream.dispose();
            this.downstream.onSuccess(o);
            return;
        }
        this.currentIndex = index + 1;
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        // The upstream is stored and this observer is announced downstream only when validate
        // accepts it.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }
}
