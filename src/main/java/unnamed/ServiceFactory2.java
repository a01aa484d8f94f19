/*
 * Supplies ad-related objects, choosing by kind what to build from the shared config. Kind 0 pairs
 * the delegate's Context with the configured ad unit id. Kind 1 and other kinds build tasks on the
 * global ExecutorRegistry executor, the latter adding ConfigSettings from the delegate. The
 * delegate is cast per kind, so a mismatched delegate fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements ValueSupplier {

    public final byte kind;
    public final ConfigProvider configProvider;
    public final ContextProvider delegate;

    public ServiceFactory2(ContextHolder4 contextHolder4, ConfigProvider configProvider) {
        // Kind 0 is fixed here, matching the ContextHolder4 cast done in get.
        this(configProvider, contextHolder4, (byte)0);
    }

    public ServiceFactory2(ConfigProvider configProvider, ContextProvider contextProvider, byte b) {
        this.kind = b;
        this.configProvider = configProvider;
        this.delegate = contextProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = ((ContextHolder4) delegate).getContext();
                AdRequestConfiguration adRequestConfiguration = configProvider.getConfig();
                String str = adRequestConfiguration.adUnitId;
                return new AdUnitHolder(context, str);

            case 1: {
                ExecutorHandle executor = ExecutorRegistry.executor;
                // ExecutorRegistry.executor must be set before get runs for kinds other than 0.
                Preconditions3.checkNotNull(executor);
                AdRequestConfiguration adRequestConfiguration2 = configProvider.getConfig();
                AdResponse adResponse = (AdResponse) delegate.get();
                return new AdRequestTask(executor, adRequestConfiguration2, (byte) 0);
            }

            default: {
                ExecutorHandle executor2 = ExecutorRegistry.executor;
                Preconditions3.checkNotNull(executor2);
                AdRequestConfiguration adRequestConfiguration3 = configProvider.getConfig();
                ConfigSettings info = ((ResultAdapter) delegate).get();
                return new TaskHolder(executor2, adRequestConfiguration3, info, (byte) 1);
            }
        }
    }
}
