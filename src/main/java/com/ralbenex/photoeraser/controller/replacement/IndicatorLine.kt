/*
 * Draws an arrow between two offsets on an Android canvas, with its sizes converted from dp
 * through the delegated Density. setEndpoints caches the distance and angle and decides whether
 * the arrow is shown. draw only reads that cached state, so nothing appears until both endpoints
 * are specified.
 */
package com.ralbenex.photoeraser.controller.replacement

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.atan2
import kotlin.math.hypot

class IndicatorLine(
    private val proxyDensity: Density
) : Density by proxyDensity {

    private var startPoint: Offset = Offset.Unspecified
    private var endPoint: Offset = Offset.Unspecified

    private var hidden: Boolean = true
    private var color: Int = Color.parseColor("#FF3D73FF")

    /**
     * These sizes are converted to pixels once, at construction.
     */
    private var arrowLength = 10.dp.toPx()
    private var strokeWidth = 1.5.dp.toPx()
    private var padding = 10.dp.toPx()

    fun getStartPoint() = startPoint

    fun getEndPoint() = endPoint

    private var length = 0f
    private var angle = 0f

    fun reset() {
        startPoint = Offset.Unspecified
        endPoint = Offset.Unspecified
        hidden = true
    }

    fun setEndpoints(start: Offset, end: Offset) {
        startPoint = start
        endPoint = end
        if (!start.isUnspecified && !end.isUnspecified) {
            // From (0,0) to (30,40), length is 50 and angle is about 53.13 degrees.
            length = hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y)
            angle = Math.toDegrees(
                atan2(endPoint.y - startPoint.y, endPoint.x - startPoint.x).toDouble()
            ).toFloat()
            hidden = false
        } else {
            hidden = true
        }
    }

    /**
     * Draws an arrow from the start point toward the end point, inset by [padding] at both ends.
     * The canvas is rotated so the line can be drawn vertically downward from the start point.
     */
    fun draw(canvas: Canvas, paint: Paint) {
        if (hidden) return
        // The line must be longer than both insets together, or nothing is drawn.
        if (length <= padding * 2) return
        val prevColor = paint.color
        val prevStrokeWidth = paint.strokeWidth
        val prevStyle = paint.style
        paint.color = color
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE

        // Rotating by angle minus 90 turns local downward +y into the start-to-end direction. For
        // example, an angle of 90 points straight down and needs no rotation.
        val rotateDegrees = angle - 90

        val startX = startPoint.x
        val startY = startPoint.y

        val restoreCount = canvas.save()
        canvas.rotate(rotateDegrees, startX, startY)

        try {
            val vStartX = startX
            val vStartY = startY + padding

            val vEndX = startX
            val vEndY = startY + length - padding
            canvas.drawLine(vStartX, vStartY, vEndX, vEndY, paint)
            // The two head strokes run back by arrowLength and out to each side, forming a
            // 45-degree V at the tip.
            canvas.drawLine(
                vEndX,
                vEndY,
                vEndX - arrowLength,
                vEndY - arrowLength,
                paint
            )
            canvas.drawLine(
                vEndX,
                vEndY,
                vEndX + arrowLength,
                vEndY - arrowLength,
                paint
            )
        } finally {
            canvas.restoreToCount(restoreCount)
        }

        // The caller's paint settings are restored so the shared paint can be reused unchanged.
        paint.color = prevColor
        paint.strokeWidth = prevStrokeWidth
        paint.style = prevStyle
    }

}
