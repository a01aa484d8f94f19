package com.ralbenex.codeutils

import android.graphics.Paint

/** New anti-aliased paints for the cutout's drawing. */
object PaintFactory {
    val instance: PaintFactory get() = this

    @JvmStatic
    fun createPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG)
}
