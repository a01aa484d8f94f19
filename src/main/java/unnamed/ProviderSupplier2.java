/*
 * Factory that assembles ad-configuration work from four providers, with kind set by the
 * constructor used. Kind 0 submits a callable to MainExecutor.a and returns its future, choosing
 * between two callables from flag values and the age of a timestamp. Kind 1 builds a new
 * AdConfigLoader on every call. Each zzb call pulls fresh values from its providers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;

public final class ProviderSupplier2 implements Factory {

    public final byte kind;
    public final ContextProvider primary;
    public final StoreProvider store;
    public final ContextProvider secondary;
    public final ContextProvider timeSource;

    public ProviderSupplier2(final ContextProvider primary, final ContextProvider secondary, final StoreProvider store, final ContextProvider timeSource) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.store = store;
        this.timeSource = timeSource;
    }

    public ProviderSupplier2(final DoubleCheckProvider primary, final StoreProvider store, final ContextHolder4 secondary, final DoubleCheckProvider timeSource) {
        this.kind = 1;
        this.primary = primary;
        this.store = store;
        this.secondary = secondary;
        this.timeSource = timeSource;
    }

    /**
     * All four inputs are fetched on each call, so every invocation yields a separate loader.
     */
    public AdConfigLoader create() {
        ExpiringValueSupplier valueSupplier = (ExpiringValueSupplier) primary.zzb();
        AdRequestConfiguration adRequestConfiguration = store.a();
        Context context = ((ContextHolder4) secondary).a();
        TimeHolder timeValue = (TimeHolder) timeSource.zzb();
        return new AdConfigLoader(valueSupplier, adRequestConfiguration, context, timeValue);
    }

    @Override
    public final Object zzb() {
        switch (kind) {
            case 0: {
                Repository repository = (Repository) primary.zzb();
                Context context = ((ContextHolder4) secondary).a();
                AdRequestConfiguration adRequestConfiguration = store.a();
                long lastUpdated = (Long) timeSource.zzb();
                WrappedExecutorService executor = MainExecutor.a;
                Require.d(executor);
                ConfigFlag flag = ConfigKeys.I3;
                FlagRegistry registry = FlagRegistry.e;
                int configValue = (Integer) registry.c.a(flag);
                Future2 future;
                // Control reaches the ContextCallable path below in two ways. One is leaving this
                // block early through break label; the other is falling out of its end when the
                // time check fails.
                label:
                {
                    // A flag value of -1 skips the comparison. Any other value must equal the text
                    // derived from the request parameters. For example, flag 5 against derived
                    // text "7" jumps straight to the ContextCallable branch.
                    if (configValue != -1) {
                        zzm adRequestParams = adRequestConfiguration.d;
                        if (!Integer.toString(configValue).equals(AdUtils.e(AdUtils.f(adRequestParams)))) {
                            break label;
                        }
                    }
                    ServiceContainer.INSTANCE.getClass();
                    long now = System.currentTimeMillis();
                    long elapsed = now - lastUpdated;
                    ConfigFlag thresholdKey = ConfigKeys.K3;
                    // For example, a lastUpdated 500 ms old with a threshold of 1000 submits
                    // ConfigCallable. At 1500 ms old, the ContextCallable below is used instead.
                    if (elapsed < ((Integer) registry.c.a(thresholdKey)).intValue()) {
                        future = executor.submitCallable(new ConfigCallable(repository, context));
                        Require.d(future);
                        return future;
                    }
                }
                future = executor.submitCallable(new ContextCallable(repository, context));
                Require.d(future);
                return future;
            }
            default:
                return create();
        }
    }
}
