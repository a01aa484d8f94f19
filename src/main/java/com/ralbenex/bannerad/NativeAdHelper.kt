/*
 * Loads a single native ad and shows it in a small or medium template inflated into a caller's
 * FrameLayout. setupAd must run first: it stores the ad unit, inflates the template (type 0 is
 * small, any other value medium), calls initContainer and caches the template's child views.
 * requestAd starts the load, and the companion callback drops the ad if the owner is destroyed or
 * the container is detached; otherwise it styles the views from the container background and fills
 * them from the ad. unloadAd destroys the ad held from the last fill.
 */
package com.ralbenex.bannerad

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.commont.ad.AdHelper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd

internal class NativeAdHelper : AdHelper() {

    /**
     * Lateinit and set only in setupAd, so calling requestAd before setupAd throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adUnitId: String
    /**
     * Last ad passed to populateNativeAd; it is null before the first fill and after unloadAd.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Assigned in bindViews; populateNativeAd registers every asset view on it and needs it to be
     * set.
     */
    private lateinit var nativeAdView: com.google.android.gms.ads.nativead.NativeAdView
    /**
     * These fields are nullable and every use goes through ?., so a lookup that yields null leaves
     * that part of the ad untouched.
     */
    private var headlineView: TextView? = null
    private var secondaryView: TextView? = null
    private var ratingBar: RatingBar? = null
    private var bodyView: TextView? = null
    private var iconView: ImageView? = null
    private var mediaView: MediaView? = null
    /**
     * Lateinit until applyStyles runs, so refreshStyles called before an ad has loaded throws.
     */
    private lateinit var styles: EffectCache
    private var ctaView: Button? = null
    private var backgroundView: ConstraintLayout? = null

    /**
     * The small layout is the default; setupAd always overwrites it from its type argument.
     */
    @LayoutRes
    private var templateLayoutId: Int = R.layout.gnt_small_template_view


    /**
     * Must run after the template is inflated and initContainer has run, because findView searches
     * adContainer.
     */
    private fun bindViews() {
        nativeAdView = findView(R.id.native_ad_view)
        headlineView = findView(R.id.primary)
        secondaryView = findView(R.id.secondary)
        bodyView = findView(R.id.body)
        ratingBar = findView(R.id.rating_bar)
        // Disabled so the stars only display the ad's rating and cannot be changed by touch.
        ratingBar?.isEnabled = false
        ctaView = findView(R.id.cta)
        iconView = findView(R.id.icon)
        mediaView = findView(R.id.media_view)
        backgroundView = findView(R.id.background)
    }

    /**
     * Registers each asset view on nativeAdView and then binds the ad. A positive rating replaces
     * the secondary line: rating 4.5 hides the secondary text and shows 4.5 stars. With a null
     * rating, the secondary line shows the store, the advertiser or empty text.
     */
    private fun populateNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        val headline = nativeAd.headline
        val body = nativeAd.body
        val cta = nativeAd.callToAction
        val rating = nativeAd.starRating
        val icon = nativeAd.icon
        nativeAdView.callToActionView = ctaView
        nativeAdView.headlineView = headlineView
        nativeAdView.mediaView = mediaView

        // Shown first so the no-rating branch starts from a visible view; the rating branch hides
        // it again.
        secondaryView?.visibility = View.VISIBLE
        // The store is used only when the store is set and the advertiser is empty. A non-empty
        // advertiser wins otherwise. If both are empty, the text is empty and secondaryView is
        // registered as neither.
        var secondaryTextValue = if (isStoreOnly(nativeAd)) {
            nativeAdView.storeView = secondaryView
            store
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.advertiserView = secondaryView
            advertiser
        } else {
            ""
        }

        headlineView?.text = headline
        ctaView?.text = cta

        // A rating of 0.0 counts the same as no rating.
        if (rating != null && rating > 0.0) {
            secondaryView?.visibility = View.GONE
            ratingBar?.visibility = View.VISIBLE
            ratingBar?.rating = rating.toFloat()
            nativeAdView.starRatingView = ratingBar
        } else {
            secondaryView?.text = secondaryTextValue
            secondaryView?.visibility = View.VISIBLE
            ratingBar?.visibility = View.GONE
        }

        if (icon != null) {
            iconView?.visibility = View.VISIBLE
            iconView?.setImageDrawable(icon.drawable)
        } else {
            iconView?.visibility = View.GONE
        }

