/*
 * Forwards changes of an active flag to a web-view interface through an executor, only while a
 * configuration flag is on and the target is non-null. lastActive remembers the last value seen,
 * so repeats are dropped. onStateChanged is synchronized, so each event is checked and posted one
 * at a time.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottledNotifier implements StateObserver {
    public final AdWebViewInterface target;

    public final Executor executor;

    public final AtomicReference lastActive = new AtomicReference();

    public ThrottledNotifier(AdWebViewInterface adWebViewInterface, Executor executor) {
        this.target = adWebViewInterface;
        this.executor = executor;
    }

    @Override
    public final synchronized void onStateChanged(StateEvent event) {
        Executor executor;
        AbstractRunnable task;
        AdWebViewInterface adWebViewInterface = this.target;
        if (adWebViewInterface != null && ((Boolean) FlagRegistry.instance.store.get(ConfigKeys.STATE_NOTIFY_ENABLED)).booleanValue()) {
            boolean active = event.active;
            // Only notify when the state differs from the last one sent
            if ((active && Boolean.TRUE.equals(this.lastActive.getAndSet(Boolean.TRUE))) || (!active && Boolean.FALSE.equals(this.lastActive.getAndSet(Boolean.FALSE)))) {
                return;
            }
            if (active) {
                executor = this.executor;
                // Tag 3 builds the task for an active state, and tag 2 the task for an inactive
                // one.
                task = new AbstractRunnable(adWebViewInterface, (byte) 3);
            } else {
                executor = this.executor;
                task = new AbstractRunnable(adWebViewInterface, (byte) 2);
            }
            executor.execute(task);
        }
    }
}
