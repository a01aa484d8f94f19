/*
 * Bridges ad load callbacks to a suspended coroutine. Success records the load time on the shared
 * loader and resumes the waiting continuation with the loaded ad. Failure resumes it with a
 * RuntimeException carrying the error text and may drop the cache entry. Both paths check
 * isCompleted first, so a continuation that already finished is not resumed again.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import android.util.Log;

import java.util.Date;
import androidx.constraintlayout.compose.DebugFlags;

/** CancellableContinuation 实现的 [BaseAdCallback]。 */
public final class AdLoadCallback3 extends BaseAdCallback {

    /**
     * Shared loader whose lastLoadTime and cache these callbacks update.
     */
    public final AdLoader2 adCache;

    public final String adUnitId;

    public final CancellableContinuation loadContinuation;

    public AdLoadCallback3(final AdLoader2 adCache, final String adUnitId, final CancellableContinuation loadContinuation) {
        this.adCache = adCache;
        this.adUnitId = adUnitId;
        this.loadContinuation = loadContinuation;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // Null check: a null error throws NullPointerException before the continuation is touched.
        loadAdError.getClass();
        StringBuilder append = new StringBuilder("广告位 ").append(adUnitId).append(" -> 加载失败：  ").append(loadAdError);
        boolean debugEnabled = DebugFlags.enabled;
        CancellableContinuation loadedAdCancellableContinuation = loadContinuation;
        if (!loadedAdCancellableContinuation.isCompleted()) {
            loadedAdCancellableContinuation.resumeWithException(new RuntimeException(loadAdError.toString()));
        }
        AdLoader2 adLoader2 = adCache;
        // The cache entry for this ad unit is removed only when it is the very object held as this
        // callback's continuation, so an entry stored for a different load stays in place.
        if(adLoader2.getCache().get(adUnitId) == loadedAdCancellableContinuation){
            String str = adUnitId;
            adLoader2.getCache().remove(str);
        }
    }

    @Override
    public final void onAdLoaded(final Object object) {
        LoadedAd loadedAd = (LoadedAd) object;
        loadedAd.getClass();
        // Stored as epoch milliseconds of the last successful load.
        adCache.lastLoadTime = new Date().getTime();
        Log.d("AppOpenManager", "onAdLoaded.");
        StringBuilder append = new StringBuilder("广告位 ").append(adUnitId).append(" -> 加载成功");
        boolean debugEnabled = DebugFlags.enabled;
        CancellableContinuation loadedAdCancellableContinuation = loadContinuation;
        if (!loadedAdCancellableContinuation.isCompleted()) {
            loadedAdCancellableContinuation.resume(loadedAd);
        }
    }
}
