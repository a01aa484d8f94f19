/*
 * Builds or returns one object per get() call, choosing the product by the kind byte and drawing
 * its inputs from five stored dependency holders. Each constructor either fixes the kind or
 * receives it, together with the holders that kind needs. get() casts each holder to the exact
 * type its branch expects, so a holder of the wrong type for its kind fails with a
 * ClassCastException only when get() runs. The slot names carry no fixed role: each branch decides
 * which slot supplies which input, and the create* helpers hold some of the branches.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbkm;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzddv;
import com.google.android.gms.internal.ads.zzetm;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.time.TimeSource;

public final class ComponentProvider implements ValueSupplier {
    /**
     * Selects the branch of get(). Values 0 to 18 have their own cases; any other byte, including
     * negatives, falls to the default branch, which builds an EngineSession.
     */
    public final byte kind;
    /**
     * Typed Object and cast per branch. Branches read it as a ContextHolder4, ServiceDependency,
     * ArgHolder, TrackerModule, UnmodifiableMapField or plain ContextProvider.
     */
    public final Object base;
    public final ContextProvider first;
    public final ContextProvider third;
    public final ContextProvider fourth;
    public final ContextProvider second;

    /**
     * Fixes kind 13, whose branch reads base as an ArgHolder value, first and third as
     * DoubleCheckProvider results, second through get() and fourth as an ApiBinderModule.
     */
    public ComponentProvider(DoubleCheckProvider first, ArgHolder base, DoubleCheckProvider third, ContextProvider second, ApiBinderModule fourth) {
        kind = 13;
        this.first = first;
        this.base = base;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Branch for kind 0: resolves the five inputs, then fills a fresh ProgramBinder field by
     * field. packageName is taken from the resolved context rather than from another holder, so it
     * always matches binder.context.
     */
    public ProgramBinder createProgramBinder() {
        Context context = (Context) ((ContextHolder4) base).get();
        VersionInfoParcel parcel = (VersionInfoParcel) ((ParcelProvider) second).get();
        PackageInfo info = (PackageInfo) ((DoubleCheckProvider) first).get();
        String label = (String) ((DoubleCheckProvider) third).get();
        ConnectivityState connectivityState = (ConnectivityState) ((DoubleCheckProvider) fourth).get();
        ProgramBinder binder = new ProgramBinder();
        binder.context = context;
        binder.packageName = context.getPackageName();
        binder.afmaVersion = parcel.afmaVersion;
        binder.packageInfo = info;
        binder.label = label;
        binder.connectivityState = connectivityState;
        return binder;
    }

    /**
     * Branch for kind 3: the service comes from base, while the name and monitor are read straight
     * off the ServiceDependency modules in second and third. Only first and fourth are resolved
     * through get().
     */
    public zzddv createAdapter() {
        EventSettings service = ((ServiceDependency) this.base).getService();
        String name = (String) ((ServiceDependency) second).module.name;
        AdapterResponseInfoCollector collector = (AdapterResponseInfoCollector) first.get();
        RequestMonitor monitor = ((ServiceDependency) third).module.getMonitor();
        String value = (String) fourth.get();
        return new zzddv(service, name, collector, monitor, value);
    }

    /**
     * Branch for kind 8: each input comes from a typed accessor or provider on its holder, and a
     * new ContentLoader is created on every call.
     */
    public ContentLoader createLoader() {
        Context context = ((ContextHolder4) (ContextProvider) base).getContext();
        TimeSource timeSource = ((ClockProvider) second).getTimeSource();
        LoaderConfig loaderConfig = (LoaderConfig) ((DoubleCheckProvider) first).get();
        SignalSource signalSource = ((SignalProvider) third).getSignalSource();
        TaskExecutor taskExecutor = ((ExecutorProvider) fourth).get();
        return new ContentLoader(context, timeSource, loaderConfig, signalSource, taskExecutor);
    }

    /**
     * Branch for kind 15: a new SignalBuffer is made per call and the delay policy is the shared
     * default. The limit and the two flags come from the settings of three separate SettingsModule
     * holders (first, third and fourth).
     */
    public RequestScheduler createScheduler() {
        SignalBuffer buffer = new SignalBuffer((byte) 23);
        Context context = ((ContextHolder4) (ContextProvider) base).getContext();
        ScheduledExecutorService service = (ScheduledExecutorService) second.get();
        DelayPolicy policy = PolicyDefaults.DEFAULT;
        // The shared default policy goes through the same Require.checkNotNull call in kinds 2, 15
        // and 16 before it is passed on.
        Require.checkNotNull(policy);
        int limit = ((SettingsModule) this.first).settings.limit;
        boolean zzl = ((zzcch) ((SettingsModule) third).settings.config).zzl;
        boolean zzk = ((zzcch) ((SettingsModule) fourth).settings.config).zzk;
        return new RequestScheduler(buffer, context, service, policy, limit, zzl, zzk);
    }

    /**
     * Branch for kind 16: the flag comes from second's settings, the executor from third and the
     * count from fourth's getCount().
     */
    public TaskRunner createTaskRunner() {
        TaskSource taskSource = (TaskSource) ((ContextProvider) base).get();
        boolean zzk = ((zzcch) ((SettingsModule) second).settings.config).zzk;
        DelayPolicy policy = PolicyDefaults.DEFAULT;
        Require.checkNotNull(policy);
        Require.checkNotNull(((zzcch) ((SettingsModule) first).settings.config).zzd);
        ScheduledExecutorService service = (ScheduledExecutorService) third.get();
        int intValue = ((SettingsModule) fourth).getCount();
        return new TaskRunner(taskSource, zzk, policy, service, intValue);
    }

    @Override
    public final Object get() {
        // Copies the fields into locals of the same names. The inline branches use these locals
        // while the create* helpers read the fields, which hold the same values because every
        // field is final.
        byte kind = this.kind;
        ContextProvider fourth = this.fourth;
        ContextProvider third = this.third;
        ContextProvider first = this.first;
        ContextProvider second = this.second;
        Object base = this.base;
        switch (kind) {
            case 0:
                return createProgramBinder();
            // Kinds 1 and 4 differ only in the holder type read from second (LoaderFactory versus
            // ViewFactory) and in the bridge class built. Both take the web view straight from the
            // module field rather than through get().
            case 1:
                {
                    Context context = ((ContextHolder4) (ContextProvider) base).getContext();
                    AdWebViewInterface webView = (AdWebViewInterface) ((LoaderFactory) second).module.webView;
                    EventSettings service = ((ServiceDependency) third).getService();
                    VersionInfoParcel parcel = ((ParcelProvider) fourth).getParcel();
                    ReportingConfig state = (ReportingConfig) ((DoubleCheckProvider) first).get();
                    return new AdViewBridge(context, webView, service, parcel, state);
                }
            case 2:
                {
                    // The layout matches the kind-2 constructor: second supplies the scheduled
                    // executor through get(), and the name is read from fourth's module.
                    SignalFetcher fetcher = (SignalFetcher) ((DoubleCheckProvider) first).get();
                    EventSettings service = ((ServiceDependency) base).getService();
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) second.get();
                    DelayPolicy policy = PolicyDefaults.DEFAULT;
                    Require.checkNotNull(policy);
                    String name = (String) ((ServiceDependency) fourth).module.name;
                    SignalCache cache = (SignalCache) ((DoubleCheckProvider) third).get();
                    return new SignalCollector(fetcher, service, scheduledExecutorService, policy, name, cache);
                }
            case 3:
                return createAdapter();
            case 4:
                {
                    Context context = ((ContextHolder4) (ContextProvider) base).getContext();
                    AdWebViewInterface webView = (AdWebViewInterface) ((ViewFactory) second).module.webView;
                    EventSettings service = ((ServiceDependency) third).getService();
                    VersionInfoParcel parcel = ((ParcelProvider) fourth).getParcel();
                    ReportingConfig state = (ReportingConfig) ((DoubleCheckProvider) first).get();
                    return new WebViewBridge(context, webView, service, parcel, state);
                }
            case 5:
                {
                    // The three maps come from UnmodifiableMapField holders. first is handed over
                    // as the DoubleCheckProvider itself rather than its value, so MapCombiner
                    // decides when, if ever, to resolve it.
                    Map map = (Map) ((UnmodifiableMapField) base).get();
                    Map map2 = (Map) ((UnmodifiableMapField) second).get();
                    Map map3 = (Map) ((UnmodifiableMapField) third).get();
                    AdRequestConfig config = (AdRequestConfig) ((MapHolder) fourth).module.config;
                    Require.checkNotNull(config);
                    DoubleCheckProvider provider = (DoubleCheckProvider) first;
                    return new MapCombiner(map, map2, map3, provider, config);
                }
            case 6:
                {
                    Executor executor = (Executor) ((ContextProvider) base).get();
                    ExecutorConfig executorConfig = (ExecutorConfig) ((DoubleCheckProvider) first).get();
                    ViewVisibilityTracker visibilityTracker = (ViewVisibilityTracker) ((DoubleCheckProvider) third).get();
                    Sampler sampler = (Sampler) ((DoubleCheckProvider) fourth).get();
                    MetricsSource metricsSource = (MetricsSource) ((DoubleCheckProvider) second).get();
                    return new RegionTracker(executor, executorConfig, visibilityTracker, sampler, metricsSource);
                }
            case 7:
                {
                    // Builds a ValueFactory around a wrapped context, then adds one
                    // MultiRoleHolder. That holder carries the config, the package name, a message
                    // built from the version parcel and the string from first.
                    Context context = ((ContextHolder4) (ContextProvider) base).getContext();
                    String packageName = ((ContextHolder4) ((DependencyFactory) second).contextHolder).getContext().getPackageName();
                    Require.checkNotNull(packageName);
                    VersionInfoParcel parcel = ((ParcelProvider) third).getParcel();
                    ConfigHolder config = (ConfigHolder) fourth.get();
                    String completeWakeDetector = (String) ((DoubleCheckProvider) first).get();
                    ValueFactory flagFactory = new ValueFactory(new ContextWrapper2(context, (byte) 18));
                    AbstractBuilder newBuilder = GeneratedMessage3.newBuilder();
                    // Each setter is preceded by copyOnWrite. Width takes buddyApkVersion, height
                    // takes clientJarVersion, and depth is 0 for a client jar and 2 otherwise. For
                    // example, isClientJar false with versions 5 and 7 yields width 5, height 7
                    // and depth 2.
                    int buddyApkVersion = parcel.buddyApkVersion;
                    newBuilder.copyOnWrite();
                    ((GeneratedMessage3) newBuilder.instance).setWidth(buddyApkVersion);
                    int clientJarVersion = parcel.clientJarVersion;
                    newBuilder.copyOnWrite();
                    ((GeneratedMessage3) newBuilder.instance).setHeight(clientJarVersion);
                    int depth = parcel.isClientJar ? 0 : 2;
                    newBuilder.copyOnWrite();
                    ((GeneratedMessage3) newBuilder.instance).setDepth(depth);
                    GeneratedMessage3 message = (GeneratedMessage3) newBuilder.build();
                    flagFactory.add(new MultiRoleHolder(config, packageName, message, completeWakeDetector, (byte) 24));
                    return flagFactory;
                }
            case 8:
                return createLoader();
            case 9:
                {
                    // Builds a ReportingConfig, the type that kinds 1 and 4 resolve from their
                    // first holder.
                    Context context = ((ContextHolder4) (ContextProvider) base).getContext();
                    VersionInfoParcel parcel = ((ParcelProvider) second).getParcel();
                    EventSettings service = ((ServiceDependency) first).getService();
                    AdWebViewInterface webView = (AdWebViewInterface) ((ValueSupplier) third).get();
                    EventReporter2 reporter = (EventReporter2) fourth.get();
                    return new ReportingConfig(context, parcel, service, webView, reporter);
                }
            case 10:
                {
                    // Kinds 10 and 13 both produce a ValueBridge, but through different
                    // constructors. Kind 10 passes an executor, a ServiceStore and two
                    // dispatchers; kind 13 passes a ConfigStore, a parser, a closeable executor
                    // service and a binder.
                    Context context = (Context) ((DoubleCheckProvider) first).get();
                    Executor executor = (Executor) ((ContextProvider) base).get();
                    ServiceStore migConn = (ServiceStore) ((ArgHolder) second).value;
                    MbsStateMachine bootstrapDispatcher = (MbsStateMachine) third.get();
                    EventReporter2 legacyDispatcher = (EventReporter2) fourth.get();
                    return new ValueBridge(context, executor, migConn, bootstrapDispatcher, legacyDispatcher);
                }
            case 11:
                {
                    AppContextHolder contextHolder = (AppContextHolder) ((ContextProvider) base).get();
                    AdUnit adUnit = ((ServiceModule) second).component.getAdUnit();
                    RequestQueue queue = ((QueueModule) fourth).queue;
                    RequestTracker requestTracker = (RequestTracker) ((DoubleCheckProvider) first).get();
                    AdapterResponseInfoCollector collector = (AdapterResponseInfoCollector) ((DoubleCheckProvider) third).get();
                    return new ComponentInjector(contextHolder, adUnit, queue, requestTracker, collector);
                }
            case 12:
                {
                    // Every dependency, including the three taken from the UrlModule providers and
                    // a new UrlGenerator, is resolved before the tracker check. They are therefore
                    // fetched even when base already holds a tracker.
                    KeyValueStore store = (KeyValueStore) second.get();
                    UrlModule urlModule = (UrlModule) third;
                    ResponseParser parser = (ResponseParser) urlModule.parserProvider.get();
                    ResponseFormatter formatter = (ResponseFormatter) urlModule.formatterProvider.get();
                    EventReporter2 reporter = (EventReporter2) urlModule.reporterProvider.get();
                    UrlGenerator urlGenerator = new UrlGenerator(parser, formatter, reporter, false, (byte) 12);
                    AdapterResponseInfoCollector adapterResponse = (AdapterResponseInfoCollector) ((DoubleCheckProvider) first).get();
                    NetworkSender networkSender = (NetworkSender) fourth.get();
                    RequestTracker requestTracker = (RequestTracker) ((TrackerModule) base).tracker;
                    // Returns the tracker held by the TrackerModule when it is non-null. Otherwise
                    // a new RequestTracker is built, and it is not stored back, so each such call
                    // builds another one.
                    return requestTracker == null ? new RequestTracker(store, urlGenerator, adapterResponse, networkSender) : requestTracker;
                }
            case 13:
                {
                    Context context = (Context) ((DoubleCheckProvider) first).get();
                    ConfigStore clientInfo = (ConfigStore) ((ArgHolder) base).value;
                    AdResponseParser adResponseParser = (AdResponseParser) ((DoubleCheckProvider) third).get();
                    CloseableExecutorService executorService = (CloseableExecutorService) second.get();
                    zzbkm bootstrapApiBinder = (zzbkm) ((ApiBinderModule) fourth).module.value;
                    return new ValueBridge(context, clientInfo, adResponseParser, executorService, bootstrapApiBinder);
                }
            case 14:
                {
                    // The configuration comes through a typed accessor on first. The metrics come
                    // from the MetricsModule held as third's source.
                    Context context = (Context) ((ContextProvider) base).get();
                    zzbh clientInfo = (zzbh) ((ClientModule) second).module.clientInfo;
                    AdRequestConfiguration adRequestConfiguration = ((ConfigurationModule) first).getConfiguration();
                    MetricsRecorder metricsRecorder = ((MetricsModule) ((ReporterModule) third).source).getMetrics();
                    EventReporter2 legacyDispatcher = (EventReporter2) fourth.get();
                    return new zzetm(context, clientInfo, adRequestConfiguration, metricsRecorder, legacyDispatcher);
                }
            case 15:
                return createScheduler();
            case 16:
                return createTaskRunner();
            case 17:
                {
                    Context context = (Context) ((ArgHolder) base).value;
                    Executor executor = (Executor) second.get();
                    AppContextHolder params = (AppContextHolder) fourth.get();
                    NoUiWrapper nouiWrapper = (NoUiWrapper) ((DoubleCheckProvider) first).get();
                    JniApi jniApi = (JniApi) ((DoubleCheckProvider) third).get();
                    // A new CallbackHandlerFactory is created for every NativeBridge; the other
                    // five inputs come from the holders.
                    CallbackHandlerFactory callbackHandlerFactory = new CallbackHandlerFactory();
                    return new NativeBridge(context, executor, params, nouiWrapper, jniApi, callbackHandlerFactory);
                }
            case 18:
                {
                    // base, second and fourth are ArgHolders read through their value field, while
                    // first and third are resolved providers.
                    Context applicationContext = (Context) ((ArgHolder) base).value;
                    DelayedExecutor wsIo = (DelayedExecutor) ((DoubleCheckProvider) first).get();
                    ExecutorService executorService = (ExecutorService) ((ArgHolder) second).value;
                    AsyncRequestRunner apiClientFactory = (AsyncRequestRunner) ((DoubleCheckProvider) third).get();
                    ColorSettings settings = (ColorSettings) ((ArgHolder) fourth).value;
                    // Every tuning value is unpacked from ColorSettings, and each ColorAnalyzer
                    // gets its own new Random. The attempt count is passed minus one, so a setting
                    // of 3 arrives as 2 and a setting of 0 as -1.
                    return new ColorAnalyzer(applicationContext, wsIo, executorService, apiClientFactory, new Random(),
                            settings.getThresholds().getGrayThreshold(), settings.getThresholds().getSaturateThreshold(),
                            settings.getThresholds().getHueMargin(), settings.getThresholds().getLimit(),
                            settings.getMaxCacheEntries(), settings.getCacheTtlSeconds(), settings.getAttemptCount() - 1);
                }
            default:
                {
                    // Reached for kind values without a case, as well as for any kind outside 0 to
                    // 18.
                    EngineConfig engineConfig = (EngineConfig) ((ArgHolder) base).value;
                    EngineRuntime runtime = (EngineRuntime) second.get();
                    Map map = (Map) ((ArgHolder) first).value;
                    Context context = (Context) third.get();
                    EngineCache cache = (EngineCache) fourth.get();
                    return new EngineSession(engineConfig, runtime, map, context, cache, (byte) 1);
                }
        }
    }

    /**
     * General constructor. The caller's kind must match the holder types passed, since get() casts
     * each slot according to the kind.
     */
    public ComponentProvider(ContextHolder4 base, ValueSupplier second, ValueSupplier third, ContextProvider fourth, DoubleCheckProvider first, byte kind) {
        this.kind = kind;
        this.base = base;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Fixes kind 2. The argument order differs from the slot names: the second argument is stored
     * in base and the last in third.
     */
    public ComponentProvider(DoubleCheckProvider first, ServiceDependency base, DoubleCheckProvider second, ServiceDependency fourth, DoubleCheckProvider third) {
        kind = 2;
        this.first = first;
        this.base = base;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes kind 6, whose branch calls get() on all five slots and treats base as the executor
     * source.
     */
    public ComponentProvider(DoubleCheckProvider base, DoubleCheckProvider first, DoubleCheckProvider third, DoubleCheckProvider fourth, DoubleCheckProvider second) {
        kind = 6;
        this.base = base;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * General constructor with base typed Object, for kinds whose base holder is not a
     * ContextProvider.
     */
    public ComponentProvider(Object base, ContextProvider second, ValueSupplier third, DoubleCheckProvider first, ContextProvider fourth, byte kind) {
        this.kind = kind;
        this.base = base;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 10: base and fourth are read through get(), second through its ArgHolder value,
     * and first as the context provider.
     */
    public ComponentProvider(DoubleCheckProvider first, ContextProvider base, ArgHolder second, ContextProvider third, ContextProvider fourth) {
        kind = 10;
        this.first = first;
        this.base = base;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 18, where base, second and fourth are ArgHolders whose value field is read
     * directly.
     */
    public ComponentProvider(ArgHolder base, DoubleCheckProvider first, ArgHolder second, DoubleCheckProvider third, ArgHolder fourth) {
        kind = 18;
        this.base = base;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General constructor with an ArgHolder base and a supplier in fourth. As with the other
     * general forms, the kind decides how get() casts them.
     */
    public ComponentProvider(ArgHolder base, ContextProvider second, ValueSupplier fourth, DoubleCheckProvider first, DoubleCheckProvider third, byte kind) {
        this.kind = kind;
        this.base = base;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
    }

    /**
     * General constructor taking five ContextProviders. The kind passed decides which branch reads
     * them and how.
     */
    public ComponentProvider(ContextProvider base, ContextProvider second, ContextProvider first, ContextProvider third, ContextProvider fourth, byte kind) {
        this.kind = kind;
        this.base = base;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }
}
