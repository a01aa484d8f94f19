/*
 * Wraps another drawable and draws it turned by rotateAngle degrees around the centre of its
 * bounds, without changing the wrapped drawable.
 */
package com.ralbenex.commont.widget.spinner

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat

class RotateDrawable(drawable: Drawable?, var rotateAngle: Float) :
    DrawableWrapperCompat(drawable) {

    override fun draw(canvas: Canvas) {
        // Saving first lets the finally block undo the rotation even if the wrapped draw throws,
        // so later drawing on this canvas is not left rotated.
        val saveCount = canvas.save()
        canvas.rotate(rotateAngle, bounds.exactCenterX(), bounds.exactCenterY()) //旋转画布
        try {
            super.draw(canvas)
        } finally { //还原画布
            canvas.restoreToCount(saveCount)
        }
    }
}
