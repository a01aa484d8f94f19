/*
 * Builds the restore mask by reusing the erase controller's stroke handling and changing only how
 * the mask is painted. The existing mask bitmap is drawn first, then each recorded stroke is
 * replayed with its saved radius and hardness, and finally the stroke in progress is drawn.
 */
package com.telsatec.oneclickcutout.controller.restoration

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.telsatec.oneclickcutout.controller.erase.EraseProxy
import com.telsatec.oneclickcutout.render.RenderEngine
import brush.SoftPaintHelper

/**
 * 还原代理类
 */
class RestorationProxy(
    touchRender: RenderEngine,
    softPaintHelper: SoftPaintHelper
) : EraseProxy(touchRender, softPaintHelper) {

    override fun drawEraseMask(canvas: Canvas, paint: Paint, maskBitmap: Bitmap) {

        // Draws the mask at the origin first so that every stroke is composited over it.
        canvas.drawBitmap(maskBitmap, 0f, 0f, paint)
        for (pathItem in erasePaths) {
            // Draw each finished stroke with its own brush settings, then restore the current ones.
            softPaintHelper.apply {
                val prevRadius = radius
                val prevHardness = hardness
                radius = pathItem.radius
                hardness = pathItem.hardness
                applyPaint(paint)
                canvas.drawPath(pathItem.path, paint)
                restorePaint(paint)
                radius = prevRadius
                hardness = prevHardness
            }
        }
        // The stroke in progress gets the inverse view scale (0.5 at scale 2), which the finished
        // strokes above do not get.
        softPaintHelper.applyPaint(
            paint,
            1.0f / touchRender.viewTransform.scale
        )
        canvas.drawPath(path, paint)
        softPaintHelper.restorePaint(
            paint = paint
        )
        // Removes any transfer mode from the shared paint so that later draws with it use normal
        // compositing.
        paint.xfermode = null
    }
}
