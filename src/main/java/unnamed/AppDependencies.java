/*
 * Holds the app-wide dependency graph: the application context, a counter set, a
 * Providers.singleton wrapper around each injected provider, and a SyncManager and Downloader
 * built from those wrappers. The static lock, pending reference, instance and StubRegistry checks
 * support installing a stub component when nothing real is pending.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AppDependencies {
    public static final Object lock = new Object();
    public static final AtomicReference pending = new AtomicReference<>();
    public static volatile AppDependencies instance = null;
    public static final Provider3 defaultProvider = Providers.singleton(EmptyProvider.INSTANCE);
    public final CounterSet counters;
    public final Context appContext;
    public final Provider3 dataSourceProvider;
    public final Provider3 fileProvider;
    public final Provider3 cacheProvider;
    public final SyncManager syncManager;
    public final Provider3 schedulerProvider;
    public final Downloader downloader;

    public AppDependencies(Context context, Provider3 dataSourceProvider, Provider3 fileProvider,
            Provider3 cacheProvider, Provider3 syncProvider, Provider3 schedulerProvider) {
        // The counter set gets a false flag and two empty concurrent maps before it is stored in
        // counters.
        CounterSet counterSet = new CounterSet();
        counterSet.flag = new AtomicBoolean(false);
        new ConcurrentHashMap<>();
        counterSet.entries = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        counterSet.extraEntries = new ConcurrentHashMap<>();
        counters = counterSet;
        Context applicationContext = context.getApplicationContext();
        // Each getClass() call is a null check: a null application context or a null provider
        // throws NullPointerException before any provider field is assigned.
        applicationContext.getClass();
        dataSourceProvider.getClass();
        fileProvider.getClass();
        cacheProvider.getClass();
        syncProvider.getClass();
        schedulerProvider.getClass();
        Provider3 cachedDataSource = Providers.singleton(dataSourceProvider);
        Provider3 cachedFiles = Providers.singleton(fileProvider);
        Provider3 cachedCache = Providers.singleton(new WrappingProvider(cacheProvider, (byte) 0));
        Providers.singleton(syncProvider);
        Provider3 cachedScheduler = Providers.singleton(schedulerProvider);
        // The fields must be assigned before SyncManager and Downloader are built. SyncManager
        // reads this.dataSourceProvider and this.fileProvider, and Downloader also reads
        // this.cacheProvider, so building them earlier would hand them nulls.
        appContext = applicationContext;
        this.dataSourceProvider = cachedDataSource;
        this.fileProvider = cachedFiles;
        this.cacheProvider = cachedCache;
        syncManager = new SyncManager(appContext, this.dataSourceProvider, this.fileProvider);
        this.schedulerProvider = cachedScheduler;
        downloader = new Downloader(appContext, this.dataSourceProvider, this.cacheProvider, this.fileProvider);
    }

    public static void initializeStub() {
        synchronized (StubRegistry.lock) {}
        // A stub is installed only when nothing is pending and StubRegistry has no current
        // component; repeated calls leave an existing component in place.
        if (pending.get() == null && StubRegistry.current == null) {
            StubRegistry.current = new StubComponent();
        }
    }

    public final DataSourceService getDataSource() {
        // Goes through the singleton wrapper made in the constructor, then casts; a provider of
        // another type fails here with ClassCastException.
        return (DataSourceService) dataSourceProvider.get();
    }
}
