/*
 * Ties a banner ad view's pause, resume and destroy calls to the lifecycle owner found on its view
 * tree. The constructor registers for window attach events, and on attach the helper looks up that
 * owner and observes it, forwarding pause and resume to the view. The view is destroyed on the
 * owner's destroy or on window detach, whichever comes first.
 */
package com.belroro.admamager

import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.belroro.ads.AdsUtils
import com.google.android.gms.ads.admanager.AdManagerAdView

class AdManagerAdViewLifecycleHelper(
    private val adManagerAdView: AdManagerAdView,
) : ViewTreeObserver.OnWindowAttachListener, DefaultLifecycleObserver {
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Guards destroy() so it runs at most once, since both onDestroy and onWindowDetached lead
     * here.
     */
    private var destroyed = false

    init {
        adManagerAdView.viewTreeObserver.addOnWindowAttachListener(this)
    }

    private fun destroyAdView() {
        if (!destroyed) {
            adManagerAdView.destroy()
            destroyed = true
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyAdView()
    }

    override fun onPause(owner: LifecycleOwner) {
        adManagerAdView.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        adManagerAdView.resume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onWindowAttached() {
        // This is null when the tree has no owner, and then only a detach destroys the view.
        lifecycleOwner = adManagerAdView.findViewTreeLifecycleOwner()
        lifecycleOwner?.apply {
            lifecycle.addObserver(this@AdManagerAdViewLifecycleHelper)
        }
        AdsUtils.logAdsMessage("BannerViewWindowAttached", lifecycleOwner.toString())
    }

    override fun onWindowDetached() {
        lifecycleOwner?.apply {
            lifecycle.removeObserver(this@AdManagerAdViewLifecycleHelper)
        }
        destroyAdView()
        AdsUtils.logAdsMessage("BannerViewWindowDetached", lifecycleOwner.toString())
    }
}
