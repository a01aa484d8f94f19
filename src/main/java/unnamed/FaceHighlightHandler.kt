package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * The face editors' touch feedback, made over the photo's view by each face content
 * (FacialRemodelingTouchDrawProxy's TouchGestureHandler, CanvasOverlay's TouchHandler,
 * MakeupTouchDrawProxy's DrawHandler: one class under three names, each taken in the tree by another
 * thing, so it stands once under this name; ContentRenderer names it the proxy's highlight). It is
 * the face twin of the reshape's BodyProvider
 * (the same (view, scope, context), used the same way by TouchDrawOverlay): the holder's faces drawn
 * as boxes over the photo, the current one highlighted, and a tap in a box makes that face current.
 */
class FaceHighlightHandler(val surface: ZoomableImageView, val scope: CoroutineScope?, val context: Context) {
    /** The faces shown; null while there is nothing to choose (nothing drawn, no touch taken). */
    var holder: HighlightHolder? = null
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
        BodyProvider.TapTracker(ViewConfiguration.getTapTimeout().toLong(), slop * slop) { x, y -> onTap(x, y) }
    }

    /** Ends a tap being tracked. */
    fun reset() {
        if (tapTracker.isInitialized()) tapTracker.value.tracking = false
    }

    /** Whether the content takes the gesture: a down while there are faces, later a tap still tracked. */
    fun onTouchMove(e: MotionEvent?): Boolean {
        if (e == null || holder == null) return false
        return e.actionMasked == MotionEvent.ACTION_DOWN || tapTracker.value.tracking
    }

    /**
     * Tracks a tap as TouchDrawOverlay does for the body boxes; a gesture that stops being a tap is
     * handed to the view's own touch handling as a fresh down.
     */
    fun onLongPress(e: MotionEvent?): Boolean {
        if (e == null || holder == null) return false
        val actionMasked = e.actionMasked
        val handled = tapTracker.value.track(e)
        if (!handled && actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
            val copy = MotionEvent.obtain(e)
            try {
                copy.action = MotionEvent.ACTION_DOWN
                surface.onTouchEvent(copy)
            } finally {
                copy.recycle()
            }
        }
        return handled
    }

    /** The faces' boxes (in the photo's pixels) through the view's matrix, drawn over the content. */
    fun draw(canvas: Canvas, matrix: Matrix) {
        val faces = holder ?: return
        if (matrix.mapRadius(1f) <= 0f) return
        val current = faces.current
        val paint = boxPaint.value
        for (item in faces.entries) {
            val face = item as FuFace
            paint.color = if (current != null && current.faceIndex == face.faceIndex) highlightColor else normalColor
            boxRect.set(face.rect.left, face.rect.top, face.rect.right, face.rect.bottom)
            matrix.mapRect(boxRect)
            canvas.drawRoundRect(boxRect, 0f, 0f, paint)
        }
    }

    // The boxes are in the photo's pixels: the tap is mapped back through the view's image matrix.
    private fun onTap(x: Float, y: Float) {
        val faces = holder ?: return
        val inverse = Matrix()
        if (!surface.imageMatrix.invert(inverse)) return
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        val face = faces.entries.firstOrNull {
            val rect = (it as FuFace).rect
            point[0] >= rect.left && point[0] <= rect.right && point[1] >= rect.top && point[1] <= rect.bottom
        } as FuFace? ?: return
        faces.current = face
        surface.invalidate()
    }
}
