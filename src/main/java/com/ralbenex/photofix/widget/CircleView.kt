/*
 * Draws a white outlined circle under the finger while a touch is down or moving, and forwards
 * each touch event to a linked PhotoFixView, so it works as a touch overlay for that view. The
 * touch handler stores the position and a touching flag, then invalidates, so onDraw reads that
 * shared state.
 */
package com.ralbenex.photofix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import kotlin.jvm.JvmOverloads

class CircleView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint()
    var startX = 0F
    var startY = 0F
    private val radius = 50F
    private var touching = false
    // Extra pixels added to the fixed radius of 50 when the circle is drawn.
    var bonusRadius =0

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 8F
        paint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas?) {
        if (null == canvas) return
        if (touching) {
            canvas.drawCircle(startX, startY, radius+bonusRadius, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (null != event) {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    startX = event.x
                    startY = event.y
                    touching = true
                }
                MotionEvent.ACTION_UP -> {
                    touching = false
                }
                else -> {}
            }
        }
        // Forwarding happens after this view updates its own state, whatever the action, and even
        // when the event is null.
        invalidate()
        photoFixView?.onTouchEvent(event)
        photoFixView?.invalidate()
        return super.onTouchEvent(event)
    }

    var photoFixView: PhotoFixView? = null
}
