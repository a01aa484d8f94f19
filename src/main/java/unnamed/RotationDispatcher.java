/*
 * Posts rotation values to an executor as TaskDispatcher jobs while its running flag, which starts
 * as true, stays set.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RotationDispatcher {
    public final TaggedDelegate listener;
    public final Executor executor;
    public final AtomicBoolean running;

    public RotationDispatcher(TaggedDelegate listener, Executor executor) {
        this.running = new AtomicBoolean(true);
        this.listener = listener;
        this.executor = executor;
    }

    public final void postRotation(int value) {
        // Once running is cleared, values are dropped without any log.
        if (running.get()) {
            try {
                executor.execute(new TaskDispatcher(this, value, (byte) 11));
            } catch (RejectedExecutionException e) {
                CrashReporting.warn("RotationProvider", "Failed to execute the command. Maybe the executor has been shutdown.");
            }
        }
    }
}
