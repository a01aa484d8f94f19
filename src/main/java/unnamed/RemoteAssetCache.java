/*
 * Serves two roles through its two fields, depending on which method is called. resolve looks up a
 * per-key store in a shared concurrent registry, creating it once per key and scheduling an upload
 * task or an immediate task after creation. It then caches the store in storage and sets
 * cachedValue to the RESOLVED marker. create sends an asset request to a remote cache service: it
 * connects a CacheServiceClient, using storage as the Context, runs the request through an async
 * chain with a configurable timeout, and turns the returned parcel into an AssetResponse.
 * getSource returns cachedValue as a ConfigLoader2.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import android.content.Context;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzauj;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzbsi;
import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.measurement.zzsm;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class RemoteAssetCache implements SourceProvider, ResponseFactory {

    public volatile Object cachedValue;
    public Object storage;

    public RemoteAssetCache(int i) {
        // storage starts as an array of i elements; resolve replaces it with the store.
        this.storage = new Object[i];
    }

    public StoreHandle resolve(AppDependencies appDependencies) {
        StoreSpec spec = (StoreSpec) this.cachedValue;
        StoreSpec resolvedMarker = StoreHandle.RESOLVED;
        // Once cachedValue holds the marker, later calls skip straight to returning the cached
        // store.
        if (spec != resolvedMarker) {
            StoreRegistry registry = StoreHandle.REGISTRY;
            registry.getClass();
            // This one-element array lets StoreCreator report whether computeIfAbsent actually
            // created the entry.
            boolean[] created = new boolean[1];
            Context appContext = appDependencies.appContext;
            String str = spec.cachedKey;
            // The key function runs once per spec, and its result is kept in cachedKey.
            if (str == null) {
                str = (String) spec.keyFunction.apply(appContext);
                spec.cachedKey = str;
            }
            StoreCreator storeCreator = new StoreCreator(appDependencies, spec, created);
            StoreEntry entry = (StoreEntry) ((ConcurrentHashMap) registry.entries).computeIfAbsent(str, storeCreator);
            // Follow-up work runs only for the call that created the entry, not for callers that
            // find an existing one.
            if (created[0]) {
                StorageBackend backend = appDependencies.downloader;
                StorageKind fileKind = StorageKind.FILE;
                boolean scheduled = false;
                if (!ProcessChecks.isRestricted()) {
                    StorageSettings settings = backend.settings();
                    // When processes are not restricted and the backend is disabled, disallows
                    // FILE or is not ready, the upload task is scheduled; in every other case the
                    // immediate task runs instead.
                    if (!settings.isEnabled() || !settings.allowedKinds().contains(fileKind) || !settings.isReady()) {
                        zzsm.a(appContext, new UploadConfig(registry, (byte) 17), new DeferredTask((byte) 23));
                        scheduled = true;
                    }
                }
                if (!scheduled) {
                    zzsm.a(appContext, null, new ImmediateTask((byte) 23));
                }
            }
            // storage is written before the volatile cachedValue, so a thread that sees the marker
            // also sees the store.
            this.storage = entry.store;
            this.cachedValue = resolvedMarker;
        }
        return (StoreHandle) this.storage;
    }

    @Override
    public AssetResponse create(AssetRequest request) {
        try {
            Parcelable.Creator<zzbsg> creator = zzbsg.CREATOR;
            Map e = request.headers();
            int size = e.size();
            // Headers are flattened into parallel key and value arrays in iteration order.
            String[] strArr = new String[size];
            String[] strArr2 = new String[size];
            int i = 0;
            for (Map.Entry entry : (Set<Map.Entry>) e.entrySet()) {
                strArr[i] = (String) entry.getKey();
                strArr2[i] = (String) entry.getValue();
                i++;
            }
            zzbsg zzbsgVar = new zzbsg(request.url, strArr, strArr2);
            ServiceContainer container = ServiceContainer.INSTANCE;
            container.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ParcelFileDescriptor parcelFileDescriptor;
            try {
                ResponseListener listener = new ResponseListener();
                ConnectionCallback connectionCallback = new ConnectionCallback(this, listener, false, (byte) 2);
                ConnectionFailedCallback failedCallback = new ConnectionFailedCallback(this, listener, (byte) 23);
                Context context = (Context) this.storage;
                Looper looper = container.looperProvider.looper();
                int clientVersion = ClientVersion.value;
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred; the given context is used only when it has
                // none.
                Context clientContext = applicationContext == null ? context : applicationContext;
                this.cachedValue = new CacheServiceClient(166, connectionCallback, failedCallback, clientContext, looper);
                ((CacheServiceClient) this.cachedValue).connect();
                com.google.android.gms.internal.ads.c cVar = new com.google.android.gms.internal.ads.c(this, zzbsgVar);
                WrappedExecutorService wrappedExecutorService = MainExecutor.DEFAULT;
                // listener is passed to both connection callbacks and is the future on which cVar
                // is chained.
                ChainedFuture transformAsync = FutureUtils.transformAsync(listener, cVar, wrappedExecutorService);
                ConfigFlag timeoutFlag = ConfigKeys.REMOTE_CACHE_TIMEOUT_MS;
                // The chained future is bounded by the REMOTE_CACHE_TIMEOUT_MS flag value in
                // milliseconds, using MainExecutor.SCHEDULED.
                Future2 future = FutureUtils.withTimeout(transformAsync, ((Integer) FlagRegistry.INSTANCE.values.get(timeoutFlag)).intValue(), TimeUnit.MILLISECONDS, MainExecutor.SCHEDULED);
                future.addListener(new CompletionListener(this, (byte) 5), wrappedExecutorService);
                // Blocks the calling thread until the descriptor arrives or the future fails.
                parcelFileDescriptor = (ParcelFileDescriptor) future.get();
            } catch (InterruptedException | ExecutionException e2) {
                // Interruption or a failed future is logged with the elapsed time and gives a null
                // response; other throwables are logged the same way and rethrown.
                ServiceContainer.INSTANCE.getClass();
                long elapsed = SystemClock.elapsedRealtime() - elapsedRealtime;
                StringBuilder sb = new StringBuilder(String.valueOf(elapsed).length() + 32);
                sb.append("Http assets remote cache took ").append(elapsed).append("ms");
                AdLogger2.debug(sb.toString());
                return null;
            } catch (Throwable th) {
                ServiceContainer.INSTANCE.getClass();
                long elapsed = SystemClock.elapsedRealtime() - elapsedRealtime;
                StringBuilder sb = new StringBuilder(String.valueOf(elapsed).length() + 32);
                sb.append("Http assets remote cache took ").append(elapsed).append("ms");
                AdLogger2.debug(sb.toString());
                throw th;
            }
            // The elapsed time is logged on every path; for example, a start of 1000 and an end of
            // 1250 logs 250ms.
            long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
            StringBuilder sb = new StringBuilder(String.valueOf(elapsedRealtime2).length() + 32);
            sb.append("Http assets remote cache took ").append(elapsedRealtime2).append("ms");
            AdLogger2.debug(sb.toString());
            // Reads a zzbsi parcel from the descriptor; if none is read, the response is null.
            zzbsi zzbsiVar = (zzbsi) new zzccf(parcelFileDescriptor).zza(zzbsi.CREATOR);
            if (zzbsiVar == null) {
                return null;
            }
            // A set error flag becomes a zzauj carrying zzb, which the outer catch rethrows
            // unchanged.
            if (zzbsiVar.zza) {
                throw new zzauj(zzbsiVar.zzb);
            }

            String[] strArr3 = zzbsiVar.zze;
            String[] strArr4 = zzbsiVar.zzf;
            // Mismatched key and value arrays give null rather than a partial header map.
            if (strArr3.length != strArr4.length) {
                return null;
            }

            HashMap hashMap = new HashMap();
            for (int i2 = 0; i2 < strArr3.length; i2++) {
                hashMap.put(strArr3[i2], strArr4[i2]);
            }
            return new AssetResponse(zzbsiVar.zzc, zzbsiVar.zzd, hashMap, zzbsiVar.zzg);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, propagates unchanged through sneakyThrow even though
            // the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Deferred getSource() {
        return (ConfigLoader2) this.cachedValue;
    }

    public RemoteAssetCache() {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
