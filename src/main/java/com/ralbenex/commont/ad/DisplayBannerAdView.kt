/*
 * A FrameLayout that hosts a banner ad and can draw per-side divider borders read from XML
 * attributes. On attach it registers itself as an observer of the view tree's lifecycle owner, and
 * each onResume calls refreshAd. refreshAd either starts a single load through loadAd or shows or
 * hides the view according to isAdEnabled. loadAd waits for the current ads object's init state
 * and shows the banner only if its request id is still current, so detaching cancels a pending
 * show. Ad callbacks arrive on this view and are passed on to the listener set through
 * withListener or withCallbacks.
 */
package com.ralbenex.commont.ad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.belroro.ads.AdBannerView
import com.belroro.ads.AdsUtils
import com.ralbenex.commont.R
import drawable.DividerBackgroundDrawable
import settings.AppSettings
import config.AdsBannerConfigBean

/**
 * Implements BannerAdListener so it can pass itself as the callback target to the show calls, and
 * DefaultLifecycleObserver so that resume events drive loading.
 */
class DisplayBannerAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), AdsUtils.BannerAdListener, DefaultLifecycleObserver {

    companion object {
        const val TAG = "DisplayBannerAdView"
    }

    /** 生命周期所有者 */
    private var lifecycleOwner: LifecycleOwner? = null

    /** 广告配置 */
    private var adsBannerConfigBean: AdsBannerConfigBean? = null

    /** 关联的 Activity */
    private var activity: FragmentActivity? = null

    /** 广告是否已请求 */
    private var adRequested: Boolean = false

    /** 广告监听器 */
    private var adListener: AdsUtils.BannerAdListener? = null

    /** 是否自动控制广告的启用 */
    private var autoEnabled = true

    /** 自定义广告标签 */
    private var adTag = 0

    /** 当前广告请求编号 */
    private var adRequestId = 0

