/*
 * A factory that builds a ServiceRunner for variant 0 and a ServiceWorker for any other variant,
 * using five injected providers. ArgHolder fields give their stored value directly, while
 * DoubleCheckProvider fields are asked through get on each call. What each field supplies changes
 * with the variant.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ServiceProvider2 implements Factory {
    public final byte variant;
    /**
     * Supplies a ServiceSettings for variant 0 but a Context otherwise; the other providers are
     * likewise cast to different types in each branch.
     */
    public final ArgHolder contextProvider;
    public final DoubleCheckProvider hostProvider;
    public final DoubleCheckProvider lifecycleProvider;
    public final ArgHolder executorProvider;
    public final DoubleCheckProvider dataProvider;

    public ServiceProvider2(ArgHolder contextProvider, DoubleCheckProvider hostProvider, DoubleCheckProvider lifecycleProvider, ArgHolder executorProvider, DoubleCheckProvider dataProvider, byte variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.hostProvider = hostProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a new object, and a provider whose value has the wrong type for the
        // variant fails with ClassCastException.
        switch (this.variant) {
            case 0:
                return new ServiceRunner((ServiceSettings) this.contextProvider.value, (ServiceHost) this.hostProvider.get(), (ServiceClient) this.lifecycleProvider.get(), (ExecutorService) this.executorProvider.value, (ServiceRegistry) this.dataProvider.get());
            default:
                return new ServiceWorker((Context) this.contextProvider.value, (ServiceRegistry) this.hostProvider.get(), (CloseableExecutorService) this.lifecycleProvider.get(), (ServiceSettings) this.executorProvider.value, (DelayedExecutor) this.dataProvider.get());
        }
    }
}
