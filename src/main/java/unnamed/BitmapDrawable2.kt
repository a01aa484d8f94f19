/*
 * Holds a bitmap layer element that takes its content from a PoissonResult and draws it in three
 * ways: scaled plainly into destRect, seen through a soft circular brush, or with a blurred
 * replacement mask cut out of it. updateSource records source, sourceImage and the element size,
 * and the draw paths all read displayBitmap. When displayBitmap is null, draw does nothing and
 * drawInCircle and drawWithMask go to their fallbacks. The two lazy paint helpers are created on
 * the first masked draw and then reused.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapDrawable2 : LayerElement() {
    var displayBitmap: Bitmap? = null
    /**
     * Event of the last result applied; updateSource compares the next result's event with it to
     * skip repeated work.
     */
    var source: PoissonMixEvent? = null
    var sourceImage: PoissonValue? = null
    /**
     * Target rectangle: each draw call scales the whole bitmap (null source rect) to fill it, and
     * drawWithMask also takes its layer bounds and clip from it.
     */
    var destRect = Rect()
    /**
     * Blur of radius 20 handed to the replacement mask drawing, created once on first use.
     */
    val maskFilterFactory = lazy {
        BlurMaskFilterFactory(BlurMaskFilter(20.0f, BlurMaskFilter.Blur.NORMAL))
    }
    /**
     * SRC_OUT keeps the bitmap only where the layer is still empty, so whatever the mask painted
     * is cut out of it.
     */
    val maskXfermode = lazy {
        PorterDuffXfermode(
            PorterDuff.Mode.SRC_OUT
        )
    }

    /**
     * Always throws: this element does not support copying or resizing.
     */
    override fun copy(): DrawElement {
        throw OperationNotSupportedError(0)
    }

    override fun resize(width: Int, height: Int): DrawElement {
        throw OperationNotSupportedError(0)
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        displayBitmap?.let {
            canvas.drawBitmap(
                it,
                null,
                destRect,
                paint
            )
        }
    }

    /**
     * A null result clears all three fields, and a result whose event equals the stored source
     * returns without work. Otherwise the size comes from the image. Only a BitmapPoissonValue
     * image runs CoroutineTask on the Default dispatcher; any other image leaves displayBitmap
     * null.
     */
    suspend fun updateSource(
        result: PoissonResult?,
        provider: BitmapProvider
    ): Unit {
        if (result == null) {
            source = null
            displayBitmap = null
            sourceImage = null
            return
        }
        val event = result.event
        if (event == source) {
            return
        }
        val image = result.image
        val imageWidth = image.width
        val imageHeight = image.height
        this.width = imageWidth
        this.height = imageHeight
        if (image is BitmapPoissonValue) {
            withContext(Dispatchers.Default, CoroutineTask(result, provider, this, null, 6))
        } else {
            displayBitmap = null
        }
        // Recorded only after the task returns, so if it throws or is cancelled the old source
        // stays and a later call with the same event runs again.
        this.source = event
        this.sourceImage = image
    }

    /**
     * Draws the bitmap seen through a circle: the brush's gradient circle is painted in an
     * offscreen layer, then the bitmap is composited onto it with SRC_IN, so it keeps only the
     * circle's coverage and alpha.
     */
    fun drawInCircle(
        canvas: Canvas,
        matrix: Matrix,
        paint: Paint,
        pointF: PointF,
        radius: Float,
        radialGradientBrush: RadialGradientBrush
    ) {
        val bitmap = displayBitmap
        if (bitmap == null) {
            drawTransformed(canvas, matrix, paint)
            return
        }
        canvas.save()
        val x = pointF.x
        val y = pointF.y
        // The layer is the circle's bounding square; for a point (100, 50) and radius 30 it spans
        // (70, 20) to (130, 80), so nothing outside it is touched.
        val save = canvas.saveLayer(
            x - radius,
            y - radius,
            x + radius,
            y + radius,
            paint
        )
        canvas.translate(
            pointF.x,
            pointF.y
        )
        radialGradientBrush.radius = radius
        paint.shader = radialGradientBrush.createShader()
        paint.style = Paint.Style.FILL
        paint.color = -1
        canvas.drawCircle(
            0f,
            0f,
            radius,
            paint
        )
        paint.shader = null
        paint.xfermode = PorterDuffXfermode(
            PorterDuff.Mode.SRC_IN
        )
        // Undoes the centre shift before concat so the matrix places the bitmap in the canvas's
        // own space, not relative to the circle.
        canvas.translate(
            -pointF.x,
            -pointF.y
        )
        canvas.concat(
            matrix
        )
        canvas.drawBitmap(
            bitmap,
            null,
            destRect,
            paint
        )
        paint.xfermode = null
        // Restoring the layer composites the masked bitmap onto the canvas; the following restore
        // pops the outer save taken before the layer.
        canvas.restoreToCount(
            save
        )
        canvas.restore()
    }


    /**
     * Draws the bitmap under the matrix; when the source's foreground is a ReplacementBitmapProxy
     * with a bean, that bean's blurred mask is drawn first in a layer and then removed from the
     * bitmap with SRC_OUT.
     */
    fun drawWithMask(canvas: Canvas, matrix: Matrix, paint: Paint) {
        var save = 0
        val bitmap = displayBitmap
        if (bitmap == null) {
            drawFallback(canvas, paint)
            return
        }
        val color = paint.color
        val strokeWidth = paint.strokeWidth
        // Opaque white, so the mask's alpha and not a leftover paint colour drives the cut-out.
        paint.color = -0x1
        val save2 = canvas.save()
        canvas.concat(matrix)
        val replacementBean = (source?.foregroundBitmap as? ReplacementBitmapProxy)?.replacementBean
        try {
            if (replacementBean != null) {
                // Draw the mask into its own layer, then composite the bitmap onto it
                save = canvas.saveLayer(
                    destRect.left.toFloat(),
                    destRect.top.toFloat(),
                    destRect.right.toFloat(),
                    destRect.bottom.toFloat(),
                    paint
                )
                // Insets the clip by one pixel on each side, so destRect (0, 0, 100, 80) clips to
                // (1, 1, 99, 79); a side of two pixels or less gets no clip.
                if (destRect.width() > 2 && destRect.height() > 2) {
                    canvas.clipRect(
                        destRect.left + 1.0f,
                        destRect.top + 1.0f,
                        destRect.right - 1.0f,
                        destRect.bottom - 1.0f
                    )
                }
                replacementBean.drawMask(
                    canvas,
                    paint,
                    maskFilterFactory.value,
                    true,
                    false
                )
                paint.xfermode = maskXfermode.value
            }
            canvas.drawBitmap(
                bitmap,
                null,
                destRect,
                paint
            )
            // Clears the paint state the mask path set, so later users of the shared paint draw
            // normally.
            paint.maskFilter = null
            paint.alpha = 255
            paint.xfermode = null
            if (replacementBean != null) {
                canvas.restoreToCount(save)
            }
        } finally {
            // Runs even if drawing throws, popping the matrix and any layer above it in one step.
            canvas.restoreToCount(save2)
        }
        paint.color = color
        paint.strokeWidth = strokeWidth
    }
}
