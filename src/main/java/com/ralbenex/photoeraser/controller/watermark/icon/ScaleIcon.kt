/*
 * Turns a drag that starts on the icon at anchor 3 into a combined rotate and scale of the
 * watermark about a fixed pivot. ACTION_DOWN must hit the icon and records the pivot and the
 * starting scale. Each ACTION_MOVE then rotates B's matrix by the turn since the last touch,
 * passes a relative scale to the constraint callback, and calls T.
 */
package com.ralbenex.photoeraser.controller.watermark.icon

import android.content.Context
import android.view.MotionEvent

import com.ralbenex.photoeraser.R
import com.ralbenex.photoeraser.controller.watermark.WatermarkDraw

import kotlin.math.atan2
import kotlin.math.hypot

class ScaleIcon(
    context: Context,
    private val onConstraintScale: (scale: Float, focusX: Float, focusY: Float, watermarkDraw: WatermarkDraw) -> Unit,
) : Icon(context) {
    override val iconRes: Int = R.drawable.ic_pe_watermark_scale
    override val anchorIndex: Int = 3

    private var pivotX = 0f
    private var pivotY = 0f
    private var lastX = 0f
    private var lastY = 0f

    private var initialDistance = 0f
    private var initialScale = 1f

    /**
     * Holds the single point (Q/2, A/2), which mapPoints converts in place into the pivot.
     */
    private val matrixValues = FloatArray(2)

    override fun onTouchEvent(event: MotionEvent, watermarkDraw: WatermarkDraw): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!hitTest(event.x, event.y, watermarkDraw)) return false
                onScaleStart(event.x, event.y, watermarkDraw)
            }

            MotionEvent.ACTION_MOVE -> {
                onScaleMove(event.x, event.y, watermarkDraw)
            }

        }
        // Every event except a missed ACTION_DOWN is consumed, including up and cancel.
        return true
    }


    fun angleBetween(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return atan2(y1 - y2, x1 - x2)
    }


    fun distanceBetween(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return hypot(x1 - x2, y1 - y2)
    }

    fun onScaleStart(x: Float, y: Float, watermarkDraw: WatermarkDraw): Boolean {
        matrixValues[0] = watermarkDraw.Q() / 2f
        matrixValues[1] = watermarkDraw.A() / 2f
        watermarkDraw.B().mapPoints(matrixValues)
        pivotX = matrixValues[0]
        pivotY = matrixValues[1]
        lastX = x
        lastY = y

        initialDistance = distanceBetween(x, y, pivotX, pivotY)
        initialScale = watermarkDraw.K()
        return true
    }


    fun onScaleMove(x: Float, y: Float, watermarkDraw: WatermarkDraw): Boolean {
        // Absolute target scale measured from the start. For example, initial distance 100, now
        // 150, and starting scale 1.2 give 1.8; with K at 1.5, the callback gets 1.8/1.5 = 1.2.
        val scale = distanceBetween(x, y, pivotX, pivotY) / initialDistance * initialScale
        val bitmapScale = watermarkDraw.K()

        val lastAngle = angleBetween(lastX, lastY, pivotX, pivotY)
        val touchAngle = angleBetween(x, y, pivotX, pivotY)
        // The angle is measured from the previous touch, not the start, so each move adds only the
        // newest turn.
        val rotationDelta = Math.toDegrees((touchAngle - lastAngle).toDouble()).toFloat()

        watermarkDraw.B().postRotate(rotationDelta, pivotX, pivotY)
        applyScale(scale / bitmapScale, watermarkDraw)

        watermarkDraw.T()

        lastX = x
        lastY = y
        return true
    }

    fun applyScale(scale: Float, watermarkDraw: WatermarkDraw) {
        onConstraintScale.invoke(scale, pivotX, pivotY, watermarkDraw)
    }

}
