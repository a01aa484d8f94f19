/*
 * Interstitial ad screen built on BaseVideoActivity, which calls the overridden hooks.
 * createMediaItem loads the ad for the unit id and picks the presenter whose listener receives
 * every event. adPresenter stays null until an ad is found, and until then every listener call is
 * skipped. When no video is shown, showFallback picks a full or half layout through
 * DisplayStrategy, fills in the text, and loads the ad image, turning load failures into AdError
 * reports.
 */
package com.alrebex.interstitial

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.alrebex.playercommon.ui.BaseVideoActivity
import com.alrebex.rcommonlib.glide.load.HttpException
import com.alrebex.rcommonlib.glide.load.engine.GlideException
import com.alrebex.rcommonlib.glide.request.RequestListener
import display.DisplayStrategy
import errors.AdError
import image.ImageLoader
import model.MediaItem
import model.PlayerConfig
import presenter.AdPresenter
import presenter.PresenterRegistry
import repository.AdRepository
import repository.PlayerConfigRepository
import source.ImageDataSource
import target.ImageTarget
import video.VideoEventListener

class RXInterstitialActivity : BaseVideoActivity() {

    private var adPresenter: AdPresenter? = null
    /**
     * Resolved the first time getPlayerConfig runs and cached after that, falling back to the
     * default config when none exists for this unit id.
     */
    private val adConfig: PlayerConfig by lazy {
        PlayerConfigRepository.getConfig(getUnitId()) ?: PlayerConfigRepository.getDefaultConfig()
    }

    override fun onCloseRequested() {
        // The listener hears about the close before the activity finishes.
        adPresenter?.listener?.onClose(getMediaItem())
        finish()
    }

    override fun createMediaItem(): MediaItem? {
        val adData = AdRepository.getAd(getUnitId())
        if (adData != null) {
            // The presenter is set only when ad data exists, and a null return leaves it unset.
            adPresenter = PresenterRegistry.getPresenter(adData.presenterKey)
        }
        return adData
    }

    override fun getPlayerConfig(): PlayerConfig {
        return adConfig
    }

    override fun finishWithoutMedia() {
        // The error is reported with a null media item because none could be created.
        adPresenter?.listener?.onError(null, AdError.noAdData())
        finish()
    }

    override fun getEventListener(): VideoEventListener? {
        return adPresenter?.listener
    }

    override fun shouldShowVideo(): Boolean {
        val key = getRequestInfo().templateId
        val adInfo = getMediaItem()

        // When no media item exists, a null image url is passed to the strategy.
        return DisplayStrategy.shouldShowVideo(key, adInfo?.imageUrl)
    }

    override fun isImmersive(): Boolean {
        val key = getRequestInfo().templateId
        val adInfo = getMediaItem()
        return DisplayStrategy.isImmersive(key, adInfo?.imageUrl)
    }

    override fun showFallback() {
        if (isImmersive()) {
            setContentView(R.layout.roulax_activity_interstitial)
        } else {
            setContentView(R.layout.roulax_activity_interstitial_half)
        }
        val adInfo = getMediaItem()
        loadImage(adInfo?.imageUrl)
        // With no media item, loadImage received a null url and reported imageUrlEmpty, and the
        // text views are left as they are.
        getMediaItem()?.let {
            findViewById<TextView>(R.id.roulax_ad_cta).text = it.ctaText
            // The description view is looked up with a null-safe call, so a layout without it does
            // not throw.
            findViewById<TextView>(R.id.roulax_ad_desc)?.text = it.description
        }
    }
    
    fun loadImage(url: String?) {
        // Null or empty urls are reported as imageUrlEmpty and no load is started.
        if (url.isNullOrEmpty()) {
            getEventListener()?.onError(getMediaItem(), AdError.imageUrlEmpty())
            return
        }
        val imageView = findViewById<ImageView>(R.id.roulax_inter_image)
        ImageLoader.with(imageView.context).load(url)
            .timeout(10000)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: ImageTarget<Drawable>?,
                    dataSource: ImageDataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    getEventListener()?.onImageReady(getMediaItem())
                    // Returning false lets the loader set the drawable into imageView itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: ImageTarget<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Takes the first entry from k(), or null when the exception, its list, or its
                    // first element is missing.
                    val cause = e?.k()?.getOrNull(0)
                    if (cause is HttpException) {
                        getEventListener()?.onError(getMediaItem(), AdError.httpError())
                    } else {
                        // Non-HTTP failures use code "9019", with "unknown" used when there is no
                        // cause or message.
                        val message = cause?.localizedMessage ?: "unknown"
                        getEventListener()?.onError(
                            getMediaItem(),
                            AdError("9019", message)
                        )
                    }
                    // Returning false leaves the loader's own failure handling in place.
                    return false
                }
            }).into(imageView)
    }
}
