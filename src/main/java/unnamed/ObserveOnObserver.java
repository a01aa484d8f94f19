/*
 * Moves events from an upstream source onto a Worker. onNext, onError and onComplete enqueue or
 * record the signal and schedule run on the worker, which drains the queue and calls the
 * downstream observer from there. The counter inherited from FlowableBase serializes draining:
 * only the call that raises it from 0 schedules run, and run subtracts the signals it has covered
 * before exiting. onSubscribe may fuse with an upstream queue in synchronous or asynchronous mode.
 * The downstream may itself fuse through requestFusion, in which case run only signals readiness
 * and the downstream polls.
 */
package unnamed;


public final class ObserveOnObserver extends FlowableBase implements Observer, Runnable {
    public SimpleQueue queue;
    public final Observer downstream;
    public boolean outputFused;
    /**
     * 0 when this object owns a BufferQueue, 1 for synchronous fusion, and 2 for asynchronous
     * fusion with the upstream's queue.
     */
    public int sourceMode;
    public Disposable upstream;
    public final Worker worker;
    public volatile boolean done;
    /**
     * When true, an error is delivered only after queued items are drained. When false, it is
     * delivered at once and pending items are dropped.
     */
    public final boolean delayError;
    public Throwable error;
    public volatile boolean disposed;
    public final int bufferSize;


    public ObserveOnObserver(Observer downstream, Worker worker, boolean delayError, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    /**
     * z is the done flag read before checking emptiness, and z2 says whether the queue is empty.
     * Returns true once disposal or a terminal signal has been handled, so the caller stops
     * emitting.
     */
    public final boolean checkTerminated(boolean z, boolean z2, Observer observer) {
        if (this.disposed) {
            this.queue.clear();
            return true;
        } else if (z) {
            Throwable th = this.error;
            // Delayed errors wait until the queue is empty and then deliver the error or
            // completion. Both paths set disposed and dispose the worker, so the terminal signal
            // goes out at most once.
            if (this.delayError) {
                if (!z2) {
                    return false;
                }
                this.disposed = true;
                if (th != null) {
                    observer.onError(th);
                } else {
                    observer.onComplete();
                }
                this.worker.dispose();
                return true;
            } else if (th != null) {
                this.disposed = true;
                this.queue.clear();
                observer.onError(th);
                this.worker.dispose();
                return true;
            } else if (!z2) {
                return false;
            } else {
                this.disposed = true;
                observer.onComplete();
                this.worker.dispose();
                return true;
            }
        } else {
            return false;
        }
    }

    @Override // unnamed.QueueFuseable
    public final int requestFusion(int i) {
        // Always grants asynchronous fusion (2). run then emits onNext(null) as a ready signal,
        // and the downstream polls this object.
        this.outputFused = true;
        return 2;
    }

    @Override // unnamed.SimpleQueue
    public final void clear() {
        this.queue.clear();
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.upstream.dispose();
        this.worker.dispose();
        // Only the caller that moves the counter from 0 may clear the queue here. If a drain is
        // running, run clears it through checkTerminated, and with output fusion the downstream
        // owns it.
        if (this.outputFused || getAndIncrement() != 0) {
            return;
        }
        this.queue.clear();
    }

    @Override // unnamed.SimpleQueue
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override // unnamed.Observer
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override // unnamed.Observer
    public final void onError(Throwable th) {
        if (this.done) {
            // A second terminal signal goes to RxPlugins instead of the downstream, because done
            // is already set.
            RxPlugins.reportError(th);
            return;
        }
        this.error = th;
        this.done = true;
        // error is written before the volatile done, so a drain that sees done also sees the
        // error.
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override // unnamed.Observer
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // In asynchronous fusion the item is already in the upstream's queue, so onNext only
        // triggers a drain.
        if (this.sourceMode != 2) {
            this.queue.offer(obj);
        }
        // Example: if run is draining with the counter at 1, two onNext calls raise it to 3
        // without scheduling. When run's addAndGet(-1) leaves 2, it loops again instead of
        // exiting, and the next addAndGet(-2) brings it to 0.
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override // unnamed.Observer
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                QueueFuseable queueFuseable = (QueueDisposable) disposable;
                // Asks for any fusion mode with 7. The mode granted decides who owns the queue.
                int requestFusion = queueFuseable.requestFusion(7);
                if (requestFusion == 1) {
                    this.sourceMode = requestFusion;
                    this.queue = queueFuseable;
                    // In synchronous fusion the upstream queue already holds every item, so done
                    // is set now and a drain starts right after the downstream subscribes.
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    if (getAndIncrement() == 0) {
                        this.worker.schedule(this);
                        return;
                    }
                    return;
                } else if (requestFusion == 2) {
                    this.sourceMode = requestFusion;
                    this.queue = queueFuseable;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            // Without fusion, items are buffered in a BufferQueue sized by bufferSize.
            this.queue = new BufferQueue(this.bufferSize);
            this.downstream.onSubscribe(this);
        }
    }

    @Override // unnamed.SimpleQueue
    public final Object poll() {
        return this.queue.poll();
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.outputFused) {
            int i = 1;
            while (!this.disposed) {
                boolean z2 = this.done;
                Throwable th2 = this.error;
                // Unless an error must go out immediately, the downstream is told to poll. If done
                // was already true, it then receives the terminal signal.
                if (this.delayError || !z2 || th2 == null) {
                    this.downstream.onNext(null);
                    if (z2) {
                        this.disposed = true;
                        Throwable th = this.error;
                        Observer observer = this.downstream;
                        if (th != null) {
                            observer.onError(th);
                        } else {
                            observer.onComplete();
                        }
                        this.worker.dispose();
                        return;
                    }
                    // Subtracts the number of signals handled; a nonzero result means more arrived
                    // during this pass.
                    i = addAndGet(-i);
                    if (i == 0) {
                        return;
                    }
                } else {
                    this.disposed = true;
                    this.downstream.onError(this.error);
                    this.worker.dispose();
                    return;
                }
            }
            return;
        }
        int i2 = 1;
        SimpleQueue simpleQueue = this.queue;
        Observer observer2 = this.downstream;
        while (!checkTerminated(this.done, simpleQueue.isEmpty(), observer2)) {
            while (true) {
                boolean z3 = this.done;
                Object poll;
                try {
                    poll = simpleQueue.poll();
                } catch (Throwable th3) {
                    // A failing poll is handled like an upstream error after
                    // ErrorHandler3.throwIfFatal has checked it: the upstream and worker are
                    // disposed and the queue is cleared.
                    ErrorHandler3.throwIfFatal(th3);
                    this.disposed = true;
                    this.upstream.dispose();
                    simpleQueue.clear();
                    observer2.onError(th3);
                    this.worker.dispose();
                    return;
                }
                boolean z = poll == null;
                // done is read before polling, so a null poll with done true means the stream has
                // ended rather than that an item arrived between the two reads.
                if (checkTerminated(z3, z, observer2)) {
                    return;
                }
                if (z) {
                    i2 = addAndGet(-i2);
                    if (i2 == 0) {
                        return;
                    }
                    break;
                }
                observer2.onNext(poll);
            }
        }
    }
}
