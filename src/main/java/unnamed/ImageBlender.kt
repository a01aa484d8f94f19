package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/** Mixes an original with its processed version: strength 0 gives the original, 1 the processed one. */
object ImageBlender {
    fun blend(original: Bitmap, processed: Bitmap?, strength: Float): Bitmap {
        val output = original.copy(Bitmap.Config.ARGB_8888, true)
        if (processed == null) return output
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = (strength.coerceIn(0f, 1f) * 255).toInt() }
        Canvas(output).drawBitmap(processed, null, Rect(0, 0, output.width, output.height), paint)
        return output
    }
}
