/*
 * Wraps a drawable and keeps floating-point bounds next to the integer bounds, so it can be
 * placed, centred and hit-tested at sub-pixel precision. setBoundsF stores the exact floats and
 * truncated integers. draw then translates and scales the canvas so the content drawn in the
 * integer bounds lands on the float rectangle. The ordinary setBounds keeps the two in step by
 * copying the integers.
 */
package com.ralbenex.commont.drawable

import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat

class BoundsFDrawable(drawable: Drawable?) : DrawableWrapperCompat(drawable) {

    /**
     * Float copy of the bounds, separate from the integer rectangle returned by getBounds().
     */
    private val bounds = RectF()

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        bounds.set(getBounds())
    }

    fun containsPoint(x: Float, y: Float): Boolean {
        return bounds.contains(x, y)
    }

    fun getCenterX(): Float = bounds.centerX()

    fun getCenterY(): Float = bounds.centerY()

    fun setBoundsF(left: Float, top: Float, right: Float, bottom: Float) {
        bounds.set(left, top, right, bottom)
        // toInt truncates toward zero. For example, 10.7 becomes 10, and draw makes up the
        // difference.
        super.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    fun setBoundsFrom(boundsF: RectF) {
        setBoundsF(boundsF.left, boundsF.top, boundsF.right, boundsF.bottom)
    }

    /**
     * Keeps the current size. A 20x10 rectangle centred at (50,50) becomes (40,45,60,55).
     */
    fun centerAt(cx: Float, cy: Float) {
        setBoundsF(
            cx - bounds.width() / 2,
            cy - bounds.height() / 2,
            cx + bounds.width() / 2,
            cy + bounds.height() / 2
        )
    }

    override fun draw(canvas: Canvas) {
        // When either rectangle is empty there is nothing to map, and this also avoids dividing by
        // a zero integer width or height.
        if (getBounds().isEmpty || bounds.isEmpty) {
            super.draw(canvas)
        } else {
            // Example: integer bounds (10,10,30,30) with float bounds (10.5,10.5,30.9,30.9) give a
            // translation of 0.5 and a scale of 20.4/20 = 1.02 about (10,10).
            canvas.save()
            // 先平移到目标位置
            canvas.translate(
                bounds.left - getBounds().left,
                bounds.top - getBounds().top
            )
            // 然后缩放到目标大小
            canvas.scale(
                bounds.width() / getBounds().width(),
                bounds.height() / getBounds().height(),
                getBounds().left.toFloat(), getBounds().top.toFloat()
            )
            super.draw(canvas)
            canvas.restore()
        }
    }

}
