/*
 * Resolves colour resources through the application context, so AppContextHolder.init must run
 * first.
 */
package com.ralbenex.codeutils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {
    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContextHolder.getContext(), id)
}
