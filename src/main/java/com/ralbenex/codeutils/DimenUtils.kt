package com.ralbenex.codeutils

import android.content.Context
import android.content.res.Resources

/** Converts dp to pixels, rounded to the nearest pixel. */
object DimenUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
