/*
 * Provider-backed factory whose kind byte, fixed at construction, selects one of eighteen recipes
 * in get(). Each recipe reads values from the first and second DoubleCheckProvider, casts them to
 * the types it expects and builds a collaborator, such as an executor holder, a session, a flag
 * source, a cookie loader or a thread pool. Several recipes also take a shared executor from
 * MainExecutor and pass it through Require.checkNotNull. A provider value of the wrong type fails
 * its cast with ClassCastException when get() runs, not at construction.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.zzfuw;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import com.ralbenex.commont.source.ImageSource;

public final class ServiceFactory10 implements Factory {
    public final byte kind;
    public final DoubleCheckProvider first;
    public final DoubleCheckProvider second;

    /**
     * The byte is not checked. Values 0 to 16 have their own branch, and every other value,
     * negatives included, takes the default branch.
     */
    public ServiceFactory10(DoubleCheckProvider doubleCheckProvider, DoubleCheckProvider doubleCheckProvider2, byte b) {
        this.kind = b;
        this.first = doubleCheckProvider;
        this.second = doubleCheckProvider2;
    }

    @Override
    public final Object get() {
        WrappedExecutorService wrappedExecutorService;
        Set set;
        // The local names are crossed: doubleCheckProvider is the second provider and
        // doubleCheckProvider2 is the first. Every branch that reads both providers reads the
        // first one before the second.
        DoubleCheckProvider doubleCheckProvider = this.second;
        DoubleCheckProvider doubleCheckProvider2 = this.first;
        // Branches build a fresh object on each call. The exception is cases 4 to 7, which return
        // the shared empty set when the JSON value is null.
        switch (this.kind) {
            case 0:
                ValueHolder3 valueHolder3 = (ValueHolder3) doubleCheckProvider2.get();
                EventReporter2 eventReporter2 = (EventReporter2) doubleCheckProvider.get();
                return new AdsExecutorLauncher(valueHolder3, eventReporter2);
            case 1:
                ValueHolder3 valueHolder32 = (ValueHolder3) doubleCheckProvider2.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) doubleCheckProvider.get();
                return new ScheduledServiceHolder(scheduledExecutorService);
            case 2:
                // Only one provider is read here: the second when the provider-switch flag is on,
                // otherwise the first. The flag must be present in the registry, since a missing
                // entry unboxes null and throws NullPointerException.
                ConfigFlag configFlag = ConfigKeys.providerSwitchFlag;
                return ((Boolean) FlagRegistry.instance.flags.get(configFlag)).booleanValue() ? new FlagSource((FlagContainer) doubleCheckProvider.get()) : new FlagSource((FlagContainer) doubleCheckProvider2.get());
            case 3:
                SessionParams sessionParams = (SessionParams) doubleCheckProvider2.get();
                LazySubscriptionHolder lazySubscriptionHolder = (LazySubscriptionHolder) doubleCheckProvider.get();
                FlagRegistry flagRegistry = FlagRegistry.instance;
                // Executor priority is primary if its flag is on, else secondary if that flag is
                // on, else fallback. For example, primary off and secondary on gives
                // MainExecutor.secondary, and both off gives fallback. The secondary flag is read
                // only when primary is off, and each flag that is read must be present in the
                // registry.
                ConfigFlag configFlag2 = ConfigKeys.primaryExecutorFlag;
                if (((Boolean) flagRegistry.flags.get(configFlag2)).booleanValue()) {
                    wrappedExecutorService = MainExecutor.primary;
                } else if (((Boolean) flagRegistry.flags.get(ConfigKeys.secondaryExecutorFlag)).booleanValue()) {
                    wrappedExecutorService = MainExecutor.secondary;
                } else {
                    wrappedExecutorService = MainExecutor.fallback;
                }
                Require.checkNotNull(wrappedExecutorService);
                // The session receives only the id from the params, not the params object itself.
                return new PlayerSession(sessionParams.id, lazySubscriptionHolder, wrappedExecutorService);
            case 4:
                SessionState sessionState = (SessionState) doubleCheckProvider2.get();
                WrappedExecutorService wrappedExecutorService2 = MainExecutor.secondary;
                Require.checkNotNull(wrappedExecutorService2);
                // Cases 4 to 7 share one recipe. A null JSON value from the second provider yields
                // the immutable empty set. Any other value yields an immutable one-element set
                // that pairs the session state with the secondary executor. The first provider is
                // read even when the JSON value is null.
                if (((JSONObject) doubleCheckProvider.get()) == null) {
                    set = Collections.EMPTY_SET;
                } else {
                    set = Collections.singleton(new ValueExecutorPair(sessionState, wrappedExecutorService2));
                }
                Require.checkNotNull(set);
                return set;
            case 5:
                SessionState sessionState2 = (SessionState) doubleCheckProvider2.get();
                WrappedExecutorService wrappedExecutorService3 = MainExecutor.secondary;
                Require.checkNotNull(wrappedExecutorService3);
                if (((JSONObject) doubleCheckProvider.get()) == null) {
                    set = Collections.EMPTY_SET;
                } else {
                    set = Collections.singleton(new ValueExecutorPair(sessionState2, wrappedExecutorService3));
                }
                Require.checkNotNull(set);
                return set;
            case 6:
                SessionState sessionState3 = (SessionState) doubleCheckProvider2.get();
                WrappedExecutorService wrappedExecutorService4 = MainExecutor.secondary;
                Require.checkNotNull(wrappedExecutorService4);
                if (((JSONObject) doubleCheckProvider.get()) == null) {
                    set = Collections.EMPTY_SET;
                } else {
                    set = Collections.singleton(new ValueExecutorPair(sessionState3, wrappedExecutorService4));
                }
                Require.checkNotNull(set);
                return set;
            case 7:
                SessionState sessionState4 = (SessionState) doubleCheckProvider2.get();
                WrappedExecutorService wrappedExecutorService5 = MainExecutor.secondary;
                Require.checkNotNull(wrappedExecutorService5);
                if (((JSONObject) doubleCheckProvider.get()) == null) {
                    set = Collections.EMPTY_SET;
                } else {
                    set = Collections.singleton(new ValueExecutorPair(sessionState4, wrappedExecutorService5));
                }
                Require.checkNotNull(set);
                return set;
            case 8:
                CodecSource codecSource = (CodecSource) doubleCheckProvider2.get();
                CodecTarget codecTarget = (CodecTarget) doubleCheckProvider.get();
                return new CodecBridge(codecSource, codecTarget);
            case 9:
                String str = (String) doubleCheckProvider2.get();
                ValueSink valueSink = (ValueSink) doubleCheckProvider.get();
                return new ValueBridge(str, valueSink);
            case 10:
                Lifecycle3 lifecycle3 = (Lifecycle3) doubleCheckProvider2.get();
                LifecycleSource lifecycleSource = (LifecycleSource) doubleCheckProvider.get();
                return new com.google.android.gms.internal.ads.j(lifecycle3, lifecycleSource);
            case 11:
                CookieConfig cookieConfig = (CookieConfig) doubleCheckProvider2.get();
                Context context = (Context) doubleCheckProvider.get();
                // The cookie manager comes from the shared ServiceContainer, not from a provider.
                CookieManager cookieManager = ServiceContainer.INSTANCE.webViewHelper.getCookieManager();
                Objects.requireNonNull(cookieConfig);
                CookieReader cookieReader = new CookieReader(cookieManager);
                CloseableExecutorService closeableExecutorService = cookieConfig.executor;
                ExecutorKey executorKey = CookieConfig.key;
                List list = Collections.EMPTY_LIST;
                // The config executor must be a WrappedExecutorService, or this cast throws. The
                // reader is submitted as a callable, so the cookie read runs on that executor.
                ListenableTask cookieTask = ((WrappedExecutorService) closeableExecutorService).submitCallable(cookieReader);
                ScheduledExecutorService scheduledExecutorService2 = cookieConfig.scheduler;
                // The read is bounded to one second, and the timeout is scheduled on the config's
                // scheduler.
                ListenableTask timedTask = FutureUtils.withTimeout(cookieTask, 1L, TimeUnit.SECONDS, scheduledExecutorService2);
                SignalType signalType = SignalType.WEBVIEW_COOKIE;
                // The first handler receives the config, the WEBVIEW_COOKIE signal type, a null
                // third argument, the executor key, an empty list and the timed task.
                AdRequestHandler3 adRequestHandler3 = new AdRequestHandler3(cookieConfig, signalType, null, executorKey, list, timedTask);
                ErrorMapper errorMapper = new ErrorMapper((byte) 15);
                // The handler's fields are read back under the names it declares (databaseName,
                // request, context, loadLatch, lock, service) to build a second handler.
                CookieConfig cookieConfig2 = (CookieConfig) adRequestHandler3.databaseName;
                CloseableExecutorService closeableExecutorService2 = cookieConfig2.executor;
                ListenableTask listenableTask3 = (ListenableTask) adRequestHandler3.request;
                Object obj = adRequestHandler3.context;
                String str2 = (String) adRequestHandler3.loadLatch;
                ListenableTask listenableTask4 = (ListenableTask) adRequestHandler3.lock;
                List list2 = (List) adRequestHandler3.service;
                // FutureUtils.catching wraps the handler's request future so that an Exception
                // from it goes to ErrorMapper on the config executor. This wrapped future becomes
                // the last argument of the rebuilt handler, and createLoader on that handler gives
                // the result.
                CatchingFuture catchingFuture = FutureUtils.catching(listenableTask3, Exception.class, errorMapper, closeableExecutorService2);
                return new AdRequestHandler3(cookieConfig2, obj, str2, listenableTask4, list2, catchingFuture).createLoader();
            case 12:
                WrappedExecutorService wrappedExecutorService6 = MainExecutor.secondary;
                Require.checkNotNull(wrappedExecutorService6);
                // A single secondary executor backs both the ModelProvider and the
                // ExpiringValueSupplier.
                ModelProvider modelProvider = new ModelProvider(wrappedExecutorService6, (byte) 2);
                StorageSource storageSource = (StorageSource) doubleCheckProvider2.get();
                Require.checkNotNull(wrappedExecutorService6);
                EventReporter2 eventReporter22 = (EventReporter2) doubleCheckProvider.get();
                // The refresh interval is read from FlagSupplier.interval on every get(). A null
                // value fails the unboxing.
                long longValue = ((Long) FlagSupplier.interval.get()).longValue();
                return new ExpiringValueSupplier(modelProvider, longValue, storageSource, wrappedExecutorService6, eventReporter22);
            case 13:
                StorageSource storageSource2 = (StorageSource) doubleCheckProvider2.get();
                EventReporter2 eventReporter23 = (EventReporter2) doubleCheckProvider.get();
                return new MbsStateMachine(storageSource2, eventReporter23);
            case 14:
                StreamSource streamSource = (StreamSource) doubleCheckProvider2.get();
                StreamSink streamSink = (StreamSink) doubleCheckProvider.get();
                return new zzfuw(streamSource, streamSink);
            case 15:
                ImageSource imageSource = (ImageSource) doubleCheckProvider2.get();
                // The shared pool is wrapped with kind 4, and results go through a ResultMapper of
                // kind 8. Both are built fresh on each call.
                ExecutorService executorService = MainExecutor.pool;
                Require.checkNotNull(executorService);
                ExecutorWrapper executorWrapper = new ExecutorWrapper(executorService, (byte) 4);
                ModelSource modelSource = (ModelSource) doubleCheckProvider.get();
                ResultMapper resultMapper = new ResultMapper((byte) 8);
                return new AdContext(imageSource, executorWrapper, modelSource, resultMapper);
            case 16:
                Executor executor = (Executor) doubleCheckProvider2.get();
                ThreadSource threadSource = (ThreadSource) doubleCheckProvider.get();
                // ThreadPool is built from the first provider's executor alone.
                return new ThreadPool(executor);
            default:
                // Any kind from 17 up, or any negative kind, lands here.
                ThreadSource threadSource2 = (ThreadSource) doubleCheckProvider2.get();
                ObjectSource objectSource = (ObjectSource) doubleCheckProvider.get();
                return new ObjectCombiner(threadSource2, objectSource);
        }
    }
}
