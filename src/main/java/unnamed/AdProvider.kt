/*
 * Base for an ad provider that records one load outcome and hands it to everyone waiting for it.
 * init stores the config and then calls initSdk. Subclasses report an outcome through postResult,
 * which runs on the main thread, stores resultCode and completes the shared pending deferred for
 * suspended loadAd callers. It also pushes the code to LiveData observers and then drops both
 * waiters. loadAd and observeResult answer at once with -2 when not ready or with a stored nonzero
 * code, and otherwise wait.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralbenex.telsatec.SplashActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 广告提供者基类
 */
abstract class AdProvider {

    lateinit var adsConfig: TaggedHolder4
    /**
     * Zero means no outcome yet; any nonzero code is final and returned directly to later callers.
     */
    var resultCode = 0
    @JvmField
    var pendingCallback: CompletableDeferred<Int>? = null
    var resultLiveData: MutableLiveData<Int>? = null

    open suspend fun loadAd(deadlineMs: Long): Int {
        if (!isReady()) return -2
        if (resultCode != 0) return resultCode
        // 等待结果，超时返回 -3
        val result = withTimeoutOrNull(deadlineMs) {
            // Callers waiting before a result share one pendingCallback, which postResult
            // completes for all of them.
            (pendingCallback ?: CompletableDeferred<Int>().also { pendingCallback = it }).await()
        }
        // For example, with deadlineMs 5000 and no postResult within that time, the caller gets
        // -3, but the shared deferred stays set for later waiters.
        return result ?: -3
    }

    abstract fun getAdType(): Int
    abstract fun isLoaded(): Boolean
    abstract fun initSdk(application: Application)

    abstract fun showSplash(activity: ComponentActivity, adsContainer: FrameLayout, listener: AdDisplayListener)
    abstract fun showBanner(activity: ComponentActivity, adsContainer: FrameLayout, placement: AdBannerOptions, listener: AdDisplayListener)
    abstract fun createAdView(context: Context, adUnitId: String): ActivityPlugin?
    abstract fun showInterstitial(activity: FragmentActivity, type: Int, splashActivity: SplashActivity, vararg args: Any?): Boolean
    abstract fun showReward(activity: ComponentActivity, listener: Tracker, vararg args: Any?): Boolean

    fun init(application: Application, adsConfig: TaggedHolder4) {
        // adsConfig is lateinit, so it is assigned before initSdk runs in case the subclass reads
        // it there.
        this.adsConfig = adsConfig
        initSdk(application)
    }

    open fun observeResult(lifecycleOwner: LifecycleOwner, callback: ChangeListener) {
        when {
            !isReady() -> callback.onChanged(-2)
            resultCode != 0 -> callback.onChanged(resultCode)
            else -> {
                // Observers share one LiveData created without a value, so they fire only when
                // postResult calls setValue.
                val liveData = resultLiveData ?: MutableLiveData<Int>()
                liveData.observe(lifecycleOwner, SelfRemovingObserver(callback, liveData, this@AdProvider))
                resultLiveData = liveData
            }
        }
    }

    open fun isReady(): Boolean = true

    open fun isEnabled(): Boolean = true
    open fun getAdTypeName(): String = "GOOGLE_ADS"

    fun postResult(code: Int) {
        // setValue requires the main thread, so off-main calls re-post themselves there and
        // return; the outcome then applies asynchronously.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            GlobalScope.launch(Dispatchers.Main) {
                postResult(code)
            }
            return
        }
        resultCode = code
        pendingCallback?.complete(code)
        resultLiveData?.setValue(code)
        // Clearing both waiters means later callers read resultCode instead; posting 0 leaves
        // resultCode at 0, so later callers wait again.
        pendingCallback = null
        resultLiveData = null
    }

    open fun onReset() {
    }
}
