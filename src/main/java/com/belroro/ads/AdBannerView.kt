package com.belroro.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for the ad banner slot (README, "Stand-ins"): ad services are not rebuilt, so the slot
 * is an empty frame that the screens lay out, show and hide like the banner.
 */
class AdBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** The banner's ad is let go; the stand-in slot holds none. */
    fun release() {
    }
}
