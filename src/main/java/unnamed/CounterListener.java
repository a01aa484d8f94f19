/*
 * Runs one round of listener callbacks for a ListenerGroup. The first onStart of a round calls the
 * group lifecycle's onStop. Each onEnd adds one to a counter, and when the counter reaches the
 * group's listener count, onRelease runs and the round state is cleared.
 */
package unnamed;

public final class CounterListener extends Listener3 {
    public int count = 0;
    public final ListenerGroup owner;
    public boolean started = false;

    public CounterListener(ListenerGroup listenerGroup) {
        this.owner = listenerGroup;
    }

    @Override
    public final void onStart() {
        if (!this.started) {
            this.started = true;
            Lifecycle2 lifecycle2 = (Lifecycle2) this.owner.lifecycle;
            if (lifecycle2 != null) {
                lifecycle2.onStop();
            }
        }
    }

    @Override
    public final void onEnd() {
        int i = 1 + this.count;
        this.count = i;
        ListenerGroup listenerGroup = this.owner;
        // For example, with three listeners the third onEnd releases the lifecycle, then resets
        // count, started and the group's active flag so that a new round can begin.
        if (i == listenerGroup.listeners.size()) {
            Lifecycle2 lifecycle2 = (Lifecycle2) listenerGroup.lifecycle;
            if (lifecycle2 != null) {
                lifecycle2.onRelease();
            }
            this.count = 0;
            this.started = false;
            listenerGroup.active = false;
        }
    }
}