    init {
        this.setForegroundGravity(Gravity.CENTER) // 设置前景内容居中显示

        // 解析自定义属性
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.DisplayBannerAdView).apply {
                // 获取分隔线宽度
                val dividerWidth = getDimension(R.styleable.DisplayBannerAdView_dbav_DividerWidth, 0f)
                // Each side falls back to the general dbav_DividerWidth, and negative values are
                // clamped to 0. For example, DividerWidth=2px with LeftDividerWidth=0 gives left 0
                // and the other three sides 2px.
                val dividerWidthLeft = getDimension(R.styleable.DisplayBannerAdView_dbav_LeftDividerWidth, dividerWidth).coerceAtLeast(0f)
                val dividerWidthTop = getDimension(R.styleable.DisplayBannerAdView_dbav_TopDividerWidth, dividerWidth).coerceAtLeast(0f)
                val dividerWidthRight = getDimension(R.styleable.DisplayBannerAdView_dbav_RightDividerWidth, dividerWidth).coerceAtLeast(0f)
                val dividerWidthBottom = getDimension(R.styleable.DisplayBannerAdView_dbav_BottomDividerWidth, dividerWidth).coerceAtLeast(0f)

                // 获取分隔线颜色和背景颜色
                val dividerColor = getColor(R.styleable.DisplayBannerAdView_dbav_DividerColor, Color.TRANSPARENT)
                val backgroundColor = getColor(R.styleable.DisplayBannerAdView_dbav_BackgroundColor, Color.TRANSPARENT)

                // 获取是否自动启用广告
                autoEnabled = getBoolean(R.styleable.DisplayBannerAdView_dbav_AutoEnabled, true)

                // The default is the current adTag, so a missing attribute leaves it at 0.
                adTag = getInt(R.styleable.DisplayBannerAdView_dbav_AdTag, adTag)

                // 设置背景和内边距
                if (dividerWidthLeft > 0f || dividerWidthTop > 0f || dividerWidthRight > 0f || dividerWidthBottom > 0f) {
                    // The drawable paints the dividers, and padding equal to each side width keeps
                    // the ad inside the borders. Widths are truncated to whole pixels, so 2.6px
                    // becomes 2px of padding.
                    val drawable = DividerBackgroundDrawable(
                        dividerWidthLeft, dividerWidthTop, dividerWidthRight, dividerWidthBottom, dividerColor, backgroundColor
                    )
                    background = drawable
                    setPadding(
                        dividerWidthLeft.toInt(),
                        dividerWidthTop.toInt(),
                        dividerWidthRight.toInt(),
                        dividerWidthBottom.toInt()
                    )
                } else if (backgroundColor != Color.TRANSPARENT) {
                    // Reached only when no divider width is positive; a transparent color leaves
                    // the existing background untouched.
                    setBackgroundColor(backgroundColor)
                }

                recycle() // 释放属性数组
            }
        }
    }

    /**
     * 获取关联的 Activity。
     */
    private fun getActivity(): FragmentActivity? {
        // The activity is cached after the first lookup and cleared on detach, so a reattached
        // view looks it up again.
        if (activity == null) {
            activity = findFragmentActivity(context)
        }
        return activity
    }

    /**
     * 查找上下文中的 FragmentActivity。
     */
    private tailrec fun findFragmentActivity(context: Context): FragmentActivity? = when (context) {
        is Activity -> context as? FragmentActivity
        is ContextWrapper -> findFragmentActivity(context.baseContext)
        else -> null
    }

    /**
     * 加载广告。
     */
    private fun loadAd(owner: LifecycleOwner) {
        // Nothing happens if there is no current ads object, no banner listener, or the host is
        // not an AppCompatActivity. In that case adRequested stays false and the next refreshAd
        // tries again.
        AdsUtils.getCurrentAds()?.let { ads ->
            val bannerListener = AdsUtils.instance.getAdBannerListener()
            val activity = getActivity()
            if (bannerListener != null && activity is AppCompatActivity) {
                setVisibility(View.VISIBLE) // 显示广告视图

                // Each load takes a new id, and the init-state callback acts only while that id
                // still equals adRequestId. A callback from an earlier request, or one arriving
                // after detach increments the id, is ignored.
                val requestId = ++adRequestId
                ads.observeInitState(owner) { state ->
                    // -1 表示广告尚未就绪
                    if (state != -1 && requestId == adRequestId) {
                        // Without a config, the banner listener shows the ad by adTag. With a
                        // config from withConfig, the ads object shows it using that config. This
                        // view is passed as both container and listener.
                        val config = adsBannerConfigBean
                        if (config == null) {
                            bannerListener.showBanner(adTag, activity, this, this)
                        } else {
                            ads.showBannerAdWithConfig(activity, this, config, this)
                        }
                    }
                }

                // Set as soon as the observer is registered, before the init state reports ready.
                adRequested = true // 标记广告已请求
            }
        }
    }

    /**
     * 判断广告是否启用。
     */
    private fun isAdEnabled(): Boolean = AdsUtils.instance.getAdBannerListener()?.isBannerEnabled()
        ?: (!AppSettings.get().isAdFree() && autoEnabled)

    /**
     * 刷新广告。
     */
    private fun refreshAd(owner: LifecycleOwner) {
        // After the first request, later resumes only show or hide the view. isAdEnabled takes the
        // banner listener's answer when a listener exists; only without one does it combine the
        // ad-free setting with autoEnabled.
        if (adRequested) {
            //刷新广告
            setVisibility(if (isAdEnabled()) View.VISIBLE else View.GONE)
        } else if (isAdEnabled()) {
            //加载广告
            loadAd(owner)
        }
    }

    /**
     * Each callback is forwarded to adListener; if none is set, it is dropped.
     */
    override fun onAdLoaded() {
        adListener?.onAdLoaded()
    }

    override fun onAdClosed() {
        adListener?.onAdClosed()
    }

    override fun onAdFailedBanner(vararg error: Any) {
        adListener?.onAdFailedBanner(*error)
    }

    override fun onAdShownBanner() {
        adListener?.onAdShownBanner()
    }

    override fun onAdClickedBanner() {
        adListener?.onAdClickedBanner()
    }

    /**
     * 设置广告配置。
     */
    fun withConfig(adsBannerConfigBean: AdsBannerConfigBean): DisplayBannerAdView {
        // A config is accepted only before any request, and only when the dbav_AutoEnabled
        // attribute turned auto-enable off. It then enables ads and, if the view is attached,
        // refreshes at once instead of waiting for the next resume. Otherwise the call is ignored.
        if (!adRequested && !autoEnabled) {
            this.adsBannerConfigBean = adsBannerConfigBean
            autoEnabled = true
            if (isAttachedToWindow) {
                lifecycleOwner?.let { owner -> refreshAd(owner) }
            }
        }
        return this
    }

    /**
     * 设置广告标签。
     */
    fun withAdTag(adTag: Int): DisplayBannerAdView {
        // Affects only a later show that has no config.
        this.adTag = adTag
        return this
    }

    /**
     * 设置事件监听器
     */
    fun withListener(listener: AdsUtils.BannerAdListener?): DisplayBannerAdView {
        // Replaces any earlier listener, including one built by withCallbacks.
        adListener = listener
        return this
    }

    /**
     * 设置事件监听器
     */
    fun withCallbacks(
        onAdLoaded: () -> Unit = {},
        onAdLoadError: (Array<out Any>) -> Unit = {},
        onAdShow: () -> Unit = {},
        onAdClick: () -> Unit = {},
        onAdClosed: () -> Unit = {},
    ): DisplayBannerAdView {
        // Callbacks that are not passed default to no-ops.
        this.adListener = AdCallbackWrapper(
            onAdLoaded = onAdLoaded,
            onAdLoadError = onAdLoadError,
            onAdShow = onAdShow,
            onAdClick = onAdClick,
            onAdClosed = onAdClosed
        )
        return this
    }

    private class AdCallbackWrapper (
        private val onAdLoaded: () -> Unit,
        private val onAdLoadError: (Array<out Any>) -> Unit,
        private val onAdShow: () -> Unit,
        private val onAdClick: () -> Unit,
        private val onAdClosed: () -> Unit
    ) : AdsUtils.BannerAdListener {
        override fun onAdShownBanner() = onAdShow()
        override fun onAdClickedBanner() = onAdClick()
        /**
         * The vararg arrives as an array and is passed on unchanged.
         */
        override fun onAdFailedBanner(vararg error: Any) = onAdLoadError(error)
        /**
         * Calls invoke on the property explicitly, because onAdClosed() here would resolve to this
         * override itself.
         */
        override fun onAdClosed() = onAdClosed.invoke()
        override fun onAdLoaded() = onAdLoaded.invoke()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If no owner is set on the view tree, the owner is null, so no observer is added and no
        // ad loads.
        lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        // Incrementing the id invalidates any pending init callback, and resetting adRequested
        // makes the next resume after reattach load again.
        adRequestId++
        activity = null
        adRequested = false
    }

    override fun onResume(owner: LifecycleOwner) {
        // Also runs right after attach when the owner is already resumed, because addObserver
        // replays lifecycle events up to the current state.
        refreshAd(owner)
    }
}
