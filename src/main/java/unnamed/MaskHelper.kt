package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.view.MotionEvent
import androidx.collection.MutableIntObjectMap

/**
 * The local adjustment's mask: the painted mask (node 0) and the two shapes (1 radial, 2 linear),
 * all sized and drawn through one layout. status is the shape in use, 0 for the painted mask; the
 * renderer gets the mask of that node.
 */
class MaskHelper(context: Context) : TransformableChild {

    /** The mask view's and the image's sizes, the display matrix and the density. */
    val layout = ContextDensity(context)

    private val paintedMask = MaskLayer(layout)

    /** The mask's nodes by node id. */
    val shapes = MutableIntObjectMap<ForwardingDensityNode>().apply {
        put(0, paintedMask)
        put(1, CircleMask(layout))
        put(2, CropOverlay(layout))
    }

    /** The node in use: 0 the painted mask, 1 a radial shape, 2 a linear shape. */
    var status = 0
        private set

    /** Whether the pen draws a closed outline that is filled (lasso) instead of strokes. */
    var lassoMode = false
        private set

    private var renderDelegate: AdjustRenderDelegate? = null

    /** The pen's, lasso's and eraser's width, in view pixels. */
    var strokeWidth = layout.dpToPx(24f)

    /** Told the painted mask when a stroke on it ends. */
    val changeListeners = mutableListOf<(MaskLayer) -> Unit>()

    /** Told when another node is put in use. */
    val selectionListeners = mutableListOf<() -> Unit>()

    /** Told the painted mask when updateMask replaces its bitmap. */
    val updateListeners = mutableListOf<(MaskLayer) -> Unit>()

    /** The painted mask, while no shape is in use. */
    fun currentMask(): MaskLayer? = if (status == 0) paintedMask else null

    fun findView(type: Int): ForwardingDensityNode? = shapes[type]

    fun setLassoMode(lasso: Boolean) {
        lassoMode = lasso
    }

    /** Puts the shape of [type] in use (0 the painted mask) and shows only it. */
    fun autoMask(type: Int, configure: ((SnappingSlider) -> Unit) -> Unit) {
        status = type
        shapes.forEach { id, node -> node.setVisible(id == type) }
        bindSlider(type, configure)
        renderDelegate?.let { findView(type)?.draw(it) }
        selectionListeners.forEach { it() }
    }

    /**
     * Puts the slider at the blend of the shape of [type] (its style index, 0-255); false when no
     * shape takes it (the painted mask), so the caller applies the value itself.
     */
    fun bindSlider(type: Int, configure: ((SnappingSlider) -> Unit) -> Unit): Boolean {
        val shape = findView(type) as? ShapeMaskView ?: return false
        configure { slider -> slider.fraction.floatValue = shape.getStyleIndex() / 255f }
        return true
    }

    /** Sends the node in use to the renderer again. */
    fun commit() {
        renderDelegate?.let { findView(status)?.draw(it) }
    }

    /**
     * A touch on the mask in use: a shape takes it as its gesture; the painted mask as a pen,
     * lasso or eraser stroke, which goes to the renderer and the change listeners when it ends.
     */
    fun handle(event: MotionEvent): Boolean {
        val node = findView(status)
        if (node is TouchEventListener) return node.dispatchTouch(event)
        val mask = currentMask() ?: return false
        val handled = mask.onStroke(event, lassoMode, strokeWidth)
        if (handled && event.actionMasked == MotionEvent.ACTION_UP) {
            commit()
            changeListeners.forEach { it(mask) }
        }
        return handled
    }

    /** Adds [paths] (mapped by [transform] into the image) to the painted mask, or clears them, and sends it on. */
    fun fillOutlines(paths: List<Path>, transform: Matrix, add: Boolean) {
        val mask = currentMask() ?: return
        if (!mask.fillPaths(paths, transform, add)) return
        commit()
        changeListeners.forEach { it(mask) }
    }

    fun bindRender(delegate: AdjustRenderDelegate?) {
        renderDelegate = delegate
        commit()
    }

    /** The display matrix's observer while the select tab is open: the shapes follow it. */
    override fun onMatrixWillChange(matrix: ObservableMatrix) {
        shapes.forEachValue { it.onMatrixWillChange(matrix) }
    }

    override fun onMatrixChanged(matrix: ObservableMatrix) {
        shapes.forEachValue { it.onMatrixChanged(matrix) }
    }

    fun reset() {
        shapes.forEachValue { it.onReset() }
        layout.invalidate()
    }

    fun onViewSizeChanged() {
        shapes.forEachValue { it.onMeasure() }
        layout.observers.forEach { it(layout.current()) }
    }

    fun drawContent(canvas: Canvas) {
        findView(status)?.drawContent(canvas)
    }

    /** Puts the shapes back from their saved options and [maskMode] in use. */
    fun restoreShapes(commands: List<Any?>, maskMode: Int) {
        for (command in commands) {
            if (command is FloatArrayKey) {
                (findView(command.type.toInt()) as? ShapeMaskView)?.setOptions(command)
            }
        }
        status = maskMode
        shapes.forEach { id, node -> node.setVisible(id == maskMode) }
        selectionListeners.forEach { it() }
    }

    /** Replaces the painted mask with [alpha] (an ALPHA_8 copy), loaded under [key]. */
    fun updateMask(key: String?, alpha: Bitmap?) {
        val old = paintedMask.getMaskBitmap()
        paintedMask.maskSource = key
        paintedMask.setMaskBitmap(alpha)
        if (old != null && old !== alpha) {
            paintedMask.getBitmapPool().put(old)
        }
        updateListeners.forEach { it(paintedMask) }
    }

    /** The mask saved under [key] in the photo-fix screen's cache. */
    fun loadMaskBitmap(key: String): Bitmap? = DiskCache.of("if_cache")[key]
}
