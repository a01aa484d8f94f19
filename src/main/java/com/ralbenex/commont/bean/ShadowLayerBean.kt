/*
 * Shadow-layer settings that can be applied to any Paint, plus a cached Paint of its own. set
 * marks the settings changed, and getShadowLayerPaint reapplies them to the lazily created Paint
 * only after a change, so repeat calls reuse it.
 */
package com.ralbenex.commont.bean

import android.graphics.Paint

data class ShadowLayerBean(
    var radius: Float,
    var dx: Float,
    var dy: Float,
    var shadowColor: Int
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; a copy gets its own
     * Paint.
     */
    private val mPaint = lazy {
        Paint()
    }

    private fun getMPaint(): Paint {
        return mPaint.value
    }

    fun bindPaint(paint: Paint) {
        paint.setShadowLayer(radius, dx, dy, shadowColor)
    }

    fun unBindPaint(paint: Paint) {
        paint.clearShadowLayer()
    }

    /**
     * Starts true so the first getShadowLayerPaint call applies the initial values.
     */
    private var isChange = true;
    fun set(
        radius: Float = this.radius,
        dx: Float = this.dx,
        dy: Float = this.dy,
        shadowColor: Int = this.shadowColor,
    ) {
        this.radius = radius
        this.dx = dx
        this.dy = dy;
        this.shadowColor = shadowColor;
        isChange = true;

    }

    fun getShadowLayerPaint(): Paint {
        if (isChange) {
            bindPaint(getMPaint())
            isChange = false
        }
        return getMPaint()
    }

}
