/*
 * Builds ad-related objects on demand: zzb switches on the kind byte and casts owner and source to
 * the types that branch needs, so each instance must be built with a pair that matches its kind or
 * the cast throws ClassCastException. Many branches pull values from other providers through their
 * zzb. Several wrap a task with a timeout read from ConfigRegistry or take executors from
 * MainExecutor's static fields. createHelper serves kind 25 directly, and kinds 27 and 28 reach it
 * through another AdsValueFactory held as owner or source. Most branches construct a new object on
 * each call, while kinds 8 and 10 can return one already held on the owner.
 */
package unnamed;


import android.content.Context;

import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzdvk;
import com.google.android.gms.internal.ads.zzecl;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class AdsValueFactory implements Factory {
    /**
     * Selects the branch in zzb: 0 to 28 have their own cases, and every other value, including
     * negative bytes, falls to the default branch.
     */
    public final byte kind;
    /**
     * Second input; zzb casts it per kind to a provider, module, map field or another
     * AdsValueFactory, and in most branches calls its zzb to get a value.
     */
    public final ContextProvider source;
    /**
     * First input, cast per kind just like source; kinds 8 and 10 also read from or write back to
     * it.
     */
    public final Object owner;

    public AdsValueFactory(Object owner, ContextProvider source, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    /**
     * Needs owner to be a DependencyFactory whose contextHolder is an AppContextHolder and source
     * to yield a CloseableExecutorService. It wraps the context in a ContextBinding and returns a
     * MultiCallback built with tag 12. Kind 27 calls it on the factory held in owner, and kind 28
     * on the factory held in the provider's owner, so those calls use that other factory's inputs,
     * not this one's.
     */
    public MultiCallback createHelper() {
        Context context = ((AppContextHolder) ((DependencyFactory) this.owner).contextHolder).getContext();
        ContextBinding contextBinding = new ContextBinding(context);
        CloseableExecutorService executorService = (CloseableExecutorService) this.source.zzb();
        MultiCallback callback = new MultiCallback(contextBinding, executorService, (byte) 12);
        return callback;
    }

    @Override
    public final Object zzb() {
        byte b = this.kind;
        ContextProvider provider = this.source;
        Object owner = this.owner;
        switch (b) {
            case 0: {
                // Kind 0: the Context comes straight from the owner's ArgHolder, and the client
                // and connector both come from the same ServiceModule.
                Context context = (Context) ((ArgHolder) owner).value;
                ServiceModule serviceModule = (ServiceModule) provider;
                ServiceClient serviceClient = (ServiceClient) serviceModule.configHolder.value;
                ServiceConnector serviceConnector = (ServiceConnector) serviceModule.serviceProvider.zzb();
                ServiceDependencies serviceDependencies = new ServiceDependencies(serviceClient, serviceConnector, (byte) 11);
                return new ServiceWrapper(context, serviceDependencies);
            }
            case 1: {
                // Kind 1: owner and source must both be UnmodifiableMapField; their two maps are
                // paired in that order.
                Map unmodifiableMap = (Map) ((UnmodifiableMapField) owner).zzb();
                Map unmodifiableMap2 = (Map) ((UnmodifiableMapField) provider).zzb();
                MapPairHolder mapPairHolder = new MapPairHolder(unmodifiableMap, unmodifiableMap2, (byte) 11);
                return mapPairHolder;
            }
            case 2: {
                // Kind 2: the set from the provider is handed to the owner's fromSet, whose result
                // is returned as is.
                Set set = (Set) ((SetProvider) provider).zzb();
                return ((MultiRoleHolder) owner).fromSet(set);
            }
            case 3: {
                // Kinds 3, 4, 5 and the default share one pattern: build a task, take a
                // ScheduledExecutorService from the provider, and wrap both in TimedSignalTask
                // with a timeout from a config flag. Only the flag and the task differ.
                SignalTask signalTask = ((SignalTaskFactory) owner).createPrimary();
                ScheduledExecutorService service = (ScheduledExecutorService) provider.zzb();
                ConfigFlag flag = ConfigKeys.primarySignalTimeout;
                // The flag value must be an Integer; it is widened to long without change, so 3000
                // becomes 3000L.
                long timeout = ((Integer) ConfigRegistry.instance.flags.get(flag)).intValue();
                return new TimedSignalTask(signalTask, timeout, service);
            }
            case 4: {
                RequestTask requestTask = ((TaskModule) owner).source.create();
                // Kind 4 first wraps the request task in an AsyncTaskProvider, tagged 2, before
                // adding the timeout.
                AsyncTaskProvider asyncTaskProvider = new AsyncTaskProvider(requestTask, (byte) 2);
                ScheduledExecutorService service = (ScheduledExecutorService) provider.zzb();
                ConfigFlag flag = ConfigKeys.queuedSignalTimeout;
                long timeout = ((Integer) ConfigRegistry.instance.flags.get(flag)).intValue();
                return new TimedSignalTask(asyncTaskProvider, timeout, service);
            }
            case 5: {
                SignalTask signalTask = ((SignalTaskFactory) owner).createSecondary();
                ScheduledExecutorService service = (ScheduledExecutorService) provider.zzb();
                ConfigFlag flag = ConfigKeys.secondarySignalTimeout;
                long timeout = ((Integer) ConfigRegistry.instance.flags.get(flag)).intValue();
                return new TimedSignalTask(signalTask, timeout, service);
            }
            case 6: {
                ConfigFlag configFlag = ConfigKeys.useAlternateSource;
                Boolean enabled = (Boolean) ConfigRegistry.instance.flags.get(configFlag);
                boolean booleanValue = enabled;
                // Both sources are built; the flag only picks which one is returned.
                Object primary = ((PrimarySourceModule) owner).provide();
                SourceResult fallback = ((FallbackSourceModule) provider).provide();
                // When the flag is true the primary object is returned; false selects the
                // fallback. Unboxing a null flag value would throw NullPointerException.
                return true != booleanValue ? fallback : primary;
            }
            case 7: {
                // Kind 7: the listener comes from the owner's component and is cast to
                // ListenerRegistry before being paired with the provider's executor.
                ListenerRegistry listenerRegistry = (ListenerRegistry) ((NotifierModule) owner).component.listener;
                Executor executor = (Executor) provider.zzb();
                return new ThrottledNotifier(listenerRegistry, executor);
            }
            case 8: {
                // Kind 8: the string is fetched on every call, but it is used only when the owner
                // holds no collector. A newly built collector is not stored back, so each such
                // call makes a new one.
                String str = (String) ((DoubleCheckProvider) provider).zzb();
                AdapterResponseInfoCollector adapterResponseInfoCollector = ((AdRequestModule) owner).responseCollector;
                return adapterResponseInfoCollector == null ? new AdapterResponseInfoCollector(str) : adapterResponseInfoCollector;
            }
            case 9: {
                ((AppContextHolder) provider).getContext();
                Context context = ((AdRequestModule) owner).context;
                // Kind 9 returns the owner's own context object, not a copy.
                Require.nonNull(context);
                return context;
            }
            case 10: {
                Set set2 = (Set) ((SetProvider) provider).zzb();
                ListenerModule listenerModule = (ListenerModule) owner;
                ListenerSet listenerSet = listenerModule.cachedListeners;
                // Kind 10: the first call stores a ListenerSet on the owner, and later calls
                // return that same set, ignoring any newer set the provider yields, although its
                // zzb still runs each time.
                if (listenerSet == null) {
                    listenerSet = new ListenerSet(set2);
                    listenerModule.cachedListeners = listenerSet;
                }
                return listenerSet;
            }
            case 11: {
                AdState adState = (AdState) ((ContextProvider) owner).zzb();
                // Kind 11: the ad state comes from the owner's zzb and the tracker from the
                // provider's component.
                InteractionTracker interactionManager = ((ServiceDependency) provider).component.tracker();
                return new AdClickTracker(adState, interactionManager);
            }
            case 12: {
                RequestConfig requestConfig = (RequestConfig) ((DoubleCheckProvider) provider).zzb();
                // Kind 12: the request config from the provider picks the listener set taken from
                // the owner's TimingReport.
                Set listeners = ((TimingReport) owner).listenersFor(requestConfig);
                Require.nonNull(listeners);
                return listeners;
            }
            case 13: {
                Executor executor = (Executor) provider.zzb();
                ListenerRegistry listenerRegistry = (ListenerRegistry) ((TimingReport) owner).listenerRegistry;
                // Kind 13: the owner's registry is wrapped in an AdOverlayTask, tagged 1, and
                // paired with the provider's executor.
                AdOverlayTask adOverlayTask = new AdOverlayTask(listenerRegistry, (byte) 1);
                return new ValueExecutorPair(adOverlayTask, executor);
            }
            case 14: {
                // Kind 14: settings come from the owner, and the JSON config is read from the
                // provider module's holder.
                EventSettings eventSettings = ((ServiceDependency) owner).eventSettings();
                JSONObject json = (JSONObject) ((JsonConfigModule) provider).holder.json;
                Require.nonNull(json);
                return new EventSettingsRequest(eventSettings, json);
            }
            case 15: {
                // Kind 15: a fresh ResultState from the owner's source is wrapped in a ResultTask
                // and paired with the provider's executor.
                ResultState resultState = ((ResultModule) owner).source.create();
                ResultTask resultTask = new ResultTask(resultState);
                Executor executor = (Executor) provider.zzb();
                return new ValueExecutorPair(resultTask, executor);
            }
            case 16: {
                // Kind 16 uses the static primary executor and passes false and tag 7 as fixed
                // arguments to AdResponseLoader.
                WrappedExecutorService wrappedExecutorService = MainExecutor.primary;
                Require.nonNull(wrappedExecutorService);
                RequestInfo requestInfo = ((RequestInfoModule) owner).create();
                ResponseParser responseParser = (ResponseParser) ((DoubleCheckProvider) provider).zzb();
                return new AdResponseLoader(wrappedExecutorService, requestInfo, responseParser, false, (byte) 7);
            }
            case 17: {
                // Kind 17 builds a zzdvk from the owner's response data and a result state created
                // by the provider module.
                return new zzdvk((ResponseData) ((ResponseProvider) owner).zzb(), ((ResultStateModule) provider).create());
            }
            case 18: {
                // Kind 18: ad info comes from the owner's DoubleCheckProvider and event settings
                // from the provider.
                AdInfo adInfo = (AdInfo) ((DoubleCheckProvider) owner).zzb();
                EventSettings eventSettings = ((ServiceDependency) provider).eventSettings();
                return new AdEventReporter(adInfo, eventSettings);
            }
            case 19: {
                // Kind 19: the manager is derived from the owner source's new object, and the
                // listener comes from the provider.
                LiteSdkManager liteSdkManager = LiteSdkManager.from(((LiteSdkModule) owner).source.create());
                SdkListener sdkListener = (SdkListener) ((DoubleCheckProvider) provider).zzb();
                return new LiteSdkBridge(liteSdkManager, sdkListener);
            }
            case 20: {
                // Kind 20: the event sink from the owner is paired with the provider's map.
                AdEventSink adEventSink = (AdEventSink) ((DoubleCheckProvider) owner).zzb();
                return new ListenerAdapter(adEventSink, (Map) ((UnmodifiableMapField) provider).zzb());
            }
            case 21: {
                NativeAdConfig nativeAdConfig = (NativeAdConfig) ((ArgHolder) owner).value;
                // Kind 21: the native ad from the provider's holder is wrapped in a
                // NativeAdWrapper before being combined with the owner's config.
                zzbru nativeAd = (zzbru) ((NativeModule) provider).holder.value;
                NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(nativeAd);
                return new zzecl(nativeAdConfig, nativeAdWrapper);
            }
            case 22: {
                // Kind 22 checks the secondary executor before the primary. The provider is
                // wrapped with DoubleCheckProvider.lazy, so it is passed on as a LazyValue and not
                // resolved here.
                WrappedExecutorService secondaryExecutor = MainExecutor.secondary;
                Require.nonNull(secondaryExecutor);
                WrappedExecutorService primaryExecutor = MainExecutor.primary;
                Require.nonNull(primaryExecutor);
                Context context = (Context) ((ContextModule) owner).contextProvider.zzb();
                ContextTask contextTask = new ContextTask(context, primaryExecutor, (byte) 0);
                LazyValue lazyValue = DoubleCheckProvider.lazy((ComponentSource) provider);
                MultiRoleHolder multiRoleHolder = new MultiRoleHolder(secondaryExecutor, primaryExecutor, contextTask, lazyValue, (byte) 25);
                return multiRoleHolder;
            }
            case 23: {
                // Kind 23: the owner's map, the primary executor and a ListenerCollection over the
                // provider module's set make up the registry.
                Map map = (Map) ((LinkedMapHolder) owner).map;
                WrappedExecutorService wrappedExecutorService = MainExecutor.primary;
                Require.nonNull(wrappedExecutorService);
                Set set3 = (Set) ((SetModule) provider).setProvider.zzb();
                ListenerCollection listenerCollection = new ListenerCollection(set3);
                AdapterRegistry adapterRegistry = new AdapterRegistry(map, wrappedExecutorService, listenerCollection);
                return adapterRegistry;
            }
            case 24: {
                WrappedExecutorService wrappedExecutorService = MainExecutor.primary;
                Require.nonNull(wrappedExecutorService);
                // Kind 24: the owner supplies a new SignalRequest, and the provider is passed
                // lazily, as in kind 22.
                SignalRequest signalRequest = ((DependencyFactory) owner).createRequest();
                LazyValue lazyValue = DoubleCheckProvider.lazy((ComponentSource) provider);
                TaskQueue taskQueue = new TaskQueue(wrappedExecutorService, signalRequest, lazyValue, (byte) 14);
                return taskQueue;
            }
            case 25:
                return createHelper();
            case 26: {
                // Kind 26: the throttle config comes from the owner and the signals collector from
                // the provider.
                ThrottleConfig throttleConfig = ((ComponentProvider) owner).create();
                SignalsCollector signalsCollector = ((SignalsProvider) provider).zzb();
                return new AdLoadThrottle(throttleConfig, signalsCollector);
            }
            case 27: {
                // Kind 27: owner must itself be an AdsValueFactory; the helper it builds is
                // combined with the provider's signals, tagged 10.
                return new SignalsTask(((AdsValueFactory) owner).createHelper(), ((SignalsProvider) provider).zzb(), (byte) 10);
            }
            case 28: {
                SignalsSource signalsSource = (SignalsSource) ((DoubleCheckProvider) owner).zzb();
                AdsValueFactory valueFactory = (AdsValueFactory) provider;
                // Builds the same SignalsTask as kind 27, using the provider's owner and source in
                // place of this factory's. The provider's own kind is never read.
                SignalsTask signalsTask = new SignalsTask(((AdsValueFactory) valueFactory.owner).createHelper(), ((SignalsProvider) valueFactory.source).zzb(), (byte) 10);
                return new ListenerAdapter(signalsSource, signalsTask);
            }
            default: {
                // Default branch: every kind outside 0 to 28. The AsyncJob uses the primary
                // executor and tag 0 before the timeout is applied.
                AsyncJobModule asyncJobModule = (AsyncJobModule) owner;
                WrappedExecutorService wrappedExecutorService = MainExecutor.primary;
                Require.nonNull(wrappedExecutorService);
                RequestTask requestTask = asyncJobModule.source.create();
                JobConfig jobConfig = (JobConfig) asyncJobModule.jobProvider.zzb();
                AsyncJob asyncJob = new AsyncJob(wrappedExecutorService, requestTask, (byte) 0);
                ScheduledExecutorService service = (ScheduledExecutorService) provider.zzb();
                ConfigFlag flag = ConfigKeys.asyncSignalTimeout;
                long timeout = ((Integer) ConfigRegistry.instance.flags.get(flag)).intValue();
                return new TimedSignalTask(asyncJob, timeout, service);
            }
        }
    }
}
