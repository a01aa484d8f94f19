/*
 * Composites a display bitmap for the editor layer from its mask layer, an optional base and
 * overlay pair, and an optional secondary mask bitmap keyed by maskId. The secondary mask comes
 * from the draw state's cached entry when its key matches, and is otherwise loaded on the IO
 * dispatcher. A display state from the layer is prepared against the current state. It is then
 * stored, with the mask, in this renderer's fields before any drawing. Drawing goes through a
 * pooled canvas onto a new ARGB_8888 bitmap sized to the layer.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DisplayBitmapRenderer(
    private val renderParams: DisplayParams,
    private val editor: ImageLayer2,
) {
    private var displayState: CacheEntry2? = null
    private var displayBitmap: Bitmap? = null

    suspend fun getDisplayBitmap(): Bitmap? {
        val layer = editor
        val drawState = layer.drawState
        val mask = renderParams.maskData
        // Without mask data nothing is drawn, and the stored state and bitmap fields keep their
        // previous values.
        if (mask == null) return null
        val lastBitmap = drawState.cachedMask
        val lastId = renderParams.maskId
        // A null or empty maskId means no secondary mask, and a cached entry whose key equals
        // maskId skips the IO load.
        val newMask: Bitmap? = if (lastId != null && lastId.isNotEmpty()) {
            if (lastBitmap != null && lastBitmap.key() == lastId) {
                lastBitmap.value
            } else {
                withContext(Dispatchers.IO) {
                    BitmapStringCache.load(layer, lastId, null)
                }
            }
        } else {
            null
        }
        val matrix1 = layer.displayStates.obtain()
        val matrix2 = layer.currentState()
        val outState = renderParams.state
        matrix1.prepare(matrix2, outState)
        LogUtils.debug("getDisplayBitmap", "newMask:$newMask", matrix1, renderParams.state)
        displayBitmap = newMask
        displayState = matrix1
        // Both fields are already updated here, so they stay set even when there is no mask layer
        // to draw.
        val mask2 = layer.maskLayer ?: return null
        val overlay = matrix1.overlay
        val base = matrix1.base
        val bounds = matrix1.bounds
        val config = Bitmap.Config.ARGB_8888
        val copy = layer.createBitmap(layer.layerWidth(), layer.layerHeight(), config)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        if (overlay != null && base != null) {
            // The matrix maps the full output rect onto the state's bounds, so base and mask layer
            // are scaled into those bounds. The save and restore keep the overlay and secondary
            // mask outside that transform.
            val f = CacheEntry2.toRectF(bounds)
            val src = RectF(0f, 0f, copy.width.toFloat(), copy.height.toFloat())
            val dst = f
            val matrix = Matrix().apply {
                setRectToRect(src, dst, Matrix.ScaleToFit.FILL)
            }
            CanvasPool.acquire().let { canvas ->
                canvas.setBitmap(copy)
                canvas.save()
                canvas.concat(matrix)
                base.draw(canvas, paint)
                PaintUtils.applyMode(paint, 6)
                mask2.draw(canvas, paint)
                canvas.restore()
                PaintUtils.applyMode(paint, 0)
                overlay.draw(canvas, paint)
                // The secondary mask is drawn last, in a paint mode chosen by the draw state's
                // inverted flag.
                newMask?.let { bitmap ->
                    if (drawState.inverted) {
                        PaintUtils.applyMode(paint, 7)
                    } else {
                        PaintUtils.applyMode(paint, 9)
                    }
                    canvas.drawBitmap(bitmap, 0f, 0f, paint)
                }
                CanvasPool.release(canvas)
            }

            return copy
        } else {
            // With no base and overlay pair and no secondary mask, the mask layer's own bitmap is
            // returned directly.
            if (newMask == null) {
                return mask2.bitmap
            }
            CanvasPool.acquire().let { canvas ->
                canvas.setBitmap(copy)
                mask2.draw(canvas, paint)
                if (drawState.inverted) {
                    PaintUtils.applyMode(paint, 7)
                } else {
                    PaintUtils.applyMode(paint, 9)
                }
                canvas.drawBitmap(newMask, 0f, 0f, paint)
                CanvasPool.release(canvas)
            }
            return copy
        }
    }
}
