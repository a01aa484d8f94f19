package proxy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

/** An image the result screen draws: its bounds, and a draw through a matrix. */
abstract class BitmapProxy {
    abstract fun getBounds(rect: RectF)

    abstract fun draw(canvas: Canvas, matrix: Matrix)

    companion object {
        fun create(bitmap: Bitmap): LoadedBitmapProxy = LoadedBitmapProxy(bitmap)
    }
}

/** A BitmapProxy whose bitmap is in memory. */
class LoadedBitmapProxy(val bitmap: Bitmap) : BitmapProxy() {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    override fun getBounds(rect: RectF) {
        rect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    }

    override fun draw(canvas: Canvas, matrix: Matrix) {
        canvas.drawBitmap(bitmap, matrix, paint)
    }
}
