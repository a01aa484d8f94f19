/*
 * Binds a Google Mobile Ads NativeAd into views held in fields and manages one tracked load at a
 * time. showAd bumps loadCounter and replaces loadJob with a NativeAdLoadTask on the lifecycle
 * scope using Dispatchers.Main. onRelease bumps the same counter, cancels the job and destroys the
 * current ad. Nullable views are skipped when absent, but nativeAdView and adContainer are used
 * directly, so they must be ready before bindNativeAd or applyStyles run.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 原生广告的实际UI。
 */
class NativeAdBinder2(
) : AdContainerHelper() {
    /**
     * Holds the last value passed to applyStyles; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var styles: ViewParams
    lateinit var nativeAdView: NativeAdView
    var headlineView: TextView? = null
    var advertiserView: TextView? = null
    var starRatingView: RatingBar? = null
    var bodyView: TextView? = null
    var iconView: ImageView? = null
    var mediaView: AdMediaView? = null
    var callToActionView: Button? = null
    var rootLayout: ConstraintLayout? = null

    /**
     * onRelease clears this field before destroying the ad, so the field never points at a
     * destroyed ad.
     */
    var nativeAd: NativeAd? = null

    var pendingToken: Int = 0
    var loadJob: ErrorLoggingScope? = null
    // 每次加载或释放时自增，作为加载任务的令牌
    var loadCounter = 0

    var styleCache: AdStyleCache? = null

    override fun onRelease() {
        // Bumping the counter makes any load task that still holds an older token stale, even if
        // the cancel does not stop it at once.
        loadCounter++
        loadJob?.cancel(null)
        loadJob = null
        
        val adToDestroy = nativeAd
        nativeAd = null
        adToDestroy?.let {
            ComponentHelper.destroyAd(it)
        }
    }

    override fun showAd(sp: LifecycleHolder) {
        // This is a pre-increment, so the first call yields token 1, and every later show or
        // release moves it on; only the newest task's token matches.
        val activeToken = ++loadCounter

        // The previous job is cancelled before loadJob is overwritten, so the old job is not left
        // running untracked.
        loadJob?.cancel(null)

        // 在主线程启动加载任务，activeToken 用于判断任务是否已过期
        loadJob = createDeferredCoroutineDefault(
            sp.lifecycle.coroutineScope,
            Dispatchers.Main,
            null,
            NativeAdLoadTask(this, activeToken, null),
            2
        )
    }

    fun findView(id: Int): View? = adContainer.findViewById(id)

    /**
     * Returns false when there is no provider. If the provider is not ready, it returns the result
     * of initAd run on Dispatchers.IO; otherwise it returns whether loadAd(10_000L) returns 1.
     */
    suspend fun waitUntilReady(): Boolean {
        val provider = AdsShowUtil.currentAdProvider
            ?: return false

        return if (!provider.isReady()) {
            withContext(Dispatchers.IO) {
                AdsShowUtil.initAd(null)
            }
        } else {
            provider.loadAd(10_000L) == 1
        }
    }

    fun bindNativeAd(ad: NativeAd) {
        var advertiser = ad.i()
        val storeString: String? = ad.b()
        val headline = ad.e()
        val body = ad.c()
        val cta = ad.d()
        val starRating = ad.h()
        val icon = ad.f()

        nativeAdView.setCallToActionView(callToActionView)
        nativeAdView.setHeadlineView(headlineView)
        nativeAdView.setMediaView(mediaView)
        advertiserView?.visibility = View.VISIBLE

        // Three cases decide the advertiser text. If advertiser is non-empty and storeString is
        // empty, the view is registered as the store view and shows advertiser. If storeString is
        // non-empty, the view shows storeString and is registered as the advertiser view. If both
        // are empty, it shows an empty string.
        if (!TextUtils.isEmpty(ad.i()) && TextUtils.isEmpty(ad.b())) {
            nativeAdView.setStoreView(advertiserView)
        } else if (!TextUtils.isEmpty(storeString)) {
            advertiser = storeString.orEmpty()
            nativeAdView.setAdvertiserView(advertiserView)
        } else {
            advertiser = ""
        }

        headlineView?.text = headline
        callToActionView?.text = cta

        // 评分为正时显示评分条并隐藏广告主文字，否则显示广告主文字
        if (starRating != null && starRating > 0.0) {
            advertiserView?.visibility = View.GONE
            starRatingView?.visibility = View.VISIBLE
            starRatingView?.rating = starRating.toFloat()
            // The rating view is registered with nativeAdView only on this branch.
            nativeAdView.setStarRatingView(starRatingView)
        } else {
            advertiserView?.text = advertiser
            advertiserView?.visibility = View.VISIBLE
            starRatingView?.visibility = View.GONE
        }

        if (icon != null) {
            iconView?.visibility = View.VISIBLE
            // icon.secondary must be a Drawable or null; null leaves the view visible but blank.
            iconView?.setImageDrawable(
                icon.secondary as Drawable?
            )
        } else {
            iconView?.visibility = View.GONE
        }

        // The body view gets its text and is registered only when it exists.
        bodyView?.let {
            it.text = body
            nativeAdView.setBodyView(it)
        }

        // this method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        nativeAdView.setNativeAd(ad)
    }

    fun applyStyles(styles: ViewParams) {
        this.styles = styles
        // background must be a ColorDrawable or null, otherwise the cast throws. With null, the
        // views keep their current backgrounds, but the container is still invalidated and relaid
        // out.
        val background = styles.background as ColorDrawable?
        if (background != null) {
            rootLayout?.background = background
            headlineView?.background = background
            advertiserView?.background = background
            bodyView?.background = background
        }

        adContainer.invalidate()
        adContainer.requestLayout()
    }
}
