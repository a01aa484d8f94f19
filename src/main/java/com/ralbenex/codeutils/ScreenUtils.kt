package com.ralbenex.codeutils

object ScreenUtils {
    /** The height of the app's display in pixels. */
    @JvmStatic
    fun getScreenHeight(): Int = AppContextHolder.getContext().resources.displayMetrics.heightPixels
}
