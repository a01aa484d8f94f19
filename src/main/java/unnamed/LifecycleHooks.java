/*
 * Supplies no-op pause, stop and start hooks, plus a resolve that returns Unit immediately.
 */
package unnamed;

import kotlin.Unit;

public interface LifecycleHooks {
    default Object resolve(ScheduledResumeContinuation continuation) {
        return Unit.INSTANCE;
    }

    default void pause() {
    }

    default void stop() {
    }

    default void start() {
    }
}
