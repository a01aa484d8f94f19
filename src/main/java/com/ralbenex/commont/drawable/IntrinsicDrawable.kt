/*
 * Wraps a drawable and reports the fixed width and height from intrinsicSize in place of the
 * wrapped drawable's own, so views that size themselves from intrinsic dimensions use these
 * values, while drawing stays with the wrapper.
 */
package com.ralbenex.commont.drawable

import android.graphics.drawable.Drawable
import android.util.Size
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat

class IntrinsicDrawable(drawable: Drawable?, val intrinsicSize: Size) : DrawableWrapperCompat(drawable) {

    override fun getIntrinsicWidth(): Int {
        return intrinsicSize.width
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicSize.height
    }

    override fun toString(): String {
        return "IntrinsicDrawable(intrinsicSize=$intrinsicSize,drawable=${getDrawable()})"
    }
}
