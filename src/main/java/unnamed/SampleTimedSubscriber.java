/*
 * Emits the first item at once and then at most one item per period, always the latest, to the
 * downstream observer. onNext keeps only the newest value in an atomic slot and passes any value
 * it replaces to onDiscard, while the timer's run marks the end of a period. Every signal funnels
 * into drain, and the inherited counter lets only one thread run it while other threads just bump
 * the count, so emitted is touched only inside that loop.
 */
package unnamed;


import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited integer is the work-in-progress count: a non-zero value means a drain is running,
 * and that drain loops again for every increment.
 */
public final class SampleTimedSubscriber extends AtomicInteger implements Observer, Disposable, Runnable {
    public final Observer downstream;
    public final long period;
    public final TimeUnit unit;
    public final Worker worker;
    /**
     * Holds the latest item not yet emitted; null means nothing is pending.
     */
    public final AtomicReference value;
    public Disposable upstream;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public final boolean emitLast;
    public volatile boolean timerFired;
    /**
     * True once an item has been sent in the current period; it is read and written only inside
     * drain.
     */
    public boolean emitted;
    public final ValueConsumer onDiscard;

    public SampleTimedSubscriber(Observer observer, long period, TimeUnit timeUnit, Worker worker, boolean emitLast, ValueConsumer valueConsumer) {
        this.downstream = observer;
        this.period = period;
        this.unit = timeUnit;
        this.worker = worker;
        this.emitLast = emitLast;
        this.value = new AtomicReference();
        this.onDiscard = valueConsumer;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription, and the upstream is not replaced.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object item) {
        // The newest item wins, and the item it replaces goes to onDiscard.
        Object previous = this.value.getAndSet(item);
        if (this.onDiscard != null && previous != null) {
            try {
                this.onDiscard.accept(previous);
            } catch (Throwable e) {
                // A failing discard stops the upstream and is recorded as the terminal error,
                // which drain then delivers.
                ErrorHandler3.throwIfFatal(e);
                this.upstream.dispose();
                this.error = e;
                this.done = true;
            }
        }
        drain();
    }

    @Override
    public void onError(Throwable throwable) {
        // The error is written before the volatile done flag, so any drain that sees done also
        // sees the error.
        this.error = throwable;
        this.done = true;
        drain();
    }

    @Override
    public void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        this.worker.dispose();
        // If no drain is running, the pending value is cleared here; otherwise the running drain
        // sees cancelled and clears the value when it leaves its loop.
        if (getAndIncrement() == 0) {
            ValueConsumer valueConsumer = this.onDiscard;
            AtomicReference atomicReference = this.value;
            if (valueConsumer != null) {
                Object andSet = atomicReference.getAndSet(null);
                if (andSet != null) {
                    try {
                        valueConsumer.accept(andSet);
                        return;
                    } catch (Throwable e) {
                        ErrorHandler3.throwIfFatal(e);
                        // After disposal no downstream receives errors, so a discard failure goes
                        // to the global handler.
                        RxPlugins.onError(e);
                        return;
                    }
                }
                return;
            }
            atomicReference.lazySet(null);
        }
    }

    @Override
    public void run() {
        // Runs on the worker when a period ends; drain then emits the newest value or, if there is
        // none, opens the next period.
        this.timerFired = true;
        drain();
    }

    public final void drain() {
        boolean empty;
        if (getAndIncrement() == 0) {
            AtomicReference atomicReference = this.value;
            Observer observer = this.downstream;
            // This is the missed count consumed per pass; addAndGet(-i) below ends the loop only
            // when no new signal arrived in the meantime.
            int i = 1;
            while (!this.cancelled) {
                boolean isDone = this.done;
                Throwable failure = this.error;
                // On error the pending item is discarded, not emitted; if discarding it also
                // fails, both throwables are combined.
                if (isDone && failure != null) {
                    if (this.onDiscard != null) {
                        Object andSet = atomicReference.getAndSet(null);
                        if (andSet != null) {
                            try {
                                this.onDiscard.accept(andSet);
                            } catch (Throwable e) {
                                ErrorHandler3.throwIfFatal(e);
                                failure = new CompositeException(failure, e);
                            }
                        }
                    } else {
                        atomicReference.lazySet(null);
                    }
                    observer.onError(failure);
                    this.worker.dispose();
                    return;
                } else if (atomicReference.get() == null) {
                    empty = true;
                } else {
                    empty = false;
                }
                if (isDone) {
                    // On completion with a pending item, emitLast sends that item before
                    // onComplete; otherwise it is discarded, and a discard failure turns
                    // completion into onError.
                    if (!empty) {
                        Object andSet2 = atomicReference.getAndSet(null);
                        if (this.emitLast) {
                            observer.onNext(andSet2);
                        } else {
                            ValueConsumer valueConsumer = this.onDiscard;
                            if (valueConsumer != null) {
                                try {
                                    valueConsumer.accept(andSet2);
                                } catch (Throwable e) {
                                    ErrorHandler3.throwIfFatal(e);
                                    observer.onError(e);
                                    this.worker.dispose();
                                    return;
                                }
                            }
                        }
                    }
                    observer.onComplete();
                    this.worker.dispose();
                    return;
                }
                if (empty) {
                    // A period ended with nothing new, so emitted is reset and the next item goes
                    // out at once instead of waiting.
                    if (this.timerFired) {
                        this.emitted = false;
                        this.timerFired = false;
                    }
                } else if (!this.emitted || this.timerFired) {
                    // Emit the latest value and start the next sampling period
                    observer.onNext(atomicReference.getAndSet(null));
                    this.timerFired = false;
                    this.emitted = true;
                    // Rearms the timer for the next period. Example with a period of 100 ms: a at
                    // 0 ms is sent and the timer is set; b at 30 ms is replaced by c at 60 ms, so
                    // b is discarded; at 100 ms c is sent and the timer is rearmed; if nothing
                    // arrives by 200 ms, emitted resets and a later d is sent immediately.
                    this.worker.schedule(this, this.period, this.unit);
                    // Loops without consuming the missed count, so the new state, including any
                    // terminal signal, is checked again.
                    continue;
                }
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            }
            // Reached only after cancellation; the pending item is discarded or cleared so that it
            // is not retained.
            ValueConsumer valueConsumer2 = this.onDiscard;
            AtomicReference atomicReference2 = this.value;
            if (valueConsumer2 != null) {
                Object andSet3 = atomicReference2.getAndSet(null);
                if (andSet3 != null) {
                    try {
                        valueConsumer2.accept(andSet3);
                    } catch (Throwable e) {
                        ErrorHandler3.throwIfFatal(e);
                        RxPlugins.onError(e);
                    }
                }
            } else {
                atomicReference2.lazySet(null);
            }
        }
    }
}
