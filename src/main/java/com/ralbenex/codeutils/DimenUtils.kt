package com.ralbenex.codeutils

import android.content.Context
import android.content.res.Resources
import android.util.Size

/** Converts dp to pixels, rounded to the nearest pixel. */
object DimenUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The largest size of the same shape as width x height that fits in maxWidth x maxHeight. */
    @JvmStatic
    fun fit(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Size {
        val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        return Size((width * scale).toInt(), (height * scale).toInt())
    }
}
