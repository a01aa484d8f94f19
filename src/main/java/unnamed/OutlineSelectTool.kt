/*
 * Selects objects in the eraser by their detected outlines. detect clears the current strokes,
 * runs outline detection on a background dispatcher and stores the result. draw paints the
 * outlines through the canvas view's draw matrix only while the presenter's tool is -1, which
 * detect sets. Selecting an outline adds a mask path carrying its id, and deselecting removes it.
 * syncSelection rebuilds the selected flags from the mask list, and onActionEnd drops outlines
 * that were applied. touchProxy links these calls: detect sets it, reset clears it, and
 * setOutlineSelected needs it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import com.ralbenex.commont.detection.DetectionResult
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class OutlineSelectTool : EffectTool() {
    /**
     * Presenter saved by detect. While it is null, before detect or after reset,
     * setOutlineSelected only logs a warning and returns.
     */
    var touchProxy: EraseEffectPresenter? = null
    val detectorLazy = lazy { OutlineDetector() }
    val overlayLazy = lazy { OutlineOverlay(this) }
    val paintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 20F
            color = -256
            alpha = 85
        }
    }
    val matrix = Matrix()
    val points = FloatArray(2)

    var selectListener: NumberCallback? = null
    /**
     * Set once the second tip has been shown, so a later deselect sends a text event through the
     * event bus.
     */
    var tipPending = false
    /**
     * Each auto tip is considered at most once per tool instance, and MMKVHolder.shouldShow still
     * decides whether it appears.
     */
    var autoTip1Shown = false
    var autoTip2Shown = false
    var detectionResult: DetectionResult? = null
    /**
     * False from action start to action end, and passed to the detection result's draw call to
     * control outline rendering.
     */
    var outlineVisible = true

    /**
     * Returns the outline count. A missing source bitmap gives -1 through the inline runCatching.
     * Any other failure, or a null result, also gives -1. A NullPointerException gives 0, and then
     * detectionResult keeps its earlier value. For example, three outlines give 3 and an empty map
     * gives 0.
     */
    override suspend fun detect(t: EraseEffectPresenter): Int {
        t.setTool(-1)
        val canvasView = t.canvasView
        // Old masks and the old path are cleared before detection, so selections from an earlier
        // result do not carry over to the new outlines.
        t.getStrokeModel().getMaskList().clear()
        t.getStrokeModel().path.reset()
        canvasView.refresh()
        t.getStrokeModel().strokeWidth = 63.636364F
        canvasView.refresh()
        touchProxy = t

        val result = runCatching {
            L.error(t.sourceBitmap)
            val bitmap = t.sourceBitmap ?: return -1
            runDetection(bitmap, t)
        }
        result.exceptionOrNull()?.let { e ->
            L.error(e)
            if (e is NullPointerException) {
                return 0
            }
        }

        val detection = result.getOrNull()
        detectionResult = detection
        // -1 when nothing was detected
        val count = detection?.getOutlines()?.size ?: -1
        // The first tip is considered only when at least one outline was found.
        if (count > 0 && !autoTip1Shown) {
            autoTip1Shown = true
            if (MMKVHolder.shouldShow(2, "autoTip1")) {
                EventBusHelper.showTip(R.string.pe_effect_auto_tip_1,
                    2000,
                    PhotoEraserActivity::class.java)
            }
        }
        return count
    }

    override fun reset(t: EraseEffectPresenter) {
        detectionResult = null
        touchProxy = null
    }

    /**
     * Draws nothing until detection has stored a result, or while another tool is active.
     */
    override fun draw(t: EraseEffectPresenter, canvas: Canvas) {
        val result = detectionResult ?: return

        if (t.getTool() != -1) return

        val m = t.canvasView.getDrawMatrix()
        // Restoring inside finally removes the concatenated matrix even if drawing throws, so
        // later drawing on this canvas is not transformed.
        val checkpoint = canvas.save()
        canvas.concat(m)

        try {
            result.draw(canvas, paintLazy.value, outlineVisible)
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    override fun onActionStart(t: EraseEffectPresenter) {
        outlineVisible = false
        t.canvasView.refresh()
    }

    override fun onActionEnd(t: EraseEffectPresenter, isExecute: Boolean) {
        outlineVisible = true
        // On execute, selected outlines are removed from the result map through its iterator so
        // they can no longer be chosen. When no result exists, the return inside try also skips
        // the refresh below.
        if (isExecute) {
            try {
                (detectionResult ?: return)
                    .getOutlines()
                    .entries
                    .iterator()
                    .let { iterator ->
                        while (iterator.hasNext()) {
                            if (iterator.next().value.isSelected) {
                                iterator.remove()
                            }
                        }
                    }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        t.canvasView.refresh()
    }

    /**
     * Final identity equality, so subclasses cannot make two tool instances compare equal.
     */
    final override fun equals(other: Any?): Boolean {
        return this === other
    }

    final override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    /**
     * Each outline is marked selected only if the mask list holds an item with the same id. Any
     * exception ends the sync with nothing logged.
     */
    override fun syncSelection(t: EraseEffectPresenter) {
        try {
            val validator = t.getStrokeModel().getMaskList()
            val outlines = detectionResult?.getOutlines() ?: return

            for (key in outlines.values) {
                val selected = validator.items.any { it.id == key.id }

                key.isSelected = selected
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fits the longer image side to the matching target side, and a square image uses the height.
     * For example, a 2000x1000 image with targetWidth 1000 gives 0.5. Without an image the scale
     * is 1.
     */
    fun computeScale(t: EraseEffectPresenter): Float {
        val canvasView = t.canvasView
        val imageOrNull = canvasView.imageOrNull ?: return 1F
        // 图片实际尺寸
        val imgWidth = imageOrNull.getWidth()
        val imgHeight = imageOrNull.getHeight()
        val retainSize: Float =
            if (imgWidth > imgHeight) canvasView.targetWidth.toFloat() / imgWidth
            else canvasView.targetHeight.toFloat() / imgHeight

        return retainSize
    }

    /**
     * Open so subclasses can change detection. Strict mode and scale are read on the caller's
     * thread, and only outline probing runs on Dispatchers.Default.
     */
    open suspend fun runDetection(bitmap: Bitmap, t: EraseEffectPresenter): DetectionResult? {
        val detector = detectorLazy.value
        val strictMode = PhotoEraserModel.strictMode
        val scale = computeScale(t)
        val prober = InstantProber()
        return withContext(Dispatchers.Default) {
            prober.detectOutlines(
                bitmap,
                detector,
                strictMode,
                scale)
        }
    }

    /**
     * Keeps the outline flag and the mask list in step. Selecting adds a path in the outline's
     * color at half alpha, tagged with its id. Deselecting removes the first mask with that id.
     * The listener is told after every change that passes the presenter check.
     */
    fun setOutlineSelected(outline: DetectionOutline, selected: Boolean, silent: Boolean) {
        val t = touchProxy
        if (t == null) {
            L.warn("not changeOutlineSelect,touchProxy is null ")
            return
        }
        outline.isSelected = selected

        val validator = t.getStrokeModel().getMaskList()
        if (outline.isSelected) {
            validator.addMask(
                MaskPath(
                    outline.color.copy(alpha = 0.5F).toArgb(),
                    outline.id))
            if (!autoTip2Shown) {
                autoTip2Shown = true
                if (MMKVHolder.shouldShow(2, "autoTip2")) {
                    EventBusHelper.showTip(R.string.pe_effect_auto_tip_2,
                        2000,
                        PhotoEraserActivity::class.java)
                    tipPending = true
                }
            }
        } else {
            if (tipPending) {
                EventBusHelper.showText("",
                    -1,
                    PhotoEraserActivity::class.java)
            }
            // Stops after the first match, so only one mask per outline id is removed.
            for (i in 0 until validator.items.size) {
                val track = validator.items[i]
                if (track.id == outline.id) {
                    validator.remove(i)
                    break
                }
            }
        }

        t.canvasView.refresh()
        // A non-silent select applies the effect only when there is no mask store or the mask at
        // the current index is empty.
        if (selected && !silent) {
            val value = t.maskStore
            if (value == null || value.maskAt(value.currentIndex
                    .intValue)
                    .isEmpty()) {
                t.applyEffect(false, null)
            }
        }

        selectListener?.invoke(outline)
    }
}
