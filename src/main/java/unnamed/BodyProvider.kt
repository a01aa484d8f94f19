package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * The reshape overlay's body boxes and taps (TouchDrawOverlay.touchController; nowhere in the tree):
 * the boxes' paint and colours, and a tap tracker whose tap picks the body whose box holds the
 * point. The holder name BodyProvider is this class's; the holder's interface is BodySelection.
 */
class BodyProvider(val host: ZoomableImageView, val scope: CoroutineScope, val context: Context) {
    /** The holder whose bodies are shown; null while there is nothing to choose. */
    var selection: BodySelection? = null
    val highlightColor = Color.rgb(255, 64, 129)
    val normalColor = Color.WHITE
    val boxRect = RectF()
    val boxPaint = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f * context.resources.displayMetrics.density
        }
    }
    val tapTracker = lazy {
        val viewConfiguration = ViewConfiguration.get(context)
        val slop = viewConfiguration.scaledTouchSlop.toFloat()
        TapTracker(ViewConfiguration.getTapTimeout().toLong(), slop * slop) { x, y -> onTap(x, y) }
    }

    /** Ends a tap being tracked. */
    fun clear() {
        if (tapTracker.isInitialized()) tapTracker.value.tracking = false
    }

    // The boxes are in the image's pixels: the tap is mapped back through the view's image matrix.
    private fun onTap(x: Float, y: Float) {
        val holder = selection ?: return
        val inverse = Matrix()
        if (!host.imageMatrix.invert(inverse)) return
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        val body = holder.All.firstOrNull {
            point[0] >= it.rect.left && point[0] <= it.rect.right && point[1] >= it.rect.top && point[1] <= it.rect.bottom
        } ?: return
        holder.setActiveBody(body)
        host.invalidate()
    }

    /** A tap candidate: a down not yet moved past the slop nor held past the tap timeout. */
    class TapTracker(val tapTimeout: Long, val maxMoveSquared: Float, val onTap: (Float, Float) -> Unit) {
        var tracking = false
        var downX = 0f
        var downY = 0f
    }
}
