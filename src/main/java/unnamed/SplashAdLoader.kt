/*
 * Loads interstitial ads per ad unit id and caches one AdRef per id in a lazily created HashMap.
 * preloadSplashAd checks that adsConfig2 is set and the unit id is not blank, then calls
 * loadSplashAd on the main thread, or launches ActionCoroutine2 on Dispatchers.Main from other
 * threads. loadSplashAd reuses a cached AdRef in state 0 or 1; otherwise it replaces the ref and
 * starts a load whose callback reports into the new AdRef.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper

import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Intrinsics

class SplashAdLoader(
    @JvmField val application: Application
) {

    /**
     * Its value is used as a HashMap from ad unit id to AdRef, and every access casts it again.
     */
    @JvmField
    val adCache: LazyValue = LazyValue(LazyInitializer2(5), null)

    /**
     * Cancellation is rethrown so the calling coroutine stops; any other Exception is returned as
     * a ResultFailure value instead of thrown, so callers must check the result's type.
     */
    suspend fun loadAdAwait(deferred: Deferred): Any? {
        try {
            return deferred.await()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception2: Exception) {
            return ResultFailure(exception2)
        }
    }

    fun preloadSplashAd() {
        // throwUninitializedPropertyAccessException throws, so the method stops here when
        // adsConfig2 was never set.
        if (GoogleAdsProvider.adsConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsConfig")
            throw NullPointerException()
        }
        if (StringUtils.isBlank("ca-app-pub-0000000000000000/0000000000")) {
            return
        }
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper()) == true) {
            loadSplashAd(application, "ca-app-pub-0000000000000000/0000000000")
        } else {
            val actionCoroutine = ActionCoroutine2(null, this, application, 9)
            val defaultDispatcher: DispatcherBase = Dispatchers.defaultDispatcher
            CoroutineUtilsKt.launch(
                EmptyCoroutineScope.INSTANCE,
                Dispatchers.Main,
                null,
                actionCoroutine,
                2
            )

        }
    }

    fun loadSplashAd(
        context: Context,
        adUnitId: String
    ): AdRef {
        StringBuilder("开始加载插屏广告 ：广告位： ").append(adUnitId).append(" ")
        val adsShowUtil = AdsShowUtil.enabled
        val mAdCache = adCache
        val existingAdRef: AdRef? =
            (mAdCache.value as HashMap<String, AdRef>).get(adUnitId)
        // States 0 and 1 keep the cached ref, so repeated calls share it; any other state drops it
        // and a new load starts.
        if (existingAdRef != null) {
            val state = existingAdRef.state
            if (state == 0.toByte() || state == 1.toByte()) {
                return existingAdRef
            }
            (mAdCache.value as HashMap<String, AdRef>).remove(adUnitId)
        }
        // The new ref is cached before loading begins, so a later call finds it in the cache while
        // the load is still running.
        val mNewAdRef = AdRef()
        (mAdCache.value as HashMap<String, AdRef>).put(adUnitId, mNewAdRef)
        val onMainThread = Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())
        if (onMainThread) {
            try {
                val needLink: Provider6 = Provider6(1)
                InterstitialLoader.load(
                    context,
                    adUnitId,
                    AdRequestHolder(needLink),
                    InterstitialLoadCallback(mNewAdRef)
                )
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception2: Exception) {
                // A synchronous failure from load is recorded in the ref through fail rather than
                // thrown, while cancellation still propagates.
                mNewAdRef.fail(exception2)
            }
        } else {
            val defaultDispatcher: DispatcherBase = Dispatchers.defaultDispatcher
            val mainDispatcher: UiDispatcher = Dispatchers.Main
            val actionCoroutine = CoroutineTask(null, mNewAdRef, context, adUnitId)
            CoroutineUtilsKt.launch(
                EmptyCoroutineScope.INSTANCE,
                mainDispatcher,
                null,
                actionCoroutine,
                2
            )
        }
        // Returned at once; the load outcome arrives later through InterstitialLoadCallback or the
        // launched CoroutineTask.
        return mNewAdRef
    }

    fun getContext(): Context {
        return application
    }

}
