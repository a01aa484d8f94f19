/*
 * Paints and tracks an erase mask over the image shown in a ZoomableImageView. Touch events feed
 * the FreehandMaskBuilder from getStrokeState. draw then composes the host layer, the committed
 * drawnBitmap, any pendingBitmap, the builder's stored paths and the live stroke, followed by an
 * optional size cursor. mergeBitmaps folds pendingBitmap into drawnBitmap, and updateResultBitmap
 * layers drawnBitmap over baseBitmap into resultBitmap. The current operate result lives in
 * operateStore. awaitOperate pushes it onto the OperateFlow history and leaves a ResultHolder
 * placeholder, while handleOperate applies or clears an effect and rebuilds resultBitmap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.MotionEvent

import com.ralbenex.commont.widget.slider.SliderCompat

class EraserCanvas(val host: ZoomableImageView, val scope: CoroutineScope) : FloatPairSink, ValueStore, DragHandler, HistoryLayer, ValueListener {
    var controller: PhotoEraseProcessor? = null
    var drawnBitmap: Bitmap? = null
    var showCursor = false
    var pendingBitmap: Bitmap? = null
    var resultBitmap: Bitmap? = null

    val strokeStateLazy = LazyValue(DispatchLambda13(this, 15), null)
    /**
     * Built from getStrokeState(), so strokeStateLazy is already read while the object is being
     * constructed.
     */
    val drawState = PathStrokeRenderer(getStrokeState())
    /**
     * Taken from the host image once. A bitmap proxy gives its bitmap directly, a drawable proxy
     * is rendered to a bitmap at its own width and height, and any other image leaves this null.
     */
    val baseBitmap: Bitmap? = run {
        val image = host.image
        when (image) {
            is BitmapDrawProxy -> image.bitmap
            is DrawableProxy -> resizeBitmap(image.drawable, image.width, image.height, 4)
            else -> null
        }
    }
    val gestureTracker = GestureTracker()
    val cursorPaintLazy = LazyValue(LazyInstanceFactory(1), null)
    val operateStore = OperateStore(null, 5)
    /**
     * Delegated to operateStore, so every read and write goes through that store.
     */
    var operate: OperateResult? by operateStore
    val operateStateLazy = LazyValue(LazyInstanceFactory(2), null)

    init {
        // resultBitmap starts as the very baseBitmap object. updateResultBitmap copies it before
        // drawing, so the base pixels are not painted over.
        resultBitmap = baseBitmap
        // Alpha 100 reads back as (argb shr 24) and 0xff = 100, which is not 255, so hasAlpha is
        // true and draw uses saveLayer and the xfermode passes. Setting dirty to false makes draw
        // put the live stroke under stroke.matrix() rather than the stored paths under
        // stroke.transform.
        val argb = Color.argb(100, 255, 0, 0)
        drawState.color = argb
        drawState.hasAlpha = (argb shr 24 and 0xff) != 255
        drawState.dirty = false
    }

    fun getStrokeState(): FreehandMaskBuilder = strokeStateLazy.value as FreehandMaskBuilder

    override fun onTouchDown(event: MotionEvent, x: Float, y: Float) {
        // Resets the controller's page index to 0 and starts a new stroke at the touch point;
        // invalidate makes the host call draw again.
        controller?.pageIndex?.setIntValue(0)
        getStrokeState().startStroke(x, y)
        host.invalidate()
    }

    override fun onTouchMove(event: MotionEvent, x: Float, y: Float) {
        getStrokeState().continueStroke(x, y)
        host.invalidate()
    }

    override fun getInitialScale(): Float = getStrokeState().radius

    override fun isTouchInside(x: Float, y: Float): Boolean = HitTest.isInside(host, x, y)

    /**
     * Nothing is drawn when layer is null. The matrix is applied before clipping, so the clip is
     * the layer's own 0..width by 0..height box, and strokes past the image edge are cut off.
     */
    override fun draw(canvas: Canvas, matrix: Matrix, layer: Paintable?) {
        if (layer != null) {
            canvas.save()
            canvas.concat(matrix)
            canvas.clipRect(0.0f, 0.0f, layer.width.toFloat(), layer.height.toFloat())
            layer.draw(canvas, null)
            drawnBitmap?.let { canvas.drawBitmap(it, 0.0f, 0.0f, null) }
            pendingBitmap?.let { canvas.drawBitmap(it, 0.0f, 0.0f, null) }

            val width = layer.width
            val height = layer.height
            val renderer = drawState
            val highlightWidth = renderer.strokeWidth
            val highlightColor = renderer.highlightColor
            val xfermode = renderer.xfermode
            val paths = renderer.paths
            val stroke = renderer.style
            val paint = renderer.paint
            val dirty = renderer.dirty

            // With stored paths, each one is replayed before the live stroke; without them, only
            // the live stroke is drawn.
            if (paths.items.isNotEmpty()) {
                // When the colour is translucent, the paths go into an offscreen layer that is
                // composited back with the renderer paint at restoreToCount.
                val saveCount: Int? = if (renderer.hasAlpha) {
                    canvas.saveLayer(0.0f, 0.0f, width.toFloat(), height.toFloat(), renderer.paint)
                } else {
                    null
                }
                if (dirty) {
                    canvas.save()
                    canvas.concat(stroke.transform)
                }
                val size = paths.items.size
                // 1 until the first stored path has been handled
                var first = 1
                for (index in 0 until size) {
                    val item = paths.get(index)
                    val itemWidth = item.strokeWidth
                    val itemPath: Path = item.path
                    // Kind 1 fills and any other kind strokes; only kinds 0 and 1 get the coloured
                    // draw below.
                    val kind = item.kind
                    paint.strokeWidth = itemWidth
                    if (kind == 1.toByte()) {
                        paint.style = Paint.Style.FILL
                    } else {
                        paint.style = Paint.Style.STROKE
                    }
                    // From the second path on, and only with alpha, each path is first drawn
                    // opaque with the renderer xfermode before its coloured draw; the first path
                    // skips this pass.
                    if (first == 0 && renderer.hasAlpha) {
                        paint.alpha = 255
                        paint.xfermode = xfermode
                        canvas.drawPath(itemPath, paint)
                        paint.xfermode = null
                    } else {
                        first = 0
                    }
                    // Per-path colour applies only when useSegmentColor is set and the item is a
                    // ColorPath.
                    if (renderer.useSegmentColor && item is ColorPath) {
                        paint.color = item.color
                    } else {
                        paint.color = renderer.color
                    }
                    if (kind == 0.toByte() || kind == 1.toByte()) {
                        canvas.drawPath(itemPath, paint)
                    }
                    paint.style = Paint.Style.STROKE
                }
                // The two branches balance the saves. With dirty set, the stored paths' transform
                // is popped and the live stroke gets no extra transform. Without it,
                // stroke.matrix() is pushed for the live stroke and popped further down.
                if (dirty) {
                    canvas.restore()
                } else {
                    canvas.save()
                    canvas.concat(stroke.matrix())
                }
                paint.style = Paint.Style.STROKE
                val radius = stroke.radius
                val strokePath: Path = stroke.path
                paint.strokeWidth = radius
                // Read as (hasAlpha and penType not 1) or penType 2, so pen 2 always gets the
                // opaque xfermode pass and pen 1 never does.
                if (renderer.hasAlpha && stroke.penType != 1.toByte() || stroke.penType == 2.toByte()) {
                    paint.alpha = 255
                    paint.xfermode = xfermode
                    canvas.drawPath(strokePath, paint)
                    paint.xfermode = null
                }
                paint.color = renderer.color
                // Pen 0 draws in the renderer colour with the stroke radius as width, pen 1 draws
                // in the highlight colour and width, and pen 2 gets no coloured draw.
                val penType = stroke.penType
                if (penType == 0.toByte()) {
                    canvas.drawPath(strokePath, paint)
                } else if (penType == 1.toByte()) {
                    paint.color = highlightColor
                    paint.strokeWidth = highlightWidth
                    canvas.drawPath(strokePath, paint)
                }
                if (!dirty) {
                    canvas.restore()
                }
                if (saveCount != null) {
                    canvas.restoreToCount(saveCount)
                }
                paint.alpha = 255
            } else {
                val penType = stroke.penType
                val strokePath: Path = stroke.path
                // With no stored paths, pen type 2 draws nothing; only the paint alpha is reset.
                if (penType == 2.toByte()) {
                    paint.alpha = 255
                } else {
                    if (!dirty) {
                        canvas.save()
                        canvas.concat(stroke.matrix())
                    }
                    paint.style = Paint.Style.STROKE
                    if (stroke.penType == 1.toByte()) {
                        paint.color = highlightColor
                        paint.strokeWidth = highlightWidth
                        canvas.drawPath(strokePath, paint)
                    } else {
                        paint.strokeWidth = stroke.radius
                        paint.color = renderer.color
                        canvas.drawPath(strokePath, paint)
                    }
                    if (!dirty) {
                        canvas.restore()
                    }
                    paint.alpha = 255
                }
            }
            // Pops the save made before the layer matrix, so the cursor below is drawn in view
            // coordinates.
            canvas.restore()
            // The cursor is a filled white circle (-1 is opaque white) centred in the view, with a
            // diameter equal to the stroke radius; for example, radius 40 gives a circle of radius
            // 20. The shared paint's colour and style are put back afterwards.
            if (showCursor) {
                val value = cursorPaintLazy.value as Paint
                val style = Paint.Style.FILL
                val color = value.color
                val oldStyle = value.style
                value.color = -1
                value.style = style
                canvas.drawCircle(host.viewWidth / 2.0f, host.viewHeight / 2.0f, getStrokeState().radius / 2.0f, value)
                value.color = color
                value.style = oldStyle
            }
        }
    }

    override fun onTouchUp(event: MotionEvent, x: Float, y: Float) {
        getStrokeState().finishStroke(x, y)
        host.invalidate()
    }

    override suspend fun resetOperate() {
        // Resets the page index, then lets OperateFlow.awaitOperate record the current result for
        // this canvas.
        controller?.pageIndex?.setIntValue(0)
        val value = operateStateLazy.value as OperateFlow
        OperateFlow.awaitOperate(value, this)
    }

    override fun onInput(o: Any?) {
        val compat = o as SliderCompat
        // The cursor shows while the slider sends input; onStateChange hides it again.
        showCursor = true
        host.invalidate()
    }

    override fun reset2() {
        // Starts the erase only when the stroke holds stored paths, a controller is set and the
        // gesture tracker is not busy; otherwise nothing happens. The EraserCoroutine is wrapped
        // in a ControllerTask and launched in scope on DefaultDispatcher.
        if (getStrokeState().paths.items.isNotEmpty()) {
            val processor = controller
            if (processor != null && !gestureTracker.isBusy()) {
                val task = EraserCoroutine(this, processor, null)
                createDeferredCoroutineDefault(scope, DefaultDispatcher, null, ControllerTask(null, processor, task, true), 2)
                return
            }
        }
    }

    /**
     * True while the OperateFlow history holds any entry.
     */
    override fun isActive(): Boolean = !(operateStateLazy.value as OperateFlow).items.isEmpty()

    override fun start2() {}

    fun updateResultBitmap() {
        // Returns at once when resultBitmap is null. Clearing to transparent before drawing the
        // base and drawnBitmap stops strokes from earlier calls piling up.
        val current = resultBitmap ?: return
        var result = current
        // A mutable ARGB_8888 copy is made the first time, so baseBitmap stays untouched.
        if (result == baseBitmap) {
            result = result.copy(Bitmap.Config.ARGB_8888, true)
        }
        val canvas = Canvas(result)
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        baseBitmap?.let { canvas.drawBitmap(it, 0.0f, 0.0f, null) }
        drawnBitmap?.let { canvas.drawBitmap(it, 0.0f, 0.0f, null) }
        resultBitmap = result
    }

    override fun onSizeChanged(x: Float, y: Float) {
        val processor = controller
        // Turns off isProcessing only when the page index is 1. It then calls dismissSixthItem on
        // the delete controller whenever a controller is set.
        if (processor != null && processor.pageIndex.getIntValue() == 1) {
            processor.isProcessing.setValue(false)
        }
        val currentProcessor = controller
        if (currentProcessor != null) {
            val deleteController = currentProcessor.getController()
            deleteController?.dismissSixthItem()
        }
    }

    fun mergeBitmaps() {
        // Folds pendingBitmap into drawnBitmap and then clears it; nothing happens when nothing is
        // pending. The first merge makes a fresh ARGB_8888 copy sized like pending. Later merges
        // draw pending onto the existing drawnBitmap through a pooled canvas with the cursor
        // paint, which is why that canvas is released after use.
        val pending = pendingBitmap ?: return
        val drawn = drawnBitmap
        if (drawn == null) {
            val bitmap = Bitmap.createBitmap(pending.width, pending.height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawBitmap(pending, 0.0f, 0.0f, null)
            drawnBitmap = bitmap
        } else {
            val canvas = CanvasPool.obtain()
            canvas.setBitmap(drawn)
            canvas.drawBitmap(pending, 0.0f, 0.0f, cursorPaintLazy.value as Paint)
            CanvasPool.release(canvas)
        }
        pendingBitmap = null
    }

    override fun onStateChange(o: Any?) {
        val compat = o as SliderCompat
        showCursor = false
        host.invalidate()
    }

    override fun onReset() {
        getStrokeState().path.reset()
        host.invalidate()
    }

    override suspend fun applyOperate() {
        val value = operateStateLazy.value as OperateFlow
        OperateFlow.fetchValue(value, this)
    }

    suspend fun commitOperate() {
        // Replaces a ResultHolder placeholder with its resolved result; any other stored value is
        // left as it is.
        val current = operate
        if (current is ResultHolder) {
            operate = current.resolve()
        }
    }

    override suspend fun resolveOperate(): OperateResult {
        // Resolves a placeholder if there is one; otherwise returns the stored result, or
        // EmptyOperate when nothing is stored.
        val pending = operate as? ResultHolder
        if (pending != null) {
            return pending.resolve()
        }
        return operate ?: EmptyOperate()
    }

    override suspend fun writeValue(op: OperateResult?) {
        handleOperate(this, op)
    }

    override fun getStateFlow(): HasTwoSources = operateStateLazy.value as OperateFlow

    override fun stop2() {
        // Hides the tip. It turns off the guide and records effect_guide only when the guide was
        // visible. It then clears the VIP status of item 6 on the delete controller.
        getStrokeState().dismissTip()
        controller?.let { processor ->
            val deleteController = processor.getController()
            val guideVisible = deleteController.guideVisible
            if (guideVisible.value as Boolean) {
                guideVisible.value = false
                EventRecorder.record("effect_guide")
            }
            val item = deleteController.findItemById(6)
            item?.clearVipStatus()
        }
    }

    companion object {
        /**
         * Returns null when neither drawnBitmap nor pendingBitmap exists, or when the layer
         * reports the same size. A BitmapDrawProxy layer is painted on in place; any other layer
         * is drawn into a new layer-sized bitmap wrapped in a new proxy. drawnBitmap, or
         * pendingBitmap if it is the only one, is scaled into the layer bounds, and pendingBitmap
         * is added on top only when it is a separate bitmap.
         */
        @JvmStatic fun renderLayer(eraser: EraserCanvas, layer: Paintable): BitmapDrawProxy? {
            var source = eraser.drawnBitmap
            if (source == null) {
                source = eraser.pendingBitmap
                if (source == null) return null
            }
            if (!layer.hasSameSize()) {
                val rect = Rect()
                layer.getBounds(rect)
                val canvas = CanvasPool.obtain()
                val paint = Paint(3)
                val result: BitmapDrawProxy
                if (layer is BitmapDrawProxy) {
                    result = layer
                    canvas.setBitmap(result.bitmap)
                } else {
                    val bitmap = MiscUtils.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888, canvas)
                    layer.draw(canvas, paint)
                    result = BitmapDrawProxy()
                    result.bitmap = bitmap
                }
                canvas.drawBitmap(source, null, rect, paint)
                val pending = eraser.pendingBitmap
                if (source != pending && pending != null) {
                    canvas.drawBitmap(pending, null, rect, paint)
                }
                CanvasPool.release(canvas)
                return result
            }
            return null
        }

        /**
         * Pushes the resolved current result onto the history, then stores a fresh ResultHolder
         * for the next commit or resolve to go through.
         */
        @JvmStatic suspend fun awaitOperate(eraser: EraserCanvas): Any {
            val current = eraser.resolveOperate()
            val value = eraser.operateStateLazy.value as OperateFlow
            value.push(current)
            eraser.operate = ResultHolder(eraser)
            return Unit
        }

        /**
         * A BitmapDrawProxyOperate reapplies its cached bitmap only when its key differs from the
         * current operate's key, so sending the same key again skips the apply. Any other value,
         * null included, clears the effect. Either way the new value is stored and resultBitmap is
         * rebuilt afterwards.
         */
        @JvmStatic suspend fun handleOperate(eraser: EraserCanvas, op: OperateResult?): Any {
            if (op is BitmapDrawProxyOperate) {
                val newKey = op.key
                val current = eraser.operate
                val currentKey = (current as? BitmapDrawProxyOperate)?.key ?: ""
                if (newKey != currentKey) {
                    val bitmap = op.getCachedBitmap()
                    runBlockingWithContext(DefaultDispatcher, ApplyEffectLaunch(eraser, bitmap))
                }
            } else {
                runBlockingWithContext(DefaultDispatcher, ClearEffectLaunch(eraser))
            }
            eraser.operate = op
            eraser.updateResultBitmap()
            return Unit
        }
    }
}
