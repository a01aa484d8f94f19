/*
 * Acts as seven different factories behind one ValueSupplier. Each constructor records a
 * providerId from 0 to 6 and stores its eight dependencies in the eight provider fields, in an
 * order of its own. get() switches on that id, reads those fields back and constructs a new
 * object. Ids 0 to 5 each have their own case, and id 6 is served by the default branch. Each case
 * casts the fields to the types its own constructor stored there, so a constructor and its case
 * must be changed together or get() fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzeez;
import com.google.android.gms.internal.ads.zzflh;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements ValueSupplier {

    /**
     * Set once by the constructor and never changed. It picks the branch of get() and therefore
     * decides how every provider field is cast.
     */
    public final byte providerId;

    public final DoubleCheckProvider provider1;
    public final ContextProvider provider2;
    public final ContextProvider provider3;
    public final ContextProvider provider4;
    public final ContextProvider provider5;
    public final ContextProvider provider6;
    public final ContextProvider provider7;
    public final ContextProvider provider8;

    /**
     * Layout for id 0, which buildResult reads. provider2 holds the SignalsCollectorProvider and
     * provider5 the request configuration. provider3 holds the settings and provider6 the
     * ConfigProvider, while provider7 and provider8 hold the two overlay suppliers. provider4
     * holds what buildResult casts to Executor, and provider1 holds what it casts to AdHolder.
     */
    public ComponentFactory(SignalsCollectorProvider provider, AdRequestConfigProvider adRequestConfigProvider, ContextProvider settingsWrapperProvider,
                            ConfigProvider overlayInvokerProvider, ValueSupplier overlayConfigProvider, ValueSupplier overlayPolicyProvider,
                            DoubleCheckProvider adEventEmitterProvider, DoubleCheckProvider adHolderProvider) {
        super();
        this.providerId=(byte) 0;
        this.provider2=provider;
        this.provider5=adRequestConfigProvider;
        this.provider3=settingsWrapperProvider;
        this.provider6=overlayInvokerProvider;
        this.provider7=overlayConfigProvider;
        this.provider8=overlayPolicyProvider;
        this.provider4=adEventEmitterProvider;
        this.provider1=adHolderProvider;
    }

    /**
     * Layout for id 1. Each argument goes to the field of the same name. The parameter order 1, 4,
     * 2, 5, 3 follows the order in which case 1 hands them to AdBindingHolder.
     */
    public ComponentFactory(DoubleCheckProvider provider1, DoubleCheckProvider provider4, DoubleCheckProvider provider2, DoubleCheckProvider provider5, DoubleCheckProvider provider3, ServiceDependency provider6, ServiceDependency provider7, DoubleCheckProvider provider8) {
        super();
        this.providerId=(byte) 1;
        this.provider1=provider1;
        this.provider4=provider4;
        this.provider2=provider2;
        this.provider5=provider5;
        this.provider3=provider3;
        this.provider6=provider6;
        this.provider7=provider7;
        this.provider8=provider8;
    }

    /**
     * Layout for id 2, where the parameter names are shifted against the fields. The
     * ContextHolder4 goes to provider2 and the next three arguments to provider3 through
     * provider5. The fifth argument goes to provider1, which case 2 reads as a String.
     */
    public ComponentFactory(ContextHolder4 provider, DoubleCheckProvider provider2, ResultAdapter provider3, AdRequestConfigProvider provider4, DoubleCheckProvider provider5, ContextProvider provider6, DoubleCheckProvider provider7, DoubleCheckProvider provider8) {
        super();
        this.providerId=(byte) 2;
        this.provider2=provider;
        this.provider3=provider2;
        this.provider4=provider3;
        this.provider5=provider4;
        this.provider1=provider5;
        this.provider6=provider6;
        this.provider7=provider7;
        this.provider8=provider8;
    }

    /**
     * Layout for id 3. Every argument lands in the field of the same name, and case 3 reads them
     * back in this order.
     */
    public ComponentFactory(DoubleCheckProvider provider1, DoubleCheckProvider provider2, DoubleCheckProvider provider3, ContextHolder4 provider4, ParcelProvider provider5, DoubleCheckProvider provider6, DoubleCheckProvider provider7, StringProvider provider8) {
        super();
        this.providerId=(byte) 3;
        this.provider1=provider1;
        this.provider2=provider2;
        this.provider3=provider3;
        this.provider4=provider4;
        this.provider5=provider5;
        this.provider6=provider6;
        this.provider7=provider7;
        this.provider8=provider8;
    }

    /**
     * Layout for id 4. The first three arguments move up into provider2 to provider4, and the
     * fourth goes to provider1, which case 4 casts to Context.
     */
    public ComponentFactory(ContextProvider provider1, ContextProvider provider2, ContextProvider provider3, DoubleCheckProvider provider4, AdRequestConfigProvider provider5, DoubleCheckProvider provider6, ContextProvider provider7, ContextProvider provider8) {
        super();
        this.providerId=(byte) 4;
        this.provider2=provider1;
        this.provider3=provider2;
        this.provider4=provider3;
        this.provider1=provider4;
        this.provider5=provider5;
        this.provider6=provider6;
        this.provider7=provider7;
        this.provider8=provider8;
    }

    /**
     * Layout for id 5, a rotation of the slots. The two ArgHolders go to provider5 and provider6,
     * and case 5 reads their value fields directly. The ParcelProvider goes to provider2. The
     * remaining suppliers fill provider1, provider7, provider8, provider3 and provider4.
     */
    public ComponentFactory(ArgHolder provider1, DoubleCheckProvider provider2, ArgHolder provider3, DoubleCheckProvider provider4, DoubleCheckProvider provider5, ParcelProvider provider6, DoubleCheckProvider provider7, DoubleCheckProvider provider8) {
        super();
        this.providerId=(byte) 5;
        this.provider5=provider1;
        this.provider1=provider2;
        this.provider6=provider3;
        this.provider7=provider4;
        this.provider8=provider5;
        this.provider2=provider6;
        this.provider3=provider7;
        this.provider4=provider8;
    }

    /**
     * Layout for id 6, which the default branch of get() reads. The ContextHolder4 goes to
     * provider2, the ParcelProvider to provider3 and the first DoubleCheckProvider to provider1.
     * Every other argument keeps its numbered slot.
     */
    public ComponentFactory(ContextHolder4 provider, ParcelProvider provider2, DoubleCheckProvider provider3, DoubleCheckProvider provider4, ServiceFactory13 provider5, DoubleCheckProvider provider6, DoubleCheckProvider provider7, ProviderFactory provider8) {
        super();
        this.providerId=(byte) 6;
        this.provider2=provider;
        this.provider3=provider2;
        this.provider1=provider3;
        this.provider4=provider4;
        this.provider5=provider5;
        this.provider6=provider6;
        this.provider7=provider7;
        this.provider8=provider8;
    }

    /**
     * Resolves every dependency again on each call and wraps the values in a newly constructed
     * object, so no two calls return the same instance. Whether the values inside are shared is up
     * to the providers.
     */
    @Override
    public final Object get() {

        byte id = this.providerId;

        switch (id) {
            // Handles id 6 and any id not matched below. Among the shown constructors, only the id
            // 6 one reaches this branch.
            default: {

                Context applicationContext = ((ContextHolder4) this.provider2).getContext();
                VersionInfoParcel versionInfo = ((ParcelProvider) this.provider3).getVersionInfo();
                ScheduledExecutorService executorService = (ScheduledExecutorService) this.provider1.get();
                AdMediaProvider placementIdProvider = (AdMediaProvider) this.provider4.get();
                // The LiteSdkManager instance is looked up with the Context from the
                // ServiceFactory13's contextProvider, not with the ContextHolder4 stored in
                // provider2.
                LiteSdkManager client = LiteSdkManager.getInstance(((ServiceFactory13) this.provider5).contextProvider.getContext());
                AdConsentProvider consentStatusProvider = (AdConsentProvider) this.provider6.get();
                AdSettingsProvider flavorProvider = (AdSettingsProvider) this.provider7.get();
                // createSession runs on every get(), so each AdManagerBridge receives the result
                // of a fresh call.
                Callbacks2 callbacks = ((ProviderFactory) this.provider8).createSession();


                return new AdManagerBridge(applicationContext, versionInfo, executorService, placementIdProvider, client, consentStatusProvider, flavorProvider, callbacks);
            }
            case 0: {
                // AdOverlayController
                return this.buildResult();
            }
            case 1: {
                // provider6 and provider7 are not read through get(). The first supplies
                // getEventSettings(), and the inner provider of the second builds a request with
                // createAdRequest() on every call.
                return new AdBindingHolder(
                        (AdClickForwarder) this.provider1.get(),
                        (AdEventSink) this.provider4.get(),
                        (AdSlotFactory) this.provider2.get(),
                        (AdTrackerLoader) this.provider5.get(),
                        (AdDisplayHelper) this.provider3.get(),
                        ((ServiceDependency) this.provider6).getEventSettings(),
                        ((ServiceDependency) this.provider7).provider.createAdRequest(),
                        (Sampler) this.provider8.get());
            }
            case 2: {

                Context ctx0 = ((ContextHolder4) this.provider2).getContext();
                AdSessionFactory bannerSessionProvider = (AdSessionFactory) this.provider3.get();
                ConfigSettings bannerLifecycleHandler = ((ResultAdapter) this.provider4).getInfo();
                AdRequestConfiguration adRequestConfiguration = ((AdRequestConfigProvider) this.provider5).getAdRequestConfig();
                // provider1 and provider6 are read as plain suppliers whose values are cast to
                // String.
                String AdLinkIdProvider = (String) this.provider1.get();
                String AdPartIdProvider = (String) this.provider6.get();
                AdSlotConfig adViewConfig = (AdSlotConfig) this.provider7.get();
                ConnectivityState networkStateMonitor = (ConnectivityState) this.provider8.get();

                return new AdSessionHandler(
                        ctx0,
                        bannerSessionProvider,
                        bannerLifecycleHandler,
                        adRequestConfiguration,
                        AdLinkIdProvider,
                        AdPartIdProvider,
                        adViewConfig,
                        networkStateMonitor);
            }
            case 3: {
                // Two separate SignalHolder objects are created on each call, so the two arguments
                // never share one holder.
                return new com.google.android.gms.internal.ads.k(
                        (AdComponentConfig) this.provider1.get(),
                        (com.google.android.gms.internal.ads.l) this.provider2.get(),
                        (com.google.android.gms.internal.ads.i) this.provider3.get(),
                        ((ContextHolder4) this.provider4).getContext(),
                        ((ParcelProvider) this.provider5).getVersionInfo(),
                        (com.google.android.gms.internal.ads.j) this.provider6.get(),
                        (zzeez) this.provider7.get(),
                        new SignalHolder(),
                        new SignalHolder(),
                        ((StringProvider) this.provider8).get());

            }
            case 4: {

                ExecutorHandle executorHandle = MainExecutor.INSTANCE;

                // The MainExecutor singleton goes through Require.requireNonNull before any
                // provider below is asked for its value. buildResult makes the same check, but
                // only after resolving its other dependencies.
                Require.requireNonNull(executorHandle);
                ScheduledExecutorService executorService = (ScheduledExecutorService) this.provider2.get();
                String adManagerId = (String) this.provider3.get();
                AdSdkHolder adSdkHolder = (AdSdkHolder) this.provider4.get();
                Context context = (Context) this.provider1.get();
                AdRequestConfiguration adRequestConfiguration = ((AdRequestConfigProvider) this.provider5).getAdRequestConfig();
                AdSchedule nativeAdSchedule = (AdSchedule) this.provider6.get();
                AdReporter nativeBannerConfig = (AdReporter) this.provider7.get();
                AdRecorder adViewConfig = (AdRecorder) this.provider8.get();

                return new AdLoadManager(
                        executorHandle, executorService,
                        adManagerId,
                        adSdkHolder,
                        context,
                        adRequestConfiguration, nativeAdSchedule, nativeBannerConfig, adViewConfig);
            }
            case 5: {

                // provider5 and provider6 hold ArgHolders. Their value fields are read as they
                // are, with no get() call, and cast to String and Context.
                String adUnitId = (String) ((ArgHolder) this.provider5).value;
                AdClickState clickStateStore = (AdClickState) this.provider1.get();
                Context applicationContext = (Context) ((ArgHolder) this.provider6).value;
                AdTokenProvider authTokenProvider = (AdTokenProvider) this.provider7.get();
                AdStateManager visibilityMonitorProvider = (AdStateManager) this.provider8.get();
                VersionInfoParcel versionInfo = ((ParcelProvider) this.provider2).getVersionInfo();
                AdSlotConfig adSlotConfig = (AdSlotConfig) this.provider3.get();
                EventReporter2 adTracker = (EventReporter2) this.provider4.get();

                return new zzflh(
                        adUnitId,
                        clickStateStore, applicationContext, authTokenProvider, visibilityMonitorProvider, versionInfo, adSlotConfig, adTracker);
            }
        }

    }

    /**
     * Builds the id 0 result by asking each stored provider for its value in turn. It assumes the
     * id 0 layout, so on a factory from another constructor the first cast of provider2 to
     * SignalsCollectorProvider fails unless that slot happens to hold one.
     */
    public final AdOverlayController buildResult() {
        SignalsCollector signalsCollector = ((SignalsCollectorProvider) ComponentFactory.this.provider2).get();
        AdRequestConfiguration adRequestConfiguration = ((AdRequestConfigProvider) ComponentFactory.this.provider5).getAdRequestConfig();
        SettingsWrapper settingsWrapper = (SettingsWrapper) ComponentFactory.this.provider3.get();
        ConfigHolder configHolder = ((ConfigProvider) ComponentFactory.this.provider6).getConfigHolder();
        OverlayConfig overlayConfig = ((OverlayConfig) ((ValueSupplier) ComponentFactory.this.provider7).get());
        OverlayPolicy overlayPolicy = ((OverlayPolicy) ((ValueSupplier) ComponentFactory.this.provider8).get());
        Executor mainExecutor = (Executor) ComponentFactory.this.provider4.get();
        ExecutorHandle executorHandle = MainExecutor.INSTANCE;
        Require.requireNonNull(executorHandle);
        AdHolder adHolder = (AdHolder) ComponentFactory.this.provider1.get();
        return new AdOverlayController(signalsCollector, adRequestConfiguration, settingsWrapper, configHolder, overlayConfig, overlayPolicy, mainExecutor, executorHandle, adHolder);
    }


}
