/*
 * Returns an ElapsedTimeResult with the milliseconds between the stored record's timestampMillis
 * and System.currentTimeMillis.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class UptimeCallable implements Callable {
    @Override
    public final Object call() {
        ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
        serviceContainer.getClass();
        return new ElapsedTimeResult(System.currentTimeMillis() - serviceContainer.registry.getStore().getRecord().timestampMillis);
    }
}
