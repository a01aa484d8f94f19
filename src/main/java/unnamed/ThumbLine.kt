package unnamed

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The vertical divider of a before/after view: the part left of [position] shows one image, the
 * part right of it the other. It is dragged by touching near it and kept inside [range].
 */
class ThumbLine(context: Context, private val view: View, private val range: () -> ClosedFloatingPointRange<Float>) {
    var position = 0f
        private set
    var viewWidth = 0
    var viewHeight = 0
    val leftRect = RectF()
    val rightRect = RectF()
    val lineWidth = lazy { 2.dp.roundToInt() }

    /** The handle on the line, made on first use; null without its drawable. */
    val handleDrawable = LazyValue<Drawable?>(CenterThumbDrawable(context), null)
    private val touchSlop = 24.dp
    private var dragging = false

    fun moveTo(x: Float) {
        val bounds = range()
        position = if (bounds.isEmpty()) bounds.start else x.coerceIn(bounds)
        updateLayout()
    }

    /** Places both halves and the handle around the line. */
    fun updateLayout() {
        leftRect.set(0f, 0f, position, viewHeight.toFloat())
        rightRect.set(position, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        handleDrawable.value?.let {
            val half = it.bounds.width() / 2
            val left = position.roundToInt() - half
            it.setBounds(left, it.bounds.top, left + it.bounds.width(), it.bounds.top + it.bounds.height())
        }
    }

    /** True while this touch drags the line: it starts within reach of the line. */
    fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragging = abs(event.x - position) <= touchSlop
            MotionEvent.ACTION_MOVE -> if (dragging) moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasDragging = dragging
                dragging = false
                return wasDragging
            }
        }
        if (dragging) view.invalidate()
        return dragging
    }
}
