/*
 * Provides suspend helpers: a short optional pause before scrolling a lazy list, a wait for a
 * completion signal before telling a capture controller, and a native ad load with time limits.
 * The ad load shows a result only while its index still matches loadCounter, and cleanup in
 * finally releases unused ads and hides the view.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class NativeAdLoader {

    suspend fun FlagHolder.waitThenCapture(lazy: LazyStateHolder, index: Int) {
        if (this.isEnabled) {
            delay(100.toDuration(DurationUnit.MILLISECONDS))
        }
        lazy.animateScrollTo(index, 16f)
    }

    suspend fun List<*>.captureMaybe(controller: CaptureController, index: Int) {
        if (isDebugLoggable("CXCP")) {
            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
        }
        awaitCompletion()
        if (isDebugLoggable("CXCP")) {
            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
        }
        controller.complete(index)
    }


    suspend fun NativeAdController.loadNativeAd(index: Int) {
        var pendingAd: NativeAd? = null
        try {
            // Returns null after 10 seconds, so the check below treats a timeout like false.
            val canLoadAds = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
                awaitAdsReady()
            }
            if (canLoadAds != true) return
            val adLoaded = withTimeoutOrNull(15000L.toDuration(DurationUnit.MILLISECONDS)) {
                // Assigned inside the block so finally can release an ad that arrives but is later
                // rejected.
                pendingAd = requestAd()
                pendingAd != null
            }
            if (adLoaded != true) return
            val newAd = pendingAd
            // A mismatched index means a newer load has started, so this stale ad is dropped and
            // released in finally.
            if (newAd == null || !adView.isAttachedToWindow || index != loadCounter || !shouldShowAds()) return
            val params = ViewParams()
            params.style = adView.background as? ColorDrawable
            applyStyle(params)
            bindNativeAd(newAd)
            nativeAd = newAd
            // Cleared so finally does not release the ad now on screen.
            pendingAd = null
            adView.visibility = View.VISIBLE
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged as a load
            // error.
            throw e
        } catch (e: Exception) {
            LogUtils.error("load ad error", e)
        } finally {
            // An ad that was loaded but not shown is released here
            pendingAd?.release()

            // Only the current load hides the view, and only if no ad is shown; with index 3 and
            // loadCounter 4 the view is left alone.
            if (index == loadCounter && nativeAd == null) {
                isAdLoading = false
                adView.visibility = View.GONE
            }
        }
    }

}
