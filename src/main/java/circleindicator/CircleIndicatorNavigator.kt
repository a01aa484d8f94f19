/*
 * Draws a horizontal row of dots, one per page, and highlights the selected page's dot. Each dot
 * is filled with the circle colour when it is the selected one and with the default colour
 * otherwise, and it is outlined in the circle colour when a stroke width is set. The count and
 * spacing setters change the row's size, so they request layout. The colour and stroke setters
 * only redraw. onPageSelected moves the highlight and redraws.
 */
package circleindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import unnamed.Navigator

/**
 * A row of dots, one a page: the selected page's dot in the circle colour, the others in the
 * default colour, with an optional outline of strokeWidth.
 */
class CircleIndicatorNavigator(context: Context) : View(context), Navigator {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circleCount = 0
    private var circleColor = 0
    private var circleDefaultColor = 0
    private var circleSpacing = 0
    private var strokeWidth = 0
    private var currentIndex = 0
    /**
     * The radius is 3dp truncated to whole pixels. At density 2.75, 3 × 2.75 = 8.25, which gives
     * 8.
     */
    private val radius = (3 * context.resources.displayMetrics.density).toInt()

    fun setCircleCount(count: Int) {
        circleCount = count
        requestLayout()
    }

    fun setCircleColor(color: Int) {
        circleColor = color
        invalidate()
    }

    fun setCircleDefaultColor(color: Int) {
        circleDefaultColor = color
        invalidate()
    }

    fun setCircleSpacing(spacing: Int) {
        circleSpacing = spacing
        requestLayout()
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 5 dots, radius 8, spacing 10 and stroke 2 give 5*16 + 4*10 + 2*2 = 124 px.
        // coerceAtLeast stops a count of zero from subtracting one spacing, so the width is then
        // just twice the stroke.
        val width = circleCount * radius * 2 + (circleCount - 1).coerceAtLeast(0) * circleSpacing + strokeWidth * 2
        val height = radius * 2 + strokeWidth * 2
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        for (i in 0 until circleCount) {
            // Every centre is shifted by the stroke so the first outline isn't clipped at the left
            // edge. In the example above, dot 2 sits at 2 + 8 + 2*26 = 62.
            val cx = strokeWidth + radius + i * (radius * 2f + circleSpacing)
            paint.style = Paint.Style.FILL
            // A currentIndex outside 0 until circleCount leaves every dot in the default colour.
            paint.color = if (i == currentIndex) circleColor else circleDefaultColor
            canvas.drawCircle(cx, cy, radius.toFloat(), paint)
            if (strokeWidth > 0) {
                // The outline is drawn over the fill with the same centre and radius, so half the
                // stroke falls outside the radius. The stroke padding in onMeasure leaves room for
                // it.
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth.toFloat()
                paint.color = circleColor
                canvas.drawCircle(cx, cy, radius.toFloat(), paint)
            }
        }
    }

    override fun onAttachedToIndicator() {
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentIndex = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
