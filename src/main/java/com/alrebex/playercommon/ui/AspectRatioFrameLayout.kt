package com.alrebex.playercommon.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A [FrameLayout] that resizes itself to match a specified aspect ratio.
 */
class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The aspect ratio that this [AspectRatioFrameLayout] should attempt to maintain, expressed
     * as `(float) width / height`. A value less than or equal to zero indicates that the view's
     * intrinsic aspect ratio should be used.
     */
    
    var videoAspectRatio = 0f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Zero or negative keeps the size the parent measured.
        if (videoAspectRatio <= 0) {
            return
        }
        val originWidth = measuredWidth
        val originHeight = measuredHeight

        val widthRatio = originWidth.toFloat() / originHeight.toFloat()
        // Worked example: measured 1080x1920 gives 0.5625; a 16:9 video (1.778) gives 1.778 /
        // 0.5625 - 1 ≈ 2.16. That is positive, so the width stays 1080 and the height becomes 1080
        // / 1.778 ≈ 607.
        val scaleProportion = videoAspectRatio / widthRatio - 1f

        // Within 1% of the target ratio, the first measurement is kept.
        if (abs(scaleProportion) <= 0.01f) {
            return
        }

        val childWidth: Int
        val childHeight: Int

        if (scaleProportion > 0) {
            childWidth = originWidth
            childHeight = (originWidth / videoAspectRatio).toInt()

        } else {
            childHeight = originHeight
            childWidth = (originHeight * videoAspectRatio).toInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
        )

    }
}
