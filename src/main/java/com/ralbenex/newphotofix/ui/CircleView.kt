/*
 * Draws a white outlined circle that previews the brush over the photo, and passes every touch on
 * to the attached GL view. While sizeChanging is set, the circle stays at middleX/middleY.
 * Otherwise it follows the finger between ACTION_DOWN and ACTION_UP. The drawn radius is the fixed
 * 50 plus bonusRadius, and setting noPainting hides the circle entirely.
 */
package com.ralbenex.newphotofix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import utils.DisplayUtil

class CircleView : View {

    private val paint = Paint()

    /**
     * Defaults to the screen centre, and only the size-change preview draws here.
     */
    var middleX: Float = DisplayUtil.getScreenWidth() / 2f
    var middleY: Float = DisplayUtil.getScreenHeight() / 2f
    var startX: Float = 0.toFloat()
    var startY: Float = 0.toFloat()
    /**
     * Added to radius when drawing, so the default circle has a radius of 50 + 50 = 100 px.
     */
    var bonusRadius: Int = 50
    var glView: PhotoFixGLView? = null
    private val radius = 50f

    companion object {
        const val STROKE_WIDTH = 8
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = STROKE_WIDTH * 1.0f
        paint.color = Color.WHITE
    }

    private var sizeChanging = false
    private var touching = false
    var noPainting = false
    private var released = false

    fun isSizeChanging(): Boolean {
        return sizeChanging
    }

    fun setSizeChanging(sizeChanging: Boolean) {
        this.sizeChanging = sizeChanging
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            if (noPainting) return
            // The size preview wins over touch: if both flags are set, the circle is drawn at the
            // centre, not under the finger.
            if (sizeChanging) {
                canvas.drawCircle(middleX, middleY, radius + bonusRadius, paint)
            } else if (touching) {
                canvas.drawCircle(startX, startY, radius + bonusRadius, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                touching = true
            }
            MotionEvent.ACTION_MOVE -> {
                startX = event.x
                startY = event.y
                touching = true
            }
            MotionEvent.ACTION_UP -> {
                touching = false
                released = false
            }
        }
        invalidate()
        // Let the GL view handle the same touch as well
        glView?.onTouchEvent(event)
        glView?.invalidate()
        super.onTouchEvent(event)
        // Returning true keeps this view receiving the later MOVE and UP events of the gesture.
        return true
    }
}
