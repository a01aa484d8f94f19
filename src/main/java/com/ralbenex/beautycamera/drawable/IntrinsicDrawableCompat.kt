/*
 * Wraps a drawable so layouts measure it at the given Size, while drawing is still done by the
 * wrapped drawable.
 */
package com.ralbenex.beautycamera.drawable

import android.graphics.drawable.Drawable
import android.util.Size

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat

class IntrinsicDrawableCompat(private val intrinsicSize : Size, drawable: Drawable?) : DrawableWrapperCompat(drawable) {

    override fun getIntrinsicHeight(): Int {
        return intrinsicSize.height
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicSize.width
    }
}
