package com.telsatec.oneclickcutout.render

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * Draws the picture through the cutout's mask (alpha 255 keeps a pixel, 0 removes it), as the erase and restore
 * brushes show it while they paint.
 */
class EraseRenderer(private val engine: RenderEngine) {
    private val eraseMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private val overlayMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    val width: Int get() = engine.sourceBitmap()?.width ?: 0
    val height: Int get() = engine.sourceBitmap()?.height ?: 0

    /** The mode a brush stroke takes alpha out of the mask with. */
    fun eraseXfermode() = eraseMode

    /** The mode the picture is drawn onto the mask with, so only what the mask keeps shows. */
    fun overlayXfermode() = overlayMode

    /** Draws the picture (in picture coordinates). */
    fun drawOverlay(canvas: Canvas, paint: Paint) {
        engine.sourceBitmap()?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
    }

    /** Draws the cut-out picture through [matrix] (picture to view). */
    fun applyClip(canvas: Canvas, matrix: Matrix, paint: Paint) {
        val cutout = engine.cutoutImage() ?: return
        canvas.drawBitmap(cutout, matrix, paint)
    }
}
