/*
 * Turns either a Future or a Scheduler2 delay into an observable, with kind choosing the branch
 * and source holding the object for that branch. For a Future, the subscriber gets a single-value
 * disposable first, then the calling thread blocks on the Future and emits its result. For a
 * scheduler, a SequentialDisposable is handed to scheduleDirect, and the returned handle is stored
 * in it so that disposing the subscription cancels the pending task.
 */
package unnamed;


import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable extends Observable2 {
    // 0 waits on a Future, 1 schedules on a Scheduler2
    public final byte kind;
    public final Object source;
    public final long timeout;
    public final TimeUnit unit;

    @Override
    public final void subscribeActual(Observer observer2) {
        switch (this.kind) {
            case (byte) 0:
                Future future = (Future) this.source;
                SingleValueQueue deferredScalarDisposable = new SingleValueQueue(observer2);
                observer2.onSubscribe(deferredScalarDisposable);
                // If the observer disposed during onSubscribe, the blocking get is skipped and
                // nothing is emitted.
                if (!deferredScalarDisposable.isDone()) {
                    Object value;
                    try {
                        long j = this.timeout;
                        // With a null unit the wait has no limit, and timeout is ignored.
                        if (this.unit != null) {
                            value = future.get(j, this.unit);
                        } else {
                            value = future.get();
                        }
                        if (value == null) {
                            throw ErrorHelper2.nullValueError("Future returned a null value.");
                        }
                    } catch (Throwable th) {
                        // Fatal throwables are rethrown; any other, including a timeout or the
                        // null-value error, reaches onError only if not disposed meanwhile.
                        ErrorHandler3.throwIfFatal(th);
                        if (!deferredScalarDisposable.isDone()) {
                            observer2.onError(th);
                        }
                        return;
                    }
                    deferredScalarDisposable.emit(value);
                    return;
                }
                return;
            default:
                SequentialDisposable sequentialDisposable = new SequentialDisposable(observer2);
                observer2.onSubscribe(sequentialDisposable);
                Disposable d = ((Scheduler2) this.source).scheduleDirect(sequentialDisposable, this.timeout, this.unit);
                // The handle is installed only into an empty slot; if the slot already holds
                // DISPOSED, the task is disposed at once so it cannot run after cancellation.
                while (!sequentialDisposable.compareAndSet(null, d)) {
                    if (sequentialDisposable.get() != null) {
                        if (sequentialDisposable.get() == DisposableHelper.DISPOSED) {
                            d.dispose();
                        }
                        break;
                    }
                }
                return;
        }
    }

    public FutureObservable(Future future, long j, TimeUnit timeUnit) {
        this.kind = (byte) 0;
        this.source = future;
        this.timeout = j;
        this.unit = timeUnit;
    }

    public FutureObservable(long j, TimeUnit timeUnit, Scheduler2 scheduler) {
        this.kind = (byte) 1;
        this.timeout = j;
        this.unit = timeUnit;
        this.source = scheduler;
    }
}