        // The body is only bound and registered when the template yielded a body view.
        if (bodyView != null) {
            bodyView?.text = body
            nativeAdView.bodyView = bodyView
        }
        // Called last, after all asset views are assigned, so the ad is bound with the full set of
        // registered views.
        nativeAdView.setNativeAd(nativeAd)
    }

    private fun applyStyles(styles: EffectCache) {
        this.styles = styles
        refreshStyles()
    }

    private fun <T : View> findView(@IdRes id: Int): T {
        return adContainer.findViewById(id)
    }

    /**
     * A second call only sets nativeAd to null again, because the destroyed ad was already
     * cleared.
     */
    override fun unloadAd() {
        nativeAd?.destroy()
        nativeAd = null
    }

    /**
     * Uses the application context rather than the container's own for both initialization and the
     * loader. The owner is passed to the callback so the result is checked against its lifecycle.
     */
    override fun requestAd(owner: LifecycleOwner) {
        MobileAds.initialize(containerContext.applicationContext)
        AdLoader.Builder(containerContext.applicationContext, adUnitId)
            .forNativeAd { onNativeAdLoaded(owner, this, it) }
            .build()
            .loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * For example, store "Play" with an empty advertiser returns true, while store "Play" with
     * advertiser "Acme" returns false.
     */
    fun isStoreOnly(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)
    }

    /**
     * Order matters: the base background is applied to all text views first, so any per-view
     * background set further down overrides it. invalidate and requestLayout make the new sizes
     * and colors take effect.
     */
    fun refreshStyles() {

        styles.baseBackground()?.let { bg ->
            backgroundView?.background = bg
            headlineView?.background = bg
            secondaryView?.background = bg
            bodyView?.background = bg
        }
        styles.headlineTypeface()?.let { typeface -> headlineView?.typeface = typeface }
        styles.secondaryTypeface()?.let { typeface -> secondaryView?.typeface = typeface }
        styles.bodyTypeface()?.let { typeface -> bodyView?.typeface = typeface }
        styles.ctaTypeface()?.let { typeface -> ctaView?.typeface = typeface }

        styles.headlineTextColor()?.let { typeface -> headlineView?.setTextColor(typeface) }
        styles.secondaryTextColor()?.let { typeface -> secondaryView?.setTextColor(typeface) }
        styles.bodyTextColor()?.let { typeface -> bodyView?.setTextColor(typeface) }
        styles.ctaTextColor()?.let { typeface -> ctaView?.setTextColor(typeface) }

        // A size of 0 or below keeps the size the template defines.
        if (styles.ctaTextSize() > 0.0) ctaView?.textSize = styles.ctaTextSize()
        if (styles.headlineTextSize() > 0.0) headlineView?.textSize = styles.headlineTextSize()
        if (styles.secondaryTextSize() > 0.0) secondaryView?.textSize = styles.secondaryTextSize()
        if (styles.bodyTextSize() > 0.0) bodyView?.textSize = styles.bodyTextSize()

        styles.ctaBackground()?.let { bg -> ctaView?.background = bg }
        styles.headlineBackground()?.let { bg -> headlineView?.background = bg }
        styles.secondaryBackground()?.let { bg -> secondaryView?.background = bg }
        styles.bodyBackground()?.let { bg -> bodyView?.background = bg }

        adContainer.invalidate()
        adContainer.requestLayout()
    }

    /**
     * The inflate call uses the container as root, so the template is attached into it directly;
     * bindViews then runs last so it finds the inflated children.
     */
    fun setupAd(
        container: FrameLayout,
        type: Int, // 0: 小尺寸；1:中尺寸
        adUnitId: String,
        background: Drawable? = null
    ) {
        this.adUnitId = adUnitId
        templateLayoutId = when (type) {
            0 -> R.layout.gnt_small_template_view
            else -> R.layout.gnt_medium_template_view
        }
        (container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            templateLayoutId,
            container
        )
        initContainer(container, background)
        bindViews()
    }


    companion object {

        /**
         * Kept in the companion and given the helper explicitly; it runs once for each ad the
         * loader returns.
         */
        private fun onNativeAdLoaded(
            page: LifecycleOwner,
            helper: NativeAdHelper,
            nativeAd: NativeAd
        ) {
            // The ad is destroyed right away so an ad that arrives for a gone page or a detached
            // view is never shown or held.
            if (page.lifecycle.currentState == Lifecycle.State.DESTROYED || !helper.adContainer.isAttachedToWindow) {// 页面已销毁或视图已分离时直接释放广告
                nativeAd.destroy()
                return
            }
            helper.adContainer.isVisible = true
            val background = helper.adContainer.background
            // Only a ColorDrawable background is passed on; any other background type passes null.
            val styles = EffectCache.Builder()
                .setBackground(background as? ColorDrawable)
                .build()
            // Styles are applied before the fill so the views are styled when the ad is bound.
            helper.applyStyles(styles)
            helper.populateNativeAd(nativeAd)
        }
    }

}
