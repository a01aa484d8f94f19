/*
 * Job callback that, when cancellation is reported, dispatches Unit to the stored cancellable job
 * through the owner. The owner must be a ContextDispatcher, or the cast throws.
 */
package unnamed;

import kotlin.Unit;

public final class CancellableCallback2 extends AbstractJob {
    public final HasCoroutineContext owner;
    public final CancellableJob cancellable;

    public CancellableCallback2(CancellableJob cancellable, HasCoroutineContext runner) {
        super();
        this.cancellable = cancellable;
        this.owner = runner;
    }

    @Override
    public final boolean isHandlingException() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        Unit unit = Unit.INSTANCE;

        ((ContextDispatcher) this.owner).dispatch(this.cancellable, unit);
    }
}
