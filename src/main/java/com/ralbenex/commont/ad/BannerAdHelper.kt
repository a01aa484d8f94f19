/*
 * Loads a banner into the container through the ads library's banner listener. attachBanner
 * records the slot tag and passes the container to initContainer, after which AdHelper's lifecycle
 * handling calls requestAd.
 */
package com.ralbenex.commont.ad

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.belroro.ads.AdsUtils

class BannerAdHelper : AdHelper(), AdsUtils.BannerAdListener {

    private var adTag: Int = 0

    override fun unloadAd() {
    }

    override fun requestAd(lifecycleOwner: LifecycleOwner) {
        // A missing ad, activity or banner listener ends the request silently, yet AdHelper still
        // marks it as loaded.
        val ad = AdsUtils.currentAd ?: return
        val activity = activity ?: return
        val adListener = AdsUtils.hasAdBanner ?: return

        // Each reported init state loads the banner unless the value is -1 and the container is no
        // longer attached.
        ad.observeInitState(lifecycleOwner) { value ->
            if (value != -1 || adContainer.isAttachedToWindow) {
                adContainer.visibility = View.VISIBLE
                adContainer.foregroundGravity = Gravity.CENTER
                adListener.loadBanner(
                    adTag = adTag,
                    activity = activity,
                    container = adContainer,
                    adLoadable = this
                )
            }
        }
    }

    /**
     * Binds the banner to [container] and remembers the ad slot tag.
     */
    fun attachBanner(container: FrameLayout, adTag: Int, backgroundDrawable: Drawable? = null) {
        this.adTag = adTag
        initContainer(container, backgroundDrawable)
    }
}
