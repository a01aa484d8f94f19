/*
 * A factory that builds a new ServiceBundle on each create call from three providers: a scheduled
 * executor, a clock and a monitor. Each provider's result is cast, so a wrong type fails with
 * ClassCastException at create time.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceBundleProvider implements Factory {
    public final DoubleCheckProvider executorProvider;
    public final DoubleCheckProvider clockProvider;
    public final DoubleCheckProvider monitorProvider;

    @Override
    public final ServiceBundle create() {
        return new ServiceBundle((ScheduledExecutorService) executorProvider.get(), (ServiceClock) clockProvider.get(), (ServiceMonitor) monitorProvider.get());
    }

    public ServiceBundleProvider(DoubleCheckProvider executorProvider, DoubleCheckProvider clockProvider, DoubleCheckProvider monitorProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.monitorProvider = monitorProvider;
    }
}
