/*
 * A factory whose get builds one of six objects, chosen by the id fixed at construction. Every
 * branch takes a Context from contextProvider. It casts adRequestStore.arg to the store type that
 * branch expects and uses executorProvider either as an executor source or, cast to
 * ParcelProvider, as a source of version info. Each call makes fresh provider calls and constructs
 * a new object, so nothing is cached here. The two constructors differ only in the order of their
 * ArgHolder and ContextProvider parameters.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class SwitchingProvider implements Factory {
    public final byte id;
    public final DoubleCheckProvider contextProvider;
    /**
     * The arg's runtime type must match the id: ConfigStore for 0, ServiceStore for 1, CacheStore2
     * for 2 and 3, ResourceStore for 4 and the default. Otherwise the cast throws
     * ClassCastException.
     */
    public final ArgHolder adRequestStore;
    /**
     * Its get() is used as an Executor for ids 0, 2, 4 and the default, and it is cast to
     * ParcelProvider for ids 1 and 3. So the instance supplied must suit the id.
     */
    public final ContextProvider executorProvider;

    public SwitchingProvider(DoubleCheckProvider doubleCheckProvider, ArgHolder argHolder, ContextProvider contextProvider, byte id) {
        this.id = id;
        this.contextProvider = doubleCheckProvider;
        this.adRequestStore = argHolder;
        this.executorProvider = contextProvider;
    }

    @Override
    public final Object get() {
        byte id = this.id;
        ArgHolder argHolder = this.adRequestStore;
        ContextProvider contextProvider = this.executorProvider;
        DoubleCheckProvider doubleCheckProvider = this.contextProvider;
        switch (id) {
            case 0:
                Context context = (Context) doubleCheckProvider.get();
                ConfigStore configStore = (ConfigStore) argHolder.arg;
                Executor executor = (Executor) contextProvider.get();
                // The trailing byte tells StoreTask which variant to build: 1 here, with 2 and 3
                // below. The id 4 call passes the executor before the store.
                return new StoreTask(context, configStore, executor, (byte) 1);
            case 1:
                Context context2 = (Context) doubleCheckProvider.get();
                VersionInfoParcel versionInfo = ((ParcelProvider) contextProvider).getVersionInfo();
                ServiceStore serviceStore = (ServiceStore) argHolder.arg;
                // This branch ignores executorProvider for its executor. It takes the static
                // MainExecutor.executor and passes it through Require.checkNotNull before use.
                WrappedExecutorService executor2 = MainExecutor.executor;
                Require.checkNotNull(executor2);
                return new AdRequestHandler(context2, versionInfo, serviceStore, executor2);
            case 2:
                Context context3 = (Context) doubleCheckProvider.get();
                CacheStore2 cacheStore2 = (CacheStore2) argHolder.arg;
                Executor executor3 = (Executor) contextProvider.get();
                return new StoreTask(context3, cacheStore2, executor3, (byte) 2);
            case 3:
                Context context4 = (Context) doubleCheckProvider.get();
                CacheStore2 cacheStore22 = (CacheStore2) argHolder.arg;
                VersionInfoParcel versionInfo2 = ((ParcelProvider) contextProvider).getVersionInfo();
                return new com.google.android.gms.internal.ads.p(context4, cacheStore22, versionInfo2);
            case 4:
                Context context5 = (Context) doubleCheckProvider.get();
                Executor executor4 = (Executor) contextProvider.get();
                ResourceStore resourceStore = (ResourceStore) argHolder.arg;
                return new StoreTask(context5, executor4, resourceStore, (byte) 3);
            default:
                Context context6 = (Context) doubleCheckProvider.get();
                Executor executor5 = (Executor) contextProvider.get();
                ResourceStore resourceStore2 = (ResourceStore) argHolder.arg;
                return new com.google.android.gms.internal.ads.r(context6, executor5, resourceStore2);
        }
    }

    /**
     * Assigns the same fields as the first constructor, so either parameter order gives the same
     * provider.
     */
    public SwitchingProvider(DoubleCheckProvider doubleCheckProvider, ContextProvider contextProvider, ArgHolder argHolder, byte id) {
        this.id = id;
        this.contextProvider = doubleCheckProvider;
        this.executorProvider = contextProvider;
        this.adRequestStore = argHolder;
    }
}
