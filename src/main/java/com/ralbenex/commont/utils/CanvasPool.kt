package com.ralbenex.commont.utils

import android.graphics.Canvas
import unnamed.CanvasPool2

/** Canvases for drawing onto bitmaps, reused instead of made for each drawing. */
object CanvasPool {
    private val pool = CanvasPool2({ Canvas() }, { canvas -> (canvas as Canvas).setBitmap(null) })

    @JvmStatic
    fun obtain(): Canvas = pool.acquire() as Canvas

    @JvmStatic
    fun release(canvas: Canvas) {
        pool.release(canvas)
    }
}
