/*
 * Maps each upstream item to an inner source, subscribes an InnerObserver4 to it, and emits items
 * from a shared buffer to one downstream. variant 0 handles maybe sources and any other value
 * single sources; the two branches of each method otherwise do the same work. The object's own
 * integer is the drain work counter, so only the caller that raises it from zero runs drain, while
 * later callers just add to it. active counts the upstream plus each inner source still running,
 * queue holds the buffer drain polls, and errors collects failures until terminateConsumer hands
 * downstream its final signal.
 */
package unnamed;


import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeObserver extends AtomicInteger implements Observer, Disposable {
    public final byte variant;
    public final Observer downstream;
    public final Mapper2 mapper;
    public final boolean delayErrors;
    public final CompositeDisposable disposables;
    public final CompositeError errors;
    /**
     * Starts at 1 for the upstream; onNext adds one per inner source and onComplete and onError
     * each take one off, so 0 means no source can still produce.
     */
    public final AtomicInteger active;
    public final AtomicReference queue;
    public Disposable upstream;
    /**
     * Set by dispose; drain checks it first on every pass and then clears the buffer instead of
     * emitting.
     */
    public volatile boolean cancelled;

    public FlatMapMaybeObserver(Observer downstream, Mapper2 mapper, boolean delayErrors, byte variant) {
        super();
        this.variant = variant;
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.disposables = new CompositeDisposable();
        this.errors = new CompositeError();
        this.active = new AtomicInteger(1);
        this.queue = new AtomicReference();
    }

    /**
     * Run by whichever caller raised the work counter from 0. Each pass checks cancelled, then
     * (without delayErrors) a pending error, then done-and-empty, else emits one polled item; an
     * empty buffer subtracts the passes already accounted for and leaves only at 0, so calls made
     * meanwhile force another pass. Example: entry at 1, two onComplete calls meanwhile lift it to
     * 3; an empty pass gives 3 - 1 = 2 and loops, the next gives 2 - 2 = 0 and exits.
     */
    public final void drain() {
        byte kind = this.variant;
        BufferQueue buffer;
        Object target;
        int missed;
        Observer observer;
        switch (kind) {
            case 0:
                target = this.downstream;
                AtomicInteger activeCount = this.active;
                missed = 1;

                while (true) {
                    if (this.cancelled) {
                        buffer = (BufferQueue) this.queue.get();
                        if (buffer != null) {
                            buffer.clear();
                        }
                        break;
                    }

                    if (!this.delayErrors && this.errors.get() != null) {
                        buffer = (BufferQueue) this.queue.get();
                        if (buffer != null) {
                            buffer.clear();
                        }

                        this.errors.terminateConsumer((Observer) target);
                        break;
                    }

                    // done is read before the poll, so if every source had already finished, an
                    // empty poll shows nothing more can be buffered.
                    boolean done = activeCount.get() == 0;
                    buffer = (BufferQueue) this.queue.get();
                    Object item;
                    if (buffer != null) {
                        item = buffer.poll();
                    } else {
                        item = null;
                    }

                    boolean empty;
                    if (item == null) {
                        empty = true;
                    } else {
                        empty = false;
                    }

                    // Every source finished and nothing is buffered: errors gives downstream its
                    // terminal signal and the loop stops.
                    if (done && empty) {
                        this.errors.terminateConsumer((Observer) target);
                        break;
                    }

                    if (empty) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    } else {
                        ((Observer) target).onNext(item);
                    }
                }

                return;
            default:
                observer = this.downstream;
                target = this.active;
                missed = 1;
                break;
        }

        // Loop for the single variant, with the same checks in the same order as the maybe loop
        // above.
        while (true) {
            if (this.cancelled) {
                buffer = (BufferQueue) this.queue.get();
                if (buffer != null) {
                    buffer.clear();
                }
                break;
            }

            if (!this.delayErrors && this.errors.get() != null) {
                buffer = (BufferQueue) this.queue.get();
                if (buffer != null) {
                    buffer.clear();
                }

                this.errors.terminateConsumer(observer);
                break;
            }

            boolean finished = ((AtomicInteger) target).get() == 0;
            buffer = (BufferQueue) this.queue.get();
            Object next;
            if (buffer != null) {
                next = buffer.poll();
            } else {
                next = null;
            }

            boolean drained;
            if (next == null) {
                drained = true;
            } else {
                drained = false;
            }

            if (finished && drained) {
                this.errors.terminateConsumer(this.downstream);
                break;
            }

            if (drained) {
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                observer.onNext(next);
            }
        }

    }

    /**
     * cancelled is set before upstream and the inner sources are disposed, so a drain running at
     * the same time clears the buffer on its next check rather than emitting.
     */
    public final void dispose() {
        byte kind = this.variant;
        switch (kind) {
            case 0:
                this.cancelled = true;
                this.upstream.dispose();
                this.disposables.dispose();
                this.errors.terminateAndReport();
                break;
            default:
                this.cancelled = true;
                this.upstream.dispose();
                this.disposables.dispose();
                this.errors.terminateAndReport();
        }

    }

    /**
     * Upstream finished: its share of active is dropped and drain decides whether to complete,
     * which waits until every inner source is also done and the buffer is empty.
     */
    public final void onComplete() {
        byte kind = this.variant;
        AtomicInteger activeCount = this.active;
        switch (kind) {
            case 0:
                activeCount.decrementAndGet();
                if (this.getAndIncrement() == 0) {
                    this.drain();
                }
                break;
            default:
                activeCount.decrementAndGet();
                if (this.getAndIncrement() == 0) {
                    this.drain();
                }
        }

    }

    /**
     * Also reached from onNext when the mapper fails. Nothing beyond the active decrement happens
     * unless tryAdd accepts the error; without delayErrors the inner sources are then disposed so
     * drain can terminate at once.
     */
    public final void onError(Throwable error) {
        byte kind = this.variant;
        CompositeDisposable set = this.disposables;
        boolean delayErrors = this.delayErrors;
        CompositeError errorCollector = this.errors;
        AtomicInteger active = this.active;
        switch (kind) {
            case 0:
                active.decrementAndGet();
                if (errorCollector.tryAdd(error)) {
                    if (!delayErrors) {
                        set.dispose();
                    }

                    if (this.getAndIncrement() == 0) {
                        this.drain();
                    }
                }
                break;
            default:
                active.decrementAndGet();
                if (errorCollector.tryAdd(error)) {
                    if (!delayErrors) {
                        set.dispose();
                    }

                    if (this.getAndIncrement() == 0) {
                        this.drain();
                    }
                }
        }

    }

    /**
     * The mapper's result must be a non-null source of this variant's kind; a throw or a null
     * disposes upstream and is routed through onError, which also releases the upstream's share of
     * active.
     */
    public final void onNext(Object item) {
        byte kind = this.variant;
        ObservableSource2 maybeSource;
        SingleSourceRef singleSource;
        switch (kind) {
            case 0:
                try {
                    item = this.mapper.apply(item);
                    Objects.requireNonNull(item, "The mapper returned a null MaybeSource");
                    maybeSource = (ObservableSource2) item;
                } catch (Throwable error) {
                    ErrorHandler3.throwIfFatal(error);
                    this.upstream.dispose();
                    this.onError(error);
                    return;
                }

                // Counted before subscribing, so active cannot reach 0 while this inner source is
                // still pending.
                this.active.getAndIncrement();
                InnerObserver4 maybeInner = new InnerObserver4(this, (byte) 2);
                // Adding to disposables lets dispose and a non-delayed error cancel this source;
                // when cancelled, or when the set refuses it, it is never subscribed.
                if (!this.cancelled && this.disposables.add(maybeInner)) {
                    ((SafeSubscribable2) maybeSource).subscribe(maybeInner);
                    return;
                }
                break;
            default:
                try {
                    item = this.mapper.apply(item);
                    Objects.requireNonNull(item, "The mapper returned a null SingleSource");
                    singleSource = (SingleSourceRef) item;
                } catch (Throwable error) {
                    ErrorHandler3.throwIfFatal(error);
                    this.upstream.dispose();
                    this.onError(error);
                    return;
                }

                this.active.getAndIncrement();
                InnerObserver4 singleInner = new InnerObserver4(this, (byte) 3);
                if (!this.cancelled && this.disposables.add(singleInner)) {
                    ((SafeSubscribable) singleSource).subscribe(singleInner);
                }
        }

    }

    /**
     * Keeps upstream only if DisposableHelper.validate accepts it, then hands this object to
     * downstream, so disposing from downstream reaches upstream and every inner source.
     */
    public final void onSubscribe(Disposable disposable) {
        byte kind = this.variant;
        switch (kind) {
            case 0:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                }
                break;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                }
        }

    }
}
