/*
 * Spinner view that draws a 320-degree arc and turns it by redrawing at an angle fed by a
 * ValueAnimator. Becoming visible starts the animation, and becoming hidden or leaving the window
 * stops it. Each start cancels any running animator first, so only one animator drives the angle.
 */
package com.ralbenex.commont.widget

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var rotation = 0

    private var animator: ValueAnimator? = null
    private var paint = Paint()

    private val rotateKey = "ROTATE"

    init {
        paint.color = Color.parseColor("#ffbdbdbd")
        paint.strokeWidth = 10f
        paint.style = Paint.Style.STROKE
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value runs from 0 to 360 under rotateKey, and onDraw reads it after
        // invalidate.
        rotation = animation.getAnimatedValue(rotateKey) as Int
        invalidate()
    }

    fun startAnimation() {
        val propertyValuesholder = PropertyValuesHolder.ofInt(rotateKey, 0, 360)
        stopAnimation()
        animator = ValueAnimator()
        animator?.setValues(propertyValuesholder)
        animator?.duration = 1000
        animator?.repeatMode = ValueAnimator.RESTART
        // One run plus 1000 repeats of 1000 ms each, so the spin stops after about 1001 seconds.
        animator?.repeatCount = 1000
        animator?.addUpdateListener { onAnimationUpdate(it) }
        animator?.start()

    }

    fun stopAnimation() {
        animator?.let {
            it.cancel()
        }
        animator = null
    }

    private val bounds = RectF()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.rotate(rotation.toFloat(), width / 2f, height / 2f)
        // Insets the arc 10 px from each edge so the 10 px stroke stays inside the view; a 100x100
        // view gets bounds from 10,10 to 90,90.
        bounds.set(10f, 10f, (width - 10).toFloat(), (height - 10).toFloat())
        // Sweeping 320 of 360 degrees leaves a 40-degree gap, which makes the rotation visible.
        canvas?.drawArc(
            bounds,
            0f,
            320f,
            false,
            paint
        )

    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }
}
