/*
 * A scheduled node built with a long passed to the Node base. When run, it notifies its
 * continuation listener with the owning loop dispatcher and Unit, and its toString appends the
 * listener to the base text.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedRunnable extends Node {
    public final LoopDispatcher owner;
    public final CancellableContinuation3 listener;

    public DelayedRunnable(LoopDispatcher owner, long j, CancellableContinuation3 cancellableContinuation) {
        super(j);
        this.owner = owner;
        this.listener = cancellableContinuation;
    }

    @Override
    public final void run() {
        this.listener.onFire(owner, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + listener;
    }
}
