/*
 * Manages sticker overlays on a zoomable image view: it routes touches to select, drag, resize
 * through handles or pinch stickers, draws them clipped to the image's display rectangle, and can
 * flatten them into one bitmap. The view's image matrix is replaced by an ObservableMatrix whose
 * changes come back through applyMatrix, which post-concatenates the same delta onto every sticker
 * so they stay pinned to the image while it pans and zooms. Per-gesture touch state is built up by
 * onLongPress and cleared by start2, while reset2 and onTouchUp show or hide the selected
 * sticker's outline and handles. Stickers carrying an editable text handle are reloaded through
 * Glide inside lifecycle-scoped coroutines, and reset2 adds a mask transformation to that reload.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent

import com.ralbenex.database.bean.StickersBean
import com.bumptech.glide.Glide
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.commont.utils.CanvasPool
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerTouchController(
    val context: Context,
    val lifecycleHolder: LifecycleHolder,
    val canvasView: ZoomableImageView,
    type: Int,
    var bean: StickersBean? = null,
    val onPointChanged: (PackedPoint) -> Unit,
    val onStateChanged: (Boolean) -> Unit,
    val onLimitReached: () -> Unit,
    val defaultPointProvider: (ZoomableImageView) -> PackedPoint = { _: ZoomableImageView ->
        PackedPoint(packFloats(0.5f, 0.5f))
    }
) : DrawModifier,
    StickerRenderer {
    // Set when a touch-down lands on one of the selected sticker's handles; while non-null,
    // onLongPress sends every event to this sticker instead of the gesture detector, and only
    // start2 clears it.
    var focusedSticker: SelectionOverlay? = null
    // When true, the next reset2 recomputes hasReadyStickers, reports onStateChanged(true) and
    // clears the flag.
    var pendingRefresh = false
    var isDragging = false
    var lastSelectedSticker: SelectionOverlay? = null
    // Once two fingers are classified as a pinch on the selected sticker, later events go to
    // gestureDetector until start2 resets this.
    var multiTouch = false
    var hasReadyStickers = false
    var onMatrixChanged: ((Matrix) -> Unit)? = null
    // Narrowed from Int, so values outside the Short range wrap; for example 40000 becomes -25536.
    val interactionType: Short = type.toShort()
    val layerContent = canvasView.image
    // Wraps the view's current image matrix; once installed and listened to, each pan or zoom of
    // the view reaches applyMatrix.
    val matrix_listener = ObservableMatrix(canvasView.getImageMatrix())
    val stickerList: MarkerList by lazy { MarkerList(context) }
    val gestureDetector: GestureHolder by lazy { GestureHolder() }
    val scaleThreshold = 0.04f
    val maxScale = 5.0f
    // Lets the two-finger classification in onLongPress run only once per gesture; start2 re-arms
    // it.
    var firstTouch = true

    init {
        // From here the view draws with the wrapper, and restoreMatrixModifier later swaps in a
        // new ObservableMatrix built from it.
        canvasView.setImageMatrix(matrix_listener)
        canvasView.getZoomState().transform.refresh()
        stickerList.markerHeadDrawable.clickListener = Initializer(this, 11)
        stickerList.onChangeListener = StickerSelectionChange(this)
        // Matrix changes now call applyMatrix on this controller, which keeps stickers aligned
        // with the image.
        matrix_listener.setListener(this)
        // Fingers count where the view's pan and zoom take them.
        gestureDetector.regionDetector = canvasView.getZoomState()
        gestureDetector.touchListener = StickerGestureListener(this)
        stickerList.markerHeadDrawable.alignCenterAnim = StickerEventHandler(this, 0)
        stickerList.markerHeadDrawable.transStartAnim = StickerEventHandler(this, 1)
        // The list's handles ask the editor to move a sticker and whether the last may be deleted.
        stickerList.markerHeadDrawable.update = this
    }

    // Read only while holding lock in maskCheck; the same lock object is handed to
    // MaskBitmapTransformation, so both sides synchronize on one monitor.
    val cache = HashMap<Any, Any>()
    val lock = Any()
    /** The masked reload's check (MaskBitmapTransformation's predicate): whether the cache holds that picture under that key. */
    val maskCheck: (Any, Any) -> Boolean = { key, picture -> synchronized(lock) { cache[key] === picture } }
    val imageProcessor: ImageProcessor by lazy { ImageProcessor(context) }
    // Bound to the application context, so requests follow the application's lifetime rather than
    // the screen's.
    val glideManager = Glide.with(AppContextHolder.get())
    override val supportClose = true
    // Set during two-finger classification: false when only the second finger is on the selected
    // sticker; start2 sets it back to true.
    var active = true
    // Records whether the second finger is also on the selected sticker when the first one is;
    // start2 sets it back to true.
    var ready = true
    // Shared by draw for drawables, outlines and handles; round joins and caps soften outline
    // corners and line ends.
    val paint = Paint(3).apply {
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    var onStickerEmpty: () -> Unit = {}
    /** The screen's touch block: while it answers true a touch is not the editor's (PhotoFixStickersFragment.isTouchBlocked). */
    var hitCheck: () -> Any = { false }

    /**
     * The pan step the screen hands on (PhotoFixStickersFragment.onTap): it does nothing here (the
     * empty body that StickerRenderer gives it).
     */
    fun onPan(dx: Float, dy: Float) {}

    // The order matters: drag state is taken from the selection as deselectAt left it, before
    // selectAt picks again at the same point. When deselectAt reports a hit, the previously
    // selected sticker loses its outline and handles first.
    fun onTapUp(event: MotionEvent, viewX: Float, viewY: Float) {
        val hadHit = stickerList.deselectAt(viewX, viewY)
        updateDragState(stickerList.selected?.containsPoint(viewX, viewY) == true)
        if (hadHit) {
            stickerList.selected?.also {
                it.dashed = false
                it.outlined = false
                it.handlesVisible = false
            }
            stickerList.selectAt(viewX, viewY, false)
            canvasView.invalidate()
        }

    }

    // Moves the selection only while updateDragState has set isDragging; the transform is
    // refreshed before the redraw.
    fun onDragMove(event: MotionEvent, wx: Float, wy: Float) {
        if (isDragging) {
            stickerList.moveSelected(wx, wy)
            if (stickerList.selected != null) {
                canvasView.getZoomState().displayRect
            }
            canvasView.getZoomState().transform.refresh()
            canvasView.invalidate()
        }
    }

    // Answers false for every point.
    fun shouldIntercept(viewX: Float, viewY: Float): Boolean {
        return false
    }

    // Draws the base paintable first, then sticker drawables clipped to the display rectangle; the
    // restore sits in finally so the clip cannot outlive a throwing drawable. Outlines and handles
    // are drawn after the restore, so they can extend past the image edges.
    fun draw(canvas: Canvas, matrix: Matrix, shoksObject: Paintable?) {
        shoksObject?.drawMatrix(canvas, matrix, null)
        if (stickerList.isEmpty() || !stickerList.drawEnabled) return
        canvasView.getZoomState().let { controller ->
            val clip = controller.displayRect
            val save = canvas.save()
            canvas.clipRect(clip)
            try {
                if (stickerList.drawEnabled) {
                    stickerList.forEach { view ->
                        if (view.visible) {
                            view.drawDrawable(canvas, paint)
                        }
                    }
                }
            } finally {
                canvas.restoreToCount(save)
            }

            if (stickerList.drawEnabled) {
                stickerList.forEach { view ->
                    if (view.visible) {
                        view.drawOutline(canvas, paint)
                        view.drawHandles(canvas, paint)
                    }
                }
            }
        }
    }

    fun onDragEnd(event: MotionEvent, wx: Float, wy: Float) {}

    // With 50 stickers already present, onLimitReached fires and nothing is added; otherwise the
    // add task runs on the main dispatcher and the view redraws after it returns.
    suspend fun addSticker(bean: StickersBean, onAdded: (SelectionOverlay) -> Unit) {
        // 贴纸数量上限
        if (stickerList.size >= 50) {
            onLimitReached()
            return
        }
        withContext(Dispatchers.Main, AddStickerTask(this, bean, onAdded, null, 9))
        canvasView.invalidate()
    }

    // Shows the selected sticker's outline and handles. If a drag is in progress and the sticker
    // has editable text, its source is reloaded at the current drawable's pixel size through
    // MaskBitmapTransformation, which gets the background bitmap and a matrix from sticker space
    // into image space.
    fun reset2() {
        stickerList.selected?.let { active ->
            active.dashed = true
            active.outlined = true
            active.handlesVisible = true
            if (isDragging && hasEditableText(active)) {
                val shaderType = active.mirrored
                val source = active.tag
                val background = (layerContent as? BitmapDrawProxy)?.bitmap
                if (source != null && background != null) {
                    // A StickersBean loads its big field; any other tag is handed to Glide as the
                    // model itself.
                    val finalSource = if (source is StickersBean) source.big else source
                    var requestBuilder = glideManager.load(finalSource)
                    active.drawable?.let { drawable ->
                        var bwidth = drawable.intrinsicWidth
                        var bheight = drawable.intrinsicHeight
                        // A BitmapDrawable's bitmap size is preferred because its intrinsic size
                        // is scaled for screen density.
                        if (drawable is BitmapDrawable) {
                            bwidth = drawable.bitmap.width
                            bheight = drawable.bitmap.height
                        }
                        // Intrinsic sizes are -1 when unknown, so the override is skipped and
                        // Glide picks the size.
                        if (bwidth > 0 && bheight > 0)
                            requestBuilder = requestBuilder.override(bwidth, bheight)
                    }

                    Matrix().let { matrix ->
                        if (canvasView.getImageMatrix().invert(matrix)) {
                            // The result applies the sticker's matrix first and then the inverse
                            // image matrix, mapping sticker-local points through view space into
                            // image bitmap space.
                            matrix.preConcat(active.matrix)
                            // 宽高打包为一个 long
                            val packedSize = (active.width.toLong() shl 32) or (active.height.toLong() and 0xffffffffL)
                            // For width 200 and height 100 the packed size is 200 shl 32 or 100,
                            // that is 858993459300; masking the height keeps a negative value from
                            // spilling into the width's bits.
                            requestBuilder = requestBuilder.transform(
                                MaskBitmapTransformation(
                                    imageProcessor,
                                    background.hashCode().toString(),
                                    background,
                                    matrix,
                                    packedSize,
                                    shaderType,
                                    maskCheck,
                                    lock,
                                )
                            )
                            EventBusHelper.postBoolean(false)
                            // The reloaded drawable replaces the sticker's and marks it ready,
                            // which feeds the hasReadyStickers scan below.
                            lifecycleHolder.lifecycle.coroutineScope.launch {
                                requestBuilder.into(LambdaTarget(onResourceReady = { drawable ->
                                    active.isReady = true
                                    active.drawable = drawable
                                    canvasView.invalidate()
                                }))
                            }.invokeOnCompletion(JobCompletionHandler(3, true))
                        }
                    }
                } else {
                    LogUtils.warn("source == null || background == null", source, background)
                }
            }
            canvasView.invalidate()
        }
        if (pendingRefresh) {
            // Any exception during the scan counts as no ready stickers rather than escaping
            // reset2.
            hasReadyStickers = try {
                stickerList.any { it.isReady }
            } catch (_: Exception) {
                false
            }
            onStateChanged(true)
            pendingRefresh = false
        }

    }

    // True while at least one sticker exists.
    fun isActive() = !stickerList.isEmpty()

    // Clears all per-gesture touch state; without it, focus on a handle and the one-time
    // two-finger classification would carry into the next gesture.
    fun start2() {
        multiTouch = false
        firstTouch = true
        active = true
        focusedSticker = null
        ready = true
        isDragging = false
    }

    // Clamps each axis so the sticker's center cannot leave the display rectangle. For a center x
    // of 90, right edge 100 and dx 20, only 10 is applied; when both axes clamp to zero nothing is
    // translated.
    override fun moveSticker(sticker: SelectionOverlay, dx: Float, dy: Float) {
        val x = sticker.center().x
        val y = sticker.center().y
        val clampedX = clampDelta(
            dx,
            x,
            canvasView.getZoomState().displayRect.left,
            canvasView.getZoomState().displayRect.right
        )
        val clampedY = clampDelta(
            dy,
            y,
            canvasView.getZoomState().displayRect.top,
            canvasView.getZoomState().displayRect.bottom
        )
        if (clampedX == 0f && clampedY == 0f) {
            return
        }
        sticker.translate(clampedX, clampedY)
    }

    // Relayout happens only when the list reports it is needed, with the transform refreshed
    // before stickers are repositioned.
    fun onSizeChanged(oldW: Float, oldH: Float) {
        if (stickerList.needsRelayout(oldW, oldH)) {
            canvasView.getZoomState().transform.refresh()
            stickerList.relayout(oldW, oldH)
            canvasView.invalidate()
        }
    }

    // Handles the whole touch stream for the selected sticker and returns true when it consumed
    // the event. Without a selection it returns false at once; otherwise a handle hit, a body drag
    // or a pinch decides the path.
    fun onLongPress(event: MotionEvent): Boolean {
        val activeItem = stickerList.selected ?: return false
        // On touch-down the first handle that passes its hit test wins; focus moves to the sticker
        // only when some handle was hit.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            val downX = event.getX()
            val downY = event.getY()
            activeItem.activeHandle = null
            for (control in activeItem.handles) {
                if (control.hitTest(downX, downY)) {
                    activeItem.activeHandle = control
                    break
                }
            }
            if (activeItem.activeHandle != null) {
                focusedSticker = activeItem
            }
        }

        val selected = focusedSticker
        if (selected != null) {
            canvasView.getZoomState().transform.refresh()
            // The sticker's own touch point holds the previous position, so body drags move by the
            // difference between events.
            val lastPoint = selected.touchPoint
            val viewX = event.getX()
            val viewY = event.getY()
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                selected.activeHandle = null
                if (selected.handlesVisible) {
                    for (control in selected.handles) {
                        if (control.hitTest(viewX, viewY)) {
                            selected.activeHandle = control
                            break
                        }
                    }
                }
                // A touch-down off every handle only records the start point and consumes the
                // event.
                if (selected.activeHandle == null) {
                    lastPoint.set(viewX, viewY)
                    selected.containsPoint(viewX, viewY)
                    canvasView.invalidate()
                    return true
                }
            }
            val currentShape = selected.activeHandle
            if (currentShape != null) {
                val x = event.getX()
                val y = event.getY()
                when (event.getActionMasked()) {
                    MotionEvent.ACTION_DOWN -> currentShape.onTouchStart(x, y)
                    // When a handler is present, ACTION_UP goes to updateLines instead of the
                    // control's own release (delete).
                    MotionEvent.ACTION_UP -> {
                        val handler = currentShape.primaryHandle
                        if (handler != null) {
                            handler.updateLines(currentShape, x, y)
                        } else {
                            currentShape.delete()
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val handler = currentShape.primaryHandle
                        if (handler != null) {
                            handler.updateLines(currentShape, x, y)
                        } else {
                            currentShape.onMove(x, y)
                        }
                    }
                }
            } else {
                // With a previous point (100, 100) and the finger at (110, 95), the sticker moves
                // by (10, -5).
                selected.translate(viewX - lastPoint.x, viewY - lastPoint.y)
                lastPoint.set(viewX, viewY)
            }
            canvasView.invalidate()
            return true
        }

        if (multiTouch) {
            gestureDetector.handleTouchEvent(event)
        } else if (firstTouch && event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            when {
                activeItem.containsPoint(event.getX(0), event.getY(0)) -> {
                    ready = activeItem.containsPoint(event.getX(1), event.getY(1))
                    active = true
                    multiTouch = true
                }

                activeItem.containsPoint(event.getX(1), event.getY(1)) -> {
                    active = false
                    multiTouch = true
                }

                else -> {
                    active = true
                    multiTouch = false
                }
            }
            firstTouch = false
        }
        return multiTouch
    }

    // Scans every sticker for a StickersBean of one particular type; if any matches and the config
    // check is enabled, SearchStickerCheckTask runs on the main dispatcher, otherwise
    // continueAction is called at once with false.
    fun checkSearchSticker(cancel: Function0<Unit>, continueAction: Function2<Any, Boolean, Unit>) {
        var checkSearch = false
        stickerList.forEach {
            (it.tag as? StickersBean)?.let { bean ->
                if (bean.type == "__bing_search_field__" && AppConfig.isSearchStickerCheckEnabled()) {
                    checkSearch = true
                }
            }
        }
        if (checkSearch) {
            lifecycleHolder.lifecycle.coroutineScope.launch(
                Dispatchers.Main,
                CoroutineStart.DEFAULT,
                SearchStickerCheckTask(cancel, continueAction, this)
            )
        } else {
            continueAction.invoke(this, false)
        }
    }

    // Hides the selected sticker's outline and handles at the end of a touch; reset2 shows them
    // again.
    fun onTouchUp(event: MotionEvent) {
        stickerList.selected?.let { active ->
            active.dashed = false
            active.outlined = false
            active.handlesVisible = false
        }
    }

    fun goDraw() {
        canvasView.invalidate()
    }

    /**
     * 新贴纸与最后一张同源贴纸错开放置,超出边界时使用默认位置
     */
    fun packStickerPosition(imageSource: String?): Long {
        // For a last sticker of the same source centered at (300, 400) and sized 160 by 80, the
        // new center is (320, 410). The x and y raw float bits go in the high and low 32 bits, and
        // the default provider is only called when needed.
        val sticker = stickerList.lastOrNull()
        val defPos = { defaultPointProvider(canvasView).packed }
        if (sticker != null && imageSource != null && sticker.label == imageSource) {
            val x = sticker.center().x + sticker.width / 8f
            val y = sticker.center().y + sticker.height / 8f
            val maxX = canvasView.getZoomState().displayRect.right
            val maxY = canvasView.getZoomState().displayRect.bottom
            if (x > maxX || y > maxY) {
                return defPos()
            }
            val finalX = x.coerceIn(0f, maxX)
            val finalY = y.coerceIn(0f, maxY)
            return (java.lang.Float.floatToRawIntBits(finalX).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(finalY).toLong() and 0xffffffffL)
        }
        return defPos()
    }

    // Returns null when there are no stickers or the source has no size. Otherwise stickers are
    // drawn without outlines or handles onto a pooled canvas over a copy of the source.
    fun renderStickers(source: Paintable): Paintable? {
        if (stickerList.isEmpty() || source.width <= 0 || source.height <= 0) {
            return null
        }
        CanvasPool.obtain().let { canvas ->
            val paint = Paint(3)
            val target = CanvasPool.drawToBitmap(canvas, source, paint)
            val inverseMatrix = Matrix()
            // Maps view coordinates back to image coordinates, then scales to the output bitmap;
            // an image 1000 wide drawn into a 2000-pixel bitmap gives an x factor of 2.
            canvasView.getImageMatrix().invert(inverseMatrix)
            val imageSize = canvasView.image
            if (imageSize != null) {
                inverseMatrix.postScale(
                    target.bitmap.width.toFloat() / imageSize.width,
                    target.bitmap.height.toFloat() / imageSize.height
                )
            }
            canvas.concat(inverseMatrix)
            stickerList.forEach { view ->
                view.drawDrawable(canvas, paint)
            }
            CanvasPool.release(canvas)
            return target
        }
    }

    // Post-concatenating the view's delta keeps each sticker at the same place on the image; an
    // exception is logged and stops the loop, but onMatrixChanged still receives the delta.
    override fun applyMatrix(option: Matrix, actual: ObservableMatrix, diff: Matrix) {
        try {
            stickerList.forEach {
                it.matrix.postConcat(diff)
                it.refresh()
            }
        } catch (e: Exception) {
            FeatureFlags2.logError(null, e)
        }
        onMatrixChanged?.invoke(diff)
    }

    // When true and the selected sticker has editable text, its source is reloaded at the
    // drawable's pixel size without a mask transformation. isDragging is set last in both cases,
    // so reset2 and onDragMove read the new value.
    fun updateDragState(z: Boolean) {
        if (z) {
            val layer = stickerList.selected
            if (layer != null && hasEditableText(layer)) {
                val source = layer.tag
                val background = (layerContent as? BitmapDrawProxy)?.bitmap
                if (source != null && background != null) {
                    val finalSource = if (source is StickersBean) source.big else source
                    var requestBuilder = glideManager.load(finalSource)
                    layer.drawable?.let { drawable ->
                        var bwidth = drawable.intrinsicWidth
                        var bheight = drawable.intrinsicHeight
                        if (drawable is BitmapDrawable) {
                            bwidth = drawable.bitmap.width
                            bheight = drawable.bitmap.height
                        }
                        if (bwidth > 0 && bheight > 0)
                            requestBuilder = requestBuilder.override(bwidth, bheight)
                    }
                    lifecycleHolder.lifecycle.coroutineScope.launch {
                        requestBuilder.into(LambdaTarget(onResourceReady = { drawable ->
                            layer.drawable = drawable
                            canvasView.invalidate()
                        }))
                    }.invokeOnCompletion(JobCompletionHandler(3, false))
                } else {
                    LogUtils.warn("source == null || background == null", source, background)
                }
            }
        }
        isDragging = z
    }

    // Installs a new ObservableMatrix built from matrix_listener on the view.
    fun restoreMatrixModifier() {
        canvasView.setImageMatrix(ObservableMatrix(matrix_listener))
    }

    companion object {
        /**
         * 限制位移,使位置不越过 [min, max] 边界
         */
        @JvmStatic
        fun clampDelta(delta: Float, position: Float, min: Float, max: Float): Float {
            // With min 0 and max 100: position 95 and delta 10 give 5, position 100 and delta 4
            // give 0, position 0 and delta -3 give 0, and a zero delta always gives 0.
            if (delta != 0f) {
                if (delta > 0f) {
                    if (position >= max) {
                        return 0f
                    }
                    if (position + delta > max) {
                        return max - position
                    }
                } else {
                    if (position <= min) {
                        return 0f
                    }
                    if (position + delta < min) {
                        return min - position
                    }
                }
                return delta
            }
            return 0f
        }

        /**
         * True when any handle is an editable TextStickerItem; this gates the Glide reloads in
         * reset2 and updateDragState.
         */
        @JvmStatic
        fun hasEditableText(layer: SelectionOverlay) = layer.handles.any { it is TextStickerItem && it.editable }
    }
}
