/*
 * Caches ad load results in a lazily obtained map keyed by string, reusing an entry unless
 * loadTime is set and at least four hours old. loadAd stores a pending SessionResult before
 * calling LoadedAd.load, so callers get something to await at once. That call is made only on the
 * main thread, either directly or from a coroutine launched on the main dispatcher. loadFromConfig
 * passes the configured primary string to loadAd, and the first constructor starts it at creation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import androidx.constraintlayout.compose.DebugFlags;
import com.ralbenex.telsatec.impl.AdsConfig;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AdCacheLoader {
    public long loadTime;
    public boolean cacheEnabled;
    public Object cache;

    public AdCacheLoader(Application application) {
        this.cache = new LockedLazy(new ViewChange((byte) 19), null);
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            loadFromConfig(application);
        } else {
            // the default dispatcher is read before the main dispatcher is used
            BackgroundDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.main;
            CoroutineBuilders.launch(GlobalCoroutineScope.INSTANCE, mainDispatcher, null, new JNIThreadTask(null, this, application), 2);
        }
    }

    public final HashMap getCache() {
        return (HashMap) ((LockedLazy) this.cache).getValue();
    }

    public final ValueHolder loadAd(Context context, String str) {
        ValueHolder valueHolder = (ValueHolder) getCache().get(str);
        // An entry is reused when loadTime is still 0 or less than 14,400,000 ms (four hours) old;
        // e.g. a load three hours ago gives 10,800,000, which passes. A pending entry counts too,
        // so repeated calls for one key share one load.
        if (valueHolder != null && (this.loadTime == 0 || new Date().getTime() - this.loadTime < 14400000)) {
            new StringBuilder("使用上次加载的广告").append(valueHolder);
            boolean debug = DebugFlags.enabled;
            return valueHolder;
        }
        SessionResult sessionResult = new SessionResult();
        // Storing the result before the load starts is what lets the check above hand this same
        // pending object to later callers.
        getCache().put(str, sessionResult);
        new StringBuilder("开始加载广告 ").append(str);
        boolean debug = DebugFlags.enabled;
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            try {
                LoadedAd.load(context, str, new AdRequestWrapper(new AdRequestInfo((byte) 1)), new AdLoadCallback3(this, str, sessionResult));
            } catch (CancellationException e) {
                // Cancellation is rethrown so a cancelled coroutine is not recorded as a failed
                // load.
                throw e;
            } catch (Exception e) {
                // The entry is removed only if it is still this load's result, so a newer entry
                // for the same key survives; the failure then reaches whoever awaits
                // sessionResult.
                if (getCache().get(str) == sessionResult) {
                    getCache().remove(str);
                }
                sessionResult.completeExceptionally(e);
            }
        } else {
            BackgroundDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.main;
            CoroutineBuilders.launch(GlobalCoroutineScope.INSTANCE, mainDispatcher, null, new RetouchCoroutine(null, this, str, sessionResult, context), 2);
        }
        return sessionResult;
    }

    public final void loadFromConfig(Context context) {
        AdsConfig adsConfig = GoogleAdsProvider.adsConfig;
        if (adsConfig == null) {
            // Throws when the config has not been assigned yet, so this must run after it is set.
            Intrinsics.throwUninitializedPropertyAccessException("adsConfig");
            throw null;
        }
        String str = (String) adsConfig.primary;
        // A null or blank primary string skips loading entirely.
        if (str == null || StringSearch.isBlank(str)) {
            return;
        }
        loadAd(context, str);
    }

    public AdCacheLoader() {
        this.cacheEnabled = true;
    }
}
