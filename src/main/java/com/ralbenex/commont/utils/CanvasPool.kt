package com.ralbenex.commont.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import unnamed.BitmapDrawProxy
import unnamed.CanvasPool2
import unnamed.Paintable

/** Canvases for drawing onto bitmaps, reused instead of made for each drawing. */
object CanvasPool {
    private val pool = CanvasPool2({ Canvas() }, { canvas -> (canvas as Canvas).setBitmap(null) })

    @JvmStatic
    fun obtain(): Canvas = pool.acquire() as Canvas

    /** Draws [source] onto a new bitmap of its size, which [canvas] then draws onto, and returns that bitmap. */
    @JvmStatic
    fun drawToBitmap(canvas: Canvas, source: Paintable, paint: Paint?): BitmapDrawProxy {
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        source.drawContent(canvas, paint)
        return BitmapDrawProxy(bitmap)
    }

    @JvmStatic
    fun release(canvas: Canvas) {
        pool.release(canvas)
    }
}
