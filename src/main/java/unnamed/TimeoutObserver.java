/*
 * Forwards upstream items downstream while enforcing a timeout per item. After each item, the
 * selector supplies a source whose signal means that item's index timed out. The AtomicLong index
 * numbers the items and is set to Long.MAX_VALUE once something has terminated the stream, so only
 * one terminal path wins. A timeout disposes the upstream and subscribes the fallback otherSource
 * in its place. An error from a timeout source ends the stream with that error.
 */
package unnamed;


import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver extends AtomicReference implements Observer, Disposable, TimeoutListener {
    public final Observer downstream;
    public Subscribable otherSource;
    public final Mapper2 itemTimeoutSelector;
    public final SequentialDisposable resources;
    public final AtomicReference timeoutDisposable;
    /**
     * Count of items forwarded so far, which is also the token each timeout carries.
     * Long.MAX_VALUE marks that a terminal event or timeout has already won.
     */
    public final AtomicLong index;

    public TimeoutObserver(Mapper2 itemTimeoutSelector, Subscribable otherSource, Observer downstream) {
        this.downstream = downstream;
        this.itemTimeoutSelector = itemTimeoutSelector;
        this.resources = new SequentialDisposable();
        this.otherSource = otherSource;
        this.index = new AtomicLong();
        this.timeoutDisposable = new AtomicReference();
    }

    @Override
    public final void onNext(Object x) {
        long idx = this.index.get();
        if (idx != Long.MAX_VALUE) {
            long nextIdx = idx + 1;
            // The compare-and-set lets only one contender advance from idx: this item or a timeout
            // for idx. The loser does nothing.
            if (this.index.compareAndSet(idx, nextIdx)) {
                Disposable d = (Disposable) this.resources.get();
                // The previous item's timeout source is disposed before this item is delivered, so
                // it cannot fire for a superseded index.
                if (d != null) {
                    d.dispose();
                }

                Observer observer = this.downstream;
                observer.onNext(x);

                Subscribable xs;
                try {
                    xs = (Subscribable) Objects.requireNonNull(this.itemTimeoutSelector.apply(x), "The itemTimeoutIndicator returned a null ObservableSource.");
                } catch (Throwable error) {
                    // A selector failure cancels the upstream, marks the observer finished and
                    // reports the error downstream instead of subscribing a timeout source.
                    ErrorHandler.throwIfFatal(error);
                    ((Disposable) this.timeoutDisposable.get()).dispose();
                    this.index.getAndSet(Long.MAX_VALUE);
                    observer.onError(error);
                    return;
                }

                // Tagging the inner observer with nextIdx makes its timeout count only while no
                // later item has arrived. After items 1 and 2, a timeout carrying 1 fails the
                // compare-and-set because index is 2.
                TimeoutInnerObserver innerObserver = new TimeoutInnerObserver(nextIdx, this);
                // replace fails once resources has been disposed, so no timeout source is
                // subscribed after termination.
                if (DisposableHelper.replace(this.resources, innerObserver)) {
                    xs.subscribe(innerObserver);
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.timeoutDisposable, disposable);
    }

    @Override
    public final void onError(Throwable throwable) {
        // getAndSet allows a single terminal signal. An error arriving after termination goes to
        // RxPlugins instead of downstream.
        if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            SequentialDisposable resources = this.resources;
            DisposableHelper.dispose(resources);
            this.downstream.onError(throwable);
            DisposableHelper.dispose(resources);
        } else {
            RxPlugins.onError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        // A completion arriving after termination is dropped silently.
        if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            SequentialDisposable resources = this.resources;
            DisposableHelper.dispose(resources);
            Observer observer = this.downstream;
            observer.onComplete();
            DisposableHelper.dispose(resources);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.timeoutDisposable);
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(this.resources);
    }

    @Override
    public final void onTimeout(long timeoutIndex) {
        // Switches to the fallback only if no later item or terminal event has moved the index.
        // The upstream is disposed first so it cannot emit alongside the fallback.
        if (this.index.compareAndSet(timeoutIndex, Long.MAX_VALUE)) {
            DisposableHelper.dispose(this.timeoutDisposable);
            Subscribable source = this.otherSource;
            // Cleared before subscribing so the field no longer references the fallback. The
            // compare-and-set above lets this run at most once.
            this.otherSource = null;
            source.subscribe(new InnerObserver(this.downstream, this, (byte) 2));
        }
    }

    @Override
    public final void onTimeoutError(long timeoutIndex, Throwable throwable) {
        // An error from a timeout source whose index is stale is routed to RxPlugins rather than
        // downstream.
        if (this.index.compareAndSet(timeoutIndex, Long.MAX_VALUE)) {
            DisposableHelper.dispose(this);
            this.downstream.onError(throwable);
        } else {
            RxPlugins.onError(throwable);
        }
    }
}
