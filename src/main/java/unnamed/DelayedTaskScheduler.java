/*
 * Runs delayed tasks on one dedicated scheduler thread. schedule forwards the runnable with its
 * delay in milliseconds, so the tasks run one at a time, each once its delay has passed.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements DelayedExecutor {

    public final ScheduledExecutorService scheduler;

    public DelayedTaskScheduler() {
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public final void schedule(Runnable runnable, long delayMillis) {
        this.scheduler.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void cancel() {}
}
