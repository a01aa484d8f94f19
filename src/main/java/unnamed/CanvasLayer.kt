package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Draws [block] into an offscreen layer over [bounds], composited with [paint] when restored
 * (WhitenFixLayer's erase preview), in the form of core-ktx's withSave/withClip.
 */
inline fun Canvas.withLayer(bounds: RectF, paint: Paint?, block: Canvas.() -> Unit) {
    val checkpoint = saveLayer(bounds, paint)
    try {
        block()
    } finally {
        restoreToCount(checkpoint)
    }
}
