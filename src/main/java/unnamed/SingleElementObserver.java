/*
 * A reactive observer that passes on only the element at a given zero-based index, then disposes
 * the upstream and completes. If the source completes first, it emits the default value, or
 * signals NoSuchElementException when there is no default and errorIfEmpty is set, or else just
 * completes. The done flag lets at most one terminal signal reach downstream, and onSubscribe must
 * run before dispose or onNext touch the upstream.
 */
package unnamed;


import java.util.NoSuchElementException;

public final class SingleElementObserver implements Observer, Disposable {
    public final Observer downstream;
    public final Object defaultValue;
    public final boolean errorIfEmpty;
    public final long index;
    public long count;
    public boolean done;
    public Disposable upstream;

    public SingleElementObserver(Observer downstream, long index, Object defaultValue,
                                 boolean errorIfEmpty) {
        this.downstream = downstream;
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorIfEmpty = errorIfEmpty;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        // This is reached only when fewer than index+1 items arrived, for example index 3 after
        // three items.
        if (!this.done) {
            this.done = true;
            Observer downstream = this.downstream;
            Object defaultVal = this.defaultValue;

            // A null default with errorIfEmpty false just completes without any item.
            if (defaultVal == null && this.errorIfEmpty) {
                downstream.onError(new NoSuchElementException());
            } else {
                if (defaultVal != null) {
                    downstream.onNext(defaultVal);
                }
                downstream.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            // An error after termination cannot go downstream, so it is routed to the global
            // plugin handler instead.
            RxPlugins.onError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }
    }

    @Override
    public final void onNext(Object item) {
        if (!this.done) {
            long current = this.count;
            // count holds the number of items seen so far; with index 2, the third item matches
            // after counts 0 and 1 were skipped.
            if (current == this.index) {
                this.done = true;
                // done is already set and the upstream is disposed before emitting, so any later
                // items are ignored.
                this.upstream.dispose();
                Observer downstream = this.downstream;
                downstream.onNext(item);
                downstream.onComplete();
            } else {
                this.count = current + 1L;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The upstream is stored, and downstream told about this observer, only when validate
        // approves the new disposable.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }
}
