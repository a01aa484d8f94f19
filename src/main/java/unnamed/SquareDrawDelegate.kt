package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import kotlin.math.max
import kotlin.math.min

/**
 * The rectangle a finger drags out over the video, from where it went down to where it is. The
 * callback hears each change (false) and the end of the drag (true).
 */
class SquareDrawDelegate(private val onChange: (SquareDrawDelegate, Boolean) -> Unit) {
    val startPoint = PointF()
    val endPoint = PointF()

    /** The selection in view coordinates, as [reset] makes it from the two points. */
    val baseRect = RectF()

    /** A matrix to map the selection with. */
    val matrix = Matrix()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    /** Sets [baseRect] to the rectangle between the two points. */
    fun reset() {
        baseRect.set(
            min(startPoint.x, endPoint.x), min(startPoint.y, endPoint.y),
            max(startPoint.x, endPoint.x), max(startPoint.y, endPoint.y),
        )
    }

    fun onTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startPoint.set(event.x, event.y)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> Unit
            else -> return
        }
        endPoint.set(event.x, event.y)
        reset()
        onChange(this, event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)
    }

    fun draw(canvas: Canvas) {
        if (!baseRect.isEmpty) canvas.drawRect(baseRect, paint)
    }
}
