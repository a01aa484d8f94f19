/*
 * Scales a packed size so its aspect fits, centred, inside a packed limit, returning the result
 * packed the same way; a zero base returns the limit unchanged.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.RectF

/** Fits one packed size's aspect into another (moved from MathUtil2.kt's MathUtils). */
object SizeMath {
    @JvmStatic
    fun fitSize(limit: Long, baseSize: Long): Long {
        if (baseSize == 0L) return limit
        val baseRect = RectF(
            0f, 0f,
            (baseSize shr 32).toInt().toFloat(), (baseSize and 0xffffffffL).toInt().toFloat(),
        )
        val limitRect = RectF(
            0f, 0f,
            (limit shr 32).toInt().toFloat(), (limit and 0xffffffffL).toInt().toFloat(),
        )
        val matrix = Matrix()
        // CENTER keeps the aspect: base 400x200 into limit 100x100 scales by 0.25, giving 100x50.
        matrix.setRectToRect(baseRect, limitRect, Matrix.ScaleToFit.CENTER)
        matrix.mapRect(baseRect)
        val width = Math.round(baseRect.width())
        val height = Math.round(baseRect.height())
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
