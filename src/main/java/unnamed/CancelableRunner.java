/*
 * Runs after a source future finishes and copies that future's outcome into the owning task. It
 * does so only while the task is still bound to this runner.
 */
package unnamed;

public final class CancelableRunner implements Runnable {

    public final ListenableTask owner;
    public final Future2 future;

    public CancelableRunner(ListenableTask owner, Future2 future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        // If the owner's value is no longer this runner, the owner has already moved on and
        // nothing is copied.
        if (this.owner.value != this) {
            return;
        }
        Future2 future = this.future;
        ListenableTask owner = this.owner;
        Object value = ListenableTask.futureValue(future);
        // The compare-and-set fails if the value changed after the check above, so this path
        // completes the owner at most once.
        if (AtomicOps.helper.compareAndSetValue(owner, this, value)) {
            ListenableTask.complete(this.owner, false);
        }
    }
}
