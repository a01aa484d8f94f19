/*
 * Draws a circular progress indicator: a translucent dark disc, a white arc and a faint track
 * ring, with a TextView centred over them. updateProgress stores the value and label text, then
 * invalidates so onDraw repaints from the stored progress. onDraw fits everything into the largest
 * centred square and reuses one RectF for both the disc and the ring. onSizeChanged scales the
 * label text to that same square.
 */
package com.alrebex.rcommonlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.math.min

class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label: TextView
    private val progressPaint: Paint
    private val trackPaint: Paint
    private val backgroundPaint: Paint
    private val arcBounds = RectF()

    /**
     * Percentage in 0..100. The white arc covers the share not yet reached, so 100 draws only the
     * track.
     */
    private var progress: Int = 100
    /**
     * Stroke width as a fraction of the square's side, e.g. 200 px gives a 10.7 px ring.
     */
    private val strokeRatio = 0.0535f

    init {
        // A background drawable, even a transparent one, lets the layout's onDraw run.
        setBackgroundColor(Color.TRANSPARENT)

        // The label is built with this view's own attrs and style, so those attributes also apply
        // to it.
        label = TextView(context, attrs, defStyleAttr).apply {
            text = "0"
        }

        val labelParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(label, labelParams)

        progressPaint = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        trackPaint = Paint().apply {
            color = Color.parseColor("#4DFFFFFF")
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        backgroundPaint = Paint().apply {
            color = Color.parseColor("#80000000")
            isAntiAlias = true
        }
    }

    fun updateProgress(progress: Int, sec: String) {
        this.progress = progress
        label.text = sec
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) return

        val w = measuredWidth
        val h = measuredHeight
        val size = min(w, h)
        // The ring is centred on the stroke, so bounds are inset by half the stroke to keep it
        // inside the view.
        val strokeWidth = size * strokeRatio

        val padding = strokeWidth
        val left = (w - size + padding) / 2
        val top = (h - size + padding) / 2
        val diameter = size - padding
        // Insetting by one pixel less than half the stroke makes the disc reach one pixel under
        // the ring's inner edge, so no gap shows.
        val offset = padding / 2 - 1

        arcBounds.set(left + offset, top + offset, left + diameter - offset, top + diameter - offset)
        canvas.drawArc(arcBounds, 0f, 360f, false, backgroundPaint)

        progressPaint.strokeWidth = strokeWidth
        trackPaint.strokeWidth = strokeWidth
        arcBounds.set(left, top, left + diameter, top + diameter)

        // Sweeps clockwise from the top, e.g. progress 25 gives a 270° white arc.
        val progressAngle = 360f * (100 - progress) / 100
        canvas.drawArc(arcBounds, 270f, progressAngle, false, progressPaint)

        val remainingAngle = 360 - progressAngle
        if (remainingAngle > 0) {
            // The track fills the rest, ending at the top, e.g. 90° from 180° to 270°.
            canvas.drawArc(arcBounds, 270 - remainingAngle, remainingAngle, false, trackPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = min(w, h)
        // Text is about 54% of the square's side, e.g. 56 px gives 30 px.
        val textSize = size * 0.5357f
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
