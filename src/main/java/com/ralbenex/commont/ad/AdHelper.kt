/*
 * Ties an ad shown in a FrameLayout to that container's window and lifecycle. initContainer must
 * run first: it stores the container and waits for window attachment, which subscribes this helper
 * to the nearest view-tree LifecycleOwner. Each resume then either requests the ad once or only
 * toggles its visibility, and destroy or detachment unloads it through the subclass's requestAd
 * and unloadAd.
 */
package com.ralbenex.commont.ad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.belroro.ads.AdsUtils
import drawable.DividerBackgroundDrawable
import settings.AppSettings

abstract class AdHelper : ViewTreeObserver.OnWindowAttachListener, DefaultLifecycleObserver {

    lateinit var adContainer: FrameLayout

    var lifecycleOwner: LifecycleOwner? = null

    var activity: FragmentActivity? = null
        get() {
            if (field == null) {
                field = findActivity(containerContext)
            }
            return field
        }

    /**
     * Set when requestAd is issued and cleared after unloadAd, so each request gets at most one
     * unload.
     */
    private var loaded = false

    val containerContext: Context
        get() = adContainer.context

    private fun releaseAd() {
        if (loaded) {
            unloadAd()
            loaded = false
        }
    }

    open fun shouldShowAd(): Boolean {
        // The banner provider decides when one is present; without one, ads show only for accounts
        // that are not ad-free.
        return AdsUtils.hasAdBanner?.shouldShow() ?: !AppSettings.accountState().isAdFree()
    }

    private fun findActivity(context: Context): FragmentActivity? {
        var current: Context = context
        // Unwraps ContextWrapper layers; an Activity that is not a FragmentActivity, or a context
        // that is not a wrapper, yields null.
        while (true) {
            if (current is Activity) {
                return current as? FragmentActivity
            }
            if (current !is ContextWrapper) {
                return null
            }
            current = current.baseContext
        }
    }

    private fun resumeAd(lifecycleOwner: LifecycleOwner) {
        if (loaded) {
            adContainer.visibility = if (shouldShowAd()) View.VISIBLE else View.GONE
        } else if (shouldShowAd()) {
            loadAd(lifecycleOwner)
        }
    }

    private fun loadAd(lifecycleOwner: LifecycleOwner) {
        requestAd(lifecycleOwner)
        // Marked loaded as soon as it is requested, not on success, so a failed request is not
        // retried on later resumes.
        loaded = true
    }

    fun initContainer(
        container: FrameLayout,
        backgroundDrawable: Drawable? = null
    ) {
        backgroundDrawable?.let {
            if (backgroundDrawable is DividerBackgroundDrawable) {
                container.setPadding(
                    backgroundDrawable.insetLeft().toInt(),
                    backgroundDrawable.insetTop().toInt(),
                    backgroundDrawable.insetRight().toInt(),
                    backgroundDrawable.insetBottom().toInt()
                )
            }
            container.background = backgroundDrawable
        }

        this.adContainer = container
        // Read before registering, because a view that is already attached gets no
        // onWindowAttached callback, so the callback is called here instead.
        val isAttach = this.adContainer.isAttachedToWindow
        this.adContainer.viewTreeObserver.addOnWindowAttachListener(this)
        if (isAttach) {
            onWindowAttached()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseAd()
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeAd(owner)
    }

    override fun onWindowAttached() {
        // Keeps the observer from being added twice.
        if (lifecycleOwner != null) return
        lifecycleOwner = adContainer.findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onWindowDetached() {
        // After detaching, initContainer must run again before the ad can load.
        adContainer.viewTreeObserver.removeOnWindowAttachListener(this)
        lifecycleOwner?.lifecycle?.removeObserver(this)
        releaseAd()
        activity = null
        lifecycleOwner = null
    }

    abstract fun unloadAd()

    abstract fun requestAd(lifecycleOwner: LifecycleOwner)
}
