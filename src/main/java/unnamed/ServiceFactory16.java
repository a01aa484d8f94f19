/*
 * A factory whose kind byte picks one of two products: kind 0 builds an AdLoader, and any other
 * kind builds an AdPreloader. Each provide() call pulls one value from each of the six providers.
 * The same provider fields are cast to different types depending on kind, so a factory must be
 * wired with providers whose values match its kind.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceFactory16 implements Factory {

    public final byte kind;

    /**
     * Supplies a RequestFilter for kind 0 and an AdClientContext for other kinds. cacheProvider
     * and signalProvider are retyped by kind in the same way.
     */
    public final DoubleCheckProvider sourceProvider;

    public final DoubleCheckProvider cacheProvider;

    public final DoubleCheckProvider signalProvider;

    public final ValueProvider schedulerProvider;

    public final ValueProvider executorProvider;

    public final ValueProvider configurationProvider;

    /**
     * executorSource must be a ValueProvider, or the cast throws ClassCastException during
     * construction.
     */
    public ServiceFactory16(DoubleCheckProvider doubleCheckProvider, DoubleCheckProvider doubleCheckProvider2, DoubleCheckProvider doubleCheckProvider3, DoubleCheckProvider doubleCheckProvider4, Object executorSource, ContextProvider contextProvider, byte b) {
        this.kind = b;
        this.sourceProvider = doubleCheckProvider;
        this.cacheProvider = doubleCheckProvider2;
        this.signalProvider = doubleCheckProvider3;
        this.schedulerProvider = doubleCheckProvider4;
        this.executorProvider = (ValueProvider) executorSource;
        this.configurationProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0:
                {
                    // The providers are called in field order on every provide(). Nothing is
                    // cached here beyond what the providers themselves keep.
                    RequestFilter requestFilter = (RequestFilter) sourceProvider.provide();
                    ConfigCache configCache = (ConfigCache) cacheProvider.provide();
                    SignalSource signalSource = (SignalSource) signalProvider.provide();
                    TaskScheduler taskScheduler = (TaskScheduler) schedulerProvider.provide();
                    DelayedExecutor delayedExecutor = (DelayedExecutor) executorProvider.provide();
                    AdConfiguration configuration = (AdConfiguration) configurationProvider.provide();
                    // Kind 0 does not keep the configuration. It reads the loader settings three
                    // times and passes the initial, step and max values as separate arguments.
                    return new AdLoader(requestFilter, configCache, signalSource, taskScheduler, delayedExecutor, configuration.getLoaderSettings().getInitialValue(), configuration.getLoaderSettings().getStepValue(), configuration.getLoaderSettings().getMaxValue());
                }
            default:
                {
                    AdClientContext clientContext = (AdClientContext) sourceProvider.provide();
                    ResponseParser responseParser = (ResponseParser) cacheProvider.provide();
                    RequestFilter requestFilter = (RequestFilter) signalProvider.provide();
                    TaskScheduler taskScheduler = (TaskScheduler) schedulerProvider.provide();
                    ExecutorService executorService = (ExecutorService) executorProvider.provide();
                    AdConfiguration configuration = (AdConfiguration) configurationProvider.provide();
                    // Other kinds pass the whole configuration, and an ExecutorService in place of
                    // a DelayedExecutor.
                    return new AdPreloader(clientContext, responseParser, requestFilter, taskScheduler, executorService, configuration);
                }
        }
    }
}
