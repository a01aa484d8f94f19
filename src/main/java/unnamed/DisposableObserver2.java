/*
 * Relays observer events to a downstream observer until it is disposed, using its own
 * AtomicBoolean value as the disposed flag. dispose flips the flag once and schedules a
 * TaskDispatcher3 on the scheduler. After that, next and complete signals are dropped and errors
 * go to ErrorPlugins.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableObserver2 extends AtomicBoolean implements Observer, Disposable {
    public Disposable upstream;
    public final Observer downstream;
    public final Scheduler2 scheduler;

    public DisposableObserver2(Observer downstream, Scheduler2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call schedule the task; later calls see true
        // and do nothing.
        if (this.compareAndSet(false, true)) {
            TaskDispatcher3 task = new TaskDispatcher3(this, (byte) 25);
            this.scheduler.schedule(task);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.get()) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error that arrives after disposal is not delivered downstream; the global handler
        // receives it instead.
        if (this.get()) {
            ErrorPlugins.onError(throwable);
        } else {
            this.downstream.onError(throwable);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (!this.get()) {
            this.downstream.onNext(value);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only a disposable accepted by validate is stored. Downstream receives this wrapper, not
        // the upstream, so its disposal goes through dispose() above.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
