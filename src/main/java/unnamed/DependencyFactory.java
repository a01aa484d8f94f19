/*
 * A single Factory class covers many bindings: the kind byte chosen at construction selects what
 * get builds and which provider type source is cast to. Most branches read a Context, a provider
 * value or a shared executor from source and wrap it in a new object on every call, so nothing is
 * cached here.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public final class DependencyFactory implements Factory {
    /**
     * Selects the branch in get. Values 0 to 28 have their own cases, and any other value,
     * including negatives, builds a ProcessFactory.
     */
    public final byte kind;
    /**
     * Its runtime type must match kind: for example, kind 0 casts it to ContextHolder4 and kind 1
     * to SignalsProvider, and a mismatch throws ClassCastException in get.
     */
    public final ContextProvider source;

    public DependencyFactory(ContextProvider provider, byte kind) {
        this.kind = kind;
        this.source = provider;
    }

    /**
     * Builds the task first so it can be passed twice into the RequestClient constructor, then
     * attaches that client to it; the looper comes from the shared ServiceContainer.
     */
    public RemoteUrlAndCacheKeyTask buildClient() {
        Context context = ((ContextHolder4) source).getContext();
        RemoteUrlAndCacheKeyTask task = new RemoteUrlAndCacheKeyTask();
        task.requestType = 1;
        Looper looper = ServiceContainer.INSTANCE.looperHolder.getLooper();
        task.client = new RequestClient(
                context, 
                looper, task, task, 
                (byte) 2);
        return task;
    }

    @Override
    public final Object get() {
        switch (kind) {
        case 0: 
            return new ContextAdapter(((ContextHolder4) source).getContext());

        case 1: 
            return new SignalsReporter(
                    ((SignalsProvider) source).get(),
                    (byte) 0);

        case 2: 
            return new SignalsReporter(
                    ((SignalsProvider) source).get(),
                    (byte) 1);

        case 3: 
            return new GestureEventListener((com.google.android.gms.internal.ads.k) source.get(), (byte) 0);

        case 4: 
            return new TaggedValue3((com.google.android.gms.internal.ads.k) source.get(), (byte) 0);

        case 5: 
            return new AdIdlessHandler(((ContextHolder4) source).getContext());

        case 6: 
            return new SignalsReporter(
                    ((SignalsProvider) source).get(),
                    (byte) 2);

        case 7: 
            return new TaggedValue3((ConnectivityState) source.get(), (byte) 1);

        case 8: 
            return new GmsgHandler((MbsStateMachine) source.get(), (byte) 1);

        case 9: {
            // Resolves ConfigHolder through AppServices using the holder's context, then unwraps
            // the provider's instance with get before wrapping it in a KeysetHandle.
            ConfigHolder config = (ConfigHolder) ((DoubleCheckProvider) AppServices
                    .getInstanceSafe(((InstanceHolder) source).provider.getContext())
                    .instance).get();
            return new TaggedValue3(new KeysetHandle(
                    Clock.INSTANCE,
                    config,
                    (byte) 11),
                    (byte) 2);
        }

        case 10: 
            return new SignalsReporter(
                    ((SignalsProvider) source).get(),
                    (byte) 3);

        case 11: 
            return new GestureEventListener((com.google.android.gms.internal.ads.k) source.get(), (byte) 1);

        case 12: 
            return new LazySubscriptionHolder(((AdRequestFactory) source.get()).loader);

        case 13: 
            return new ValueExecutorPair(new AdOverlayTask(
                    ((ActionSource) ((ActionSourceHolder) source).holder.source),
                    (byte) 0),
                    MainExecutor.sharedExecutor);

        case 14: 
            return new ValueExecutorPair((SignalReporter) source.get(), 
                    MainExecutor.sharedExecutor);

        case 15: 
            // Cases 15 and 16 build identical pairings on MainExecutor.sharedExecutor.
            return new ValueExecutorPair((SignalProvider) source.get(), 
                    MainExecutor.sharedExecutor);

        case 16: 
            return new ValueExecutorPair((SignalProvider) source.get(), 
                    MainExecutor.sharedExecutor);

        case 17: 
            return ((ServiceBundleProvider) source).get();

        case 18: {
            VersionInfoParcel parcel = ((ParcelProvider) source).getVersionInfo();
            AdsUtil adsUtil = ServiceContainer.INSTANCE.adsUtil;
            // Each call produces a new request carrying a freshly generated random UUID string.
            return new NativeAdRequest(
                    UUID.randomUUID().toString(), 
                    parcel, 
                    "native", 
                    new JSONObject(), 
                    true);
        }

        case 19: {
            String s = ((ContextHolder4) source)
                    .getContext()
                    .getPackageName();
            // The package name is checked with requireNonNull before it is returned.
            Require.requireNonNull(s);
            return s;
        }

        case 20: {
            Context context = ((ContextHolder4) source).getContext();
            // Both this case and the default read MainExecutor.INSTANCE and check it with
            // requireNonNull before building on it.
            WrappedExecutorService executor1 = MainExecutor.INSTANCE;
            Require.requireNonNull(executor1);
            return new ExecutorWrapper(
                    context, executor1,
                    (byte) 1);
        }

        case 21: 
            return buildClient();

        case 22: 
            return new ConfigHandler(((SdkConstantsProvider) source).get());

        case 23: 
            return new ContextHandler2(((ContextHolder4) source).getContext());

        case 24: 
            return new ContextHandler3(((ContextHolder4) source).getContext());

        case 25: 
            return new ContextHandler4(((ContextHolder4) source).getContext());

        case 26: 
            return new ProtoHandler((ProtoSource) source.get());

        case 27: 
            return new EventHandler((EventReporter2) source.get());

        case 28: 
            return new AsyncTaskProvider((Set) source.get(),
                    (byte) 1);

        // Reached for any kind not listed above.
        default: {
            WrappedExecutorService executor2 = MainExecutor.INSTANCE;
            Require.requireNonNull(executor2);

            return new ProcessFactory(
                    executor2, 
                    ((ContextHolder4) source).getContext(),
                    (byte) 0);
        }
        }
    }
}
