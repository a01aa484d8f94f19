/*
 * Supplies a ServiceBuilder around a loader made from a fixed method name. Each get() reads the
 * context and Settings6 from its two providers and requires ExecutorRegistry.instance. It then
 * builds a fresh AdRequestFactory from ServiceContainer with the package version info. Nothing is
 * cached, so every call repeats this work.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class SdkConstantsProvider implements ValueSupplier {
    public final ContextHolder4 contextProvider;
    public final DoubleCheckProvider clientProvider;

    public SdkConstantsProvider(final ContextHolder4 contextProvider, final DoubleCheckProvider clientProvider) {
        super();
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final ServiceBuilder get() {
        final Context context = this.contextProvider.get();
        final Settings6 settings6 = (Settings6) this.clientProvider.get();
        final ExecutorHandle instance = ExecutorRegistry.instance;
        // ExecutorRegistry.instance is checked before any factory or loader is created, and the
        // same executor is handed to the ServiceBuilder.
        Preconditions3.checkNotNull((Object) instance);
        final ServiceContainer instance2 = ServiceContainer.INSTANCE;
        instance2.adRequestFactories.createAdRequestFactory(context, VersionInfoParcel.forPackage(), settings6);
        final AdRequestFactory adRequestFactory = instance2.adRequestFactories.createAdRequestFactory(context, VersionInfoParcel.forPackage(), settings6);
        final SharedHandlerAdapter defaultConfig = Defaults2.DEFAULT_CONFIG;
        // DEFAULT_CONFIG fills both adapter arguments of createLoader.
        return new ServiceBuilder(context, adRequestFactory.createLoader("google.afma.sdkConstants.getSdkConstants", defaultConfig, defaultConfig), VersionInfoParcel.forPackage(), instance);
    }
}
