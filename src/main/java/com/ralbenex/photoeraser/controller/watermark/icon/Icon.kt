/*
 * Base for the controls drawn around a watermark: a subclass picks an anchor index and a drawable,
 * and every draw and hit test asks the watermark for that anchor's point. The drawable is centred
 * on that point and rotated by the watermark's y value, while hits use a padded box centred on the
 * same point; tryTap calls onTap only on a hit.
 */
package com.ralbenex.photoeraser.controller.watermark.icon

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import com.ralbenex.photoeraser.controller.watermark.WatermarkDraw

abstract class Icon(
    private val context: Context,
    private val size: DpSize = DpSize(20.dp, 20.dp)
) : Density by Density(context) {

    abstract val anchorIndex: Int

    @get:DrawableRes
    abstract val iconRes: Int

    private val widthPx: Float by lazy {
        size.width.toPx()
    }
    private val heightPx: Float by lazy {
        size.height.toPx()
    }

    private val touchPadding: Dp = 10.dp

    /**
     * The box is padded by touchPadding on every side. At density 2 the 20dp icon is 40px, so the
     * box runs from -20 to 60 and is 80px wide. hitTest moves this one shared instance on each
     * call.
     */
    val bounds: RectF by lazy {
        val padPx = touchPadding.toPx()
        RectF(-padPx, -padPx, widthPx + padPx, heightPx + padPx)
    }

    private val drawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, iconRes)?.apply {
            setBounds(0, 0, size.width.roundToPx(), size.height.roundToPx())
        }
    }

    /**
     * Reused buffer: resolvePosition fills and returns this same PointF, so a result that is kept
     * changes on the next call.
     */
    private val position = PointF()

    /**
     * 判断触摸点击到区域
     */
    fun hitTest(x: Float, y: Float, watermarkDraw: WatermarkDraw): Boolean {
        val referPoint = resolvePosition(watermarkDraw)

        // Centres the padded box on the anchor. For example, anchor (100,100) with an 80px box
        // gives 60..140 on both axes.
        bounds.offsetTo(
            referPoint.x - bounds.width() / 2f,
            referPoint.y - bounds.height() / 2f
        )
        return bounds.contains(x, y)
    }


    open fun onTouchEvent(event: MotionEvent, watermarkDraw: WatermarkDraw): Boolean = false

    fun draw(canvas: Canvas, watermarkDraw: WatermarkDraw) {
        drawable?.let {
            val referPoint = resolvePosition(watermarkDraw)
            val saveId = canvas.save()
            try {
                canvas.translate(
                    referPoint.x - widthPx / 2,
                    referPoint.y - heightPx / 2
                )
                canvas.rotate(watermarkDraw.y(), widthPx / 2, heightPx / 2)
                it.draw(canvas)
            } finally {
                canvas.restoreToCount(saveId)
            }

        }
    }

    fun resolvePosition(watermarkDraw: WatermarkDraw): PointF {
        watermarkDraw.G(anchorIndex, position)
        return position
    }

    open fun onTap(watermarkDraw: WatermarkDraw): Boolean {
        return false
    }

    fun tryTap(x: Float, y: Float, watermarkDraw: WatermarkDraw): Boolean {
        return if (hitTest(x, y, watermarkDraw)) {
            onTap(watermarkDraw)
        } else {
            false
        }
    }
}
