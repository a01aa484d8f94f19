/*
 * Forwards upstream items downstream and errors out when the timeout source chosen for the latest
 * item fires before the next item arrives. The AtomicLong value is the index of the latest item,
 * and Long.MAX_VALUE marks the stream as finished. Each onNext increments the index, disposes the
 * previous timer, emits the item, and subscribes a new inner observer tagged with the new index.
 * Timeout callbacks act only when their index is still current, so stale timers and late terminal
 * events are dropped.
 */
package unnamed;


import java.util.Objects;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver2 extends AtomicLong implements Observer, Disposable, TimeoutListener {
    public final Observer downstream;
    public final Mapper2 itemTimeoutSelector;
    public final CompositeDisposable innerDisposable;
    public final AtomicReference upstream;

    public TimeoutObserver2(Observer observer, Mapper2 mapper2) {
        this.downstream = observer;
        this.itemTimeoutSelector = mapper2;
        this.innerDisposable = new CompositeDisposable();
        this.upstream = new AtomicReference();
    }

    @Override
    public final void onTimeout(long j) {
        // The CAS from j succeeds only if no newer item or terminal event has come since this
        // timer was armed. It also ensures that only one terminal signal reaches downstream.
        if (compareAndSet(j, Long.MAX_VALUE)) {
            DisposableHelper.dispose(this.upstream);
            this.downstream.onError(new TimeoutException());
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this.innerDisposable);
    }

    @Override
    public final void onTimeoutError(long j, Throwable th) {
        if (compareAndSet(j, Long.MAX_VALUE)) {
            DisposableHelper.dispose(this.upstream);
            this.downstream.onError(th);
        } else {
            // An error from a timer that lost the race cannot go downstream, so it is sent to the
            // global error handler.
            RxPlugins.onError(th);
        }
    }

    @Override
    public final void onComplete() {
        // getAndSet lets only the first terminal event through; any later ones find Long.MAX_VALUE
        // already set.
        if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            DisposableHelper.dispose(this.innerDisposable);
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            DisposableHelper.dispose(this.innerDisposable);
            this.downstream.onError(th);
        } else {
            RxPlugins.onError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        long j = get();
        if (j == Long.MAX_VALUE) {
            return;
        }
        long j2 = j + 1;
        // A failed CAS means a concurrent terminal event or timeout changed the index, and this
        // item is dropped.
        if (compareAndSet(j, j2)) {
            CompositeDisposable compositeDisposable = this.innerDisposable;
            Disposable disposable = (Disposable) compositeDisposable.get();
            if (disposable != null) {
                disposable.dispose();
            }
            Observer observer = this.downstream;
            // The item is delivered before its timeout source is requested. If the selector then
            // throws, upstream is disposed, the stream is marked finished and the error goes
            // downstream.
            observer.onNext(obj);
            Subscribable source;
            try {
                Object timeoutSource = this.itemTimeoutSelector.map(obj);
                Objects.requireNonNull(timeoutSource, "The itemTimeoutIndicator returned a null ObservableSource.");
                source = (Subscribable) timeoutSource;
            } catch (Throwable th) {
                ErrorHandler3.throwIfFatal(th);
                ((Disposable) this.upstream.get()).dispose();
                getAndSet(Long.MAX_VALUE);
                observer.onError(th);
                return;
            }
            TimeoutInnerObserver timeoutInnerObserver = new TimeoutInnerObserver(j2, this);
            // replace fails once the composite has been disposed, in which case the new timeout
            // source is never subscribed.
            if (DisposableHelper.replace(compositeDisposable, timeoutInnerObserver)) {
                source.subscribe(timeoutInnerObserver);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }
}
