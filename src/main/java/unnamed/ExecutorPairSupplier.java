/*
 * Supplies a freshly built AdLoader paired with ExecutorRegistry.defaultExecutor on each get()
 * call. It holds four dependency suppliers, queried in turn for the context, version info parcel,
 * event settings and ad request configuration. classId is fixed by the constructor that ran and
 * only picks the byte flag handed to AdLoader.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ExecutorPairSupplier implements ValueSupplier {
    /**
     * Set to 0 by the five-argument constructor and to 1 by the four-argument one, and get()
     * passes the matching byte to AdLoader.
     */
    public final byte classId;
    /**
     * Typed as ExecutorProvider but filled with a ContextProvider, so get() casts its result to
     * Context.
     */
    public final ExecutorProvider contextSupplier;
    public final ServiceDependency eventSettingsSupplier;
    /**
     * Both constructors store a ParcelProvider here, which lets get() cast it back before calling
     * provide(); adRequestSupplier likewise always holds an AdRequestSupplier.
     */
    public final ExecutorProvider versionInfoSupplier;
    public final ExecutorProvider adRequestSupplier;

    public ExecutorPairSupplier(TransportContext providerFactory, ContextProvider contextSupplier, ParcelProvider versionInfoSupplier, ServiceDependency eventSettingsSupplier, AdRequestSupplier adRequestSupplier) {
        this.classId = 0;
        this.contextSupplier = contextSupplier;
        this.versionInfoSupplier = versionInfoSupplier;
        this.eventSettingsSupplier = eventSettingsSupplier;
        this.adRequestSupplier = adRequestSupplier;
    }

    @Override
    public final Object get() {
        // Both branches build the same dependencies in the same order and differ only in the last
        // AdLoader argument. Nothing is cached, so every call makes a new AdLoader.
        switch (this.classId) {
            case 0:
                {
                    Context context = (Context) this.contextSupplier.get();
                    VersionInfoParcel parcel = ((ParcelProvider) this.versionInfoSupplier).provide();
                    EventSettings eventSettings = this.eventSettingsSupplier.provide();
                    AdRequestConfiguration adRequestConfiguration = ((AdRequestSupplier) this.adRequestSupplier).provide();
                    return new ValueExecutorPair(new AdLoader(context, parcel, eventSettings, adRequestConfiguration, (byte) 0), ExecutorRegistry.defaultExecutor);
                }
            default:
                {
                    Context context = (Context) this.contextSupplier.get();
                    VersionInfoParcel parcel = ((ParcelProvider) this.versionInfoSupplier).provide();
                    EventSettings eventSettings = this.eventSettingsSupplier.provide();
                    AdRequestConfiguration adRequestConfiguration = ((AdRequestSupplier) this.adRequestSupplier).provide();
                    return new ValueExecutorPair(new AdLoader(context, parcel, eventSettings, adRequestConfiguration, (byte) 1), ExecutorRegistry.defaultExecutor);
                }
        }
    }

    public ExecutorPairSupplier(ContextProvider contextProviderFactory, ParcelProvider versionInfoParcelProviderFactory, ServiceDependency eventSettingsSupplier, AdRequestSupplier adRequestConfigurationSupplier) {
        this.classId = 1;
        this.contextSupplier = contextProviderFactory;
        this.versionInfoSupplier = versionInfoParcelProviderFactory;
        this.eventSettingsSupplier = eventSettingsSupplier;
        this.adRequestSupplier = adRequestConfigurationSupplier;
    }
}
