/*
 * Singleton provider whose get builds a new single-thread scheduled executor on every call, using
 * ThreadFactories.DEFAULT, and returns it as a ScheduledExecutorWrapper.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements Provider3 {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    @Override
    public final Object get() {

        ScheduledExecutorWrapper schedulers;
        // Reading the field makes sure AppDependencies is initialized first.
        Object lock = AppDependencies.lock;

        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(ThreadFactories.DEFAULT);

        // An executor that already is a ScheduledExecutorWrapper is returned as it is, and
        // anything else is wrapped once, so callers never get a wrapper inside a wrapper.
        boolean wrapped = newSingleThreadScheduledExecutor instanceof ScheduledExecutorWrapper;
        if (wrapped) {
            schedulers = (ScheduledExecutorWrapper) newSingleThreadScheduledExecutor;
        } else {
            schedulers = new ScheduledExecutorWrapper(newSingleThreadScheduledExecutor);
        }

        return schedulers;
    }
}
