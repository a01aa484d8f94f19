/*
 * getString uses the caller's context, but getDrawable uses the application's, which throws until
 * AppContextHolder.init has run.
 */
package com.ralbenex.codeutils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ResourceUtils {
    @JvmStatic
    fun getString(context: Context, id: Int): String = context.getString(id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppContextHolder.getContext(), id)
}
