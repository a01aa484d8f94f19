/*
 * A RectF that owns a lazily created anti-aliased Paint, so bounds, style, stroke width and color
 * set here decide what draw paints.
 */
package com.ralbenex.beautycamera.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class DrawRectF : RectF() {

    var style: Paint.Style
        set(value) {
            paint.style = value
        }
        get() =  paint.style

    var strokeWidth: Float
    set(value){
        paint.strokeWidth = value
    }
        get() = paint.strokeWidth

    var color: Int
        set(value){
            paint.color = value
        }
        get() = paint.color

    /**
     * Built on first access through any of the three properties or draw.
     */
    private val paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    fun draw(canvas: Canvas) {
        canvas.drawRect(this, paint)
    }
}
