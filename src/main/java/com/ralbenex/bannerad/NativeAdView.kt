/*
 * Shows a native ad that loads itself when the lifecycle owner found at attach time resumes and
 * shouldShowAd allows it. DebugFlags decides whether the debug or the regular ad unit is used.
 * Attaching registers the view as a lifecycle observer; onResume calls refreshAd, which either
 * starts the first load or, once a load has begun, only toggles visibility. The load callback
 * skips destroyed or detached pages, styles the view from its ColorDrawable background and swaps
 * in the new ad. Detaching removes the observer, destroys the ad and clears adLoaded, so a later
 * attach and resume loads again.
 */
package com.ralbenex.bannerad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.ralbenex.codeutils.LogUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import config.DebugFlags
import settings.AppSettings

open class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    EffectClassification(context, attrs), DefaultLifecycleObserver {

    /**
     * Used when DebugFlags.isDebug() is false; debugUnitId is used otherwise.
     */
    private val adUnitId by lazy {
        "/0000000000/YOUR_NETWORK/YOUR_NATIVE_AD_UNIT"
    }
    private val debugUnitId by lazy {
        "/6499/example/native"
    }
    /**
     * Null when no owner is set in the view tree; then no observer is added and onResume never
     * triggers a load.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var activity: FragmentActivity? = null
    /**
     * Set as soon as a request is sent, not when it completes, and cleared only on detach.
     */
    private var adLoaded = false
    /**
     * Ad currently set on the view; onAdLoaded replaces it and destroyCurrentAd clears it.
     */
    private var nativeAd: NativeAd? = null

    private fun getActivity(): FragmentActivity? {
        if (activity == null) {
            activity = findFragmentActivity(context)
        }
        return activity
    }

    private fun destroyCurrentAd() {
        nativeAd?.destroy()
        nativeAd = null
    }

    fun findFragmentActivity(context: Context): FragmentActivity? {
        var ctx = context
        while (true) {
            if (ctx is Activity) return ctx as? FragmentActivity
            if (ctx !is ContextWrapper) break
            ctx = ctx.baseContext
        }
        return null
    }

    fun loadAd(page: LifecycleOwner) {
        // Made visible before the result arrives.
        this.visibility = View.VISIBLE
        val id = when (DebugFlags.isDebug()) {
            true -> debugUnitId
            else -> adUnitId
        }
        LogUtils.log("===========>${id}")
        MobileAds.initialize(context.applicationContext)
        AdLoader.Builder(context.applicationContext, id)
            .forNativeAd { onAdLoaded(page, this@NativeAdView, it) }
            .build().loadAd(
                AdManagerAdRequest.Builder()
                    .build()
            )
        // Because this flag is set right away, a later refreshAd while the request is pending only
        // toggles visibility and does not send a second request.
        adLoaded = true
    }

    /**
     * Open so subclasses can change when ads are shown; by default it returns false when the app
     * settings report ad-free.
     */
    open fun shouldShowAd(): Boolean {
        return !AppSettings.Companion.getInstance().isAdFree()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        lifecycleOwner?.apply { lifecycle.addObserver(this@NativeAdView) }
    }

    /**
     * Releases the ad when the owner is destroyed, even if the view is never detached.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // 当前拥有者销毁时自动释放当前广告
        destroyCurrentAd()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner?.apply { lifecycle.removeObserver(this@NativeAdView) }
        destroyCurrentAd()
        activity = null
        // Cleared so that after a reattach the next onResume starts a fresh load.
        adLoaded = false
    }

    override fun onResume(owner: LifecycleOwner) {
        refreshAd(owner)
    }

    /**
     * For example, with an ad loaded and ad-free turned on, the view becomes GONE without
     * reloading. With nothing loaded and ad-free on, nothing happens and visibility is unchanged.
     */
    fun refreshAd(page: LifecycleOwner) {

        if (adLoaded) {
            val visibility = when (shouldShowAd()) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            this.visibility = visibility
            return
        }
        if (shouldShowAd()) {
            loadAd(page)
        }


    }

    companion object {
        const val TAG = "NativeAdView"

        private fun onAdLoaded(page: LifecycleOwner, ad: NativeAdView, nativeAd: NativeAd) {
            // Drops ads that arrive after the page is destroyed or the view has left the window.
            if (page.lifecycle.currentState == Lifecycle.State.DESTROYED || !ad.isAttachedToWindow) {
                nativeAd.destroy()
                return
            }
            ad.setStyles(
                EffectCache.Builder().setBackground(ad.background as? ColorDrawable)
                    .build()
            )
            // The new ad is set before the old one is destroyed, so the view never holds a
            // destroyed ad. The identity check keeps the same instance from being destroyed.
            val previous = ad.nativeAd
            ad.setNativeAd(nativeAd)
            ad.nativeAd = nativeAd
            if (previous !== nativeAd) previous?.destroy()
        }
    }


}
