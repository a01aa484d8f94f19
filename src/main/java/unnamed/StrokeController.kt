/*
 * Runs an outline-stroke editing mode on top of an image layer: it builds a live stroke preview,
 * draws it in place of the layer's source, and bakes it into the layer's cached bitmaps when the
 * mode ends. onResume registers the touch handler and slider listeners and starts a reset task;
 * obtainOutline then creates or reuses the outline and its renderer and publishes the renderer
 * only after its draw task signals readiness. The slider, fill and color states feed the active
 * outline through setStrokeWidth, setColor and the listeners. onPause or resetSelectionBounds call
 * applyStroke to merge the rendered stroke into the base and mask caches; release then captures
 * the parameters and tears down the outline, job and renderer.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import com.ralbenex.imagehelper.ImageHelperKit
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlin.math.min

class StrokeController(scope: CoroutineScopeRef2, imageLayer: ImageLayer2) : CanvasLayer(scope, imageLayer),
    ImageSource2 {

    companion object {
        /**
         * Used both as the slider's starting fraction and as a divisor: the widest stroke is
         * min(canvasWidth, canvasHeight) / 20 and the narrowest is that value / 20 again, so a
         * 1000x800 canvas gives widths from 2 to 40.
         */
        const val DEFAULT_STROKE_WIDTH_FRACTION = 20f
        /**
         * Index into the options list for the default color; defaultIndex holds the same value for
         * setState to reset to.
         */
        const val DEFAULT_STROKE_COLOR_INDEX = 2
        const val STROKE_MODE = 0
    }

    /**
     * Reused by obtainOutline when present, and closed and cleared by release.
     */
    var activeOutline: OutlineHelper? = null
    var touchHandler: UnsignedLong? = null
    /**
     * Launched in obtainOutline to drive the renderer, and cancelled in release.
     */
    var drawJob: Job? = null
    var enabled = false
    var pendingStroke: SwitchedCallback? = null

    var mode = STROKE_MODE
    /**
     * Filled by setState from a snapshot; release writes the outline's current values into it
     * through captureState and then drops it.
     */
    var strokeState: StrokeParameters? = null

    /**
     * Set only after the draw task has completed its ready job and the outline is still open;
     * while it is non-null, onEvent draws it instead of the layer source, and applyStroke does
     * nothing when it is null.
     */
    var renderer: OutlineRenderer? = null

    val defaultIndex: Byte = DEFAULT_STROKE_COLOR_INDEX.toByte()
    val options: Lazy<List<Any?>> = lazy(StrokeControllerCallback(this, 0))
    val strokeOptions: Lazy<List<StrokeStyleOption>> = lazy(OptionListFactory(14))
    val visible = mutableStateOf(true)
    val selectedOption = mutableStateOf<StrokeStyleOption?>(null)

    /**
     * Starts as the option at the default index if that option is a SolidColorSource, otherwise
     * null.
     */
    val selectedColor = mutableStateOf(
        ComposeHelpers2.checkIndex(DEFAULT_STROKE_COLOR_INDEX, options.value) as? SolidColorSource
    )

    /**
     * setFraction(20f) sets the starting position; the start and end listeners use the same two
     * callbacks that the alpha slider registers.
     */
    val strokeWidth = FloatRangeSlider(
        FloatRange3(0f, 100f),
        FloatRange3(1f, 100f),
        20f
    ).also {
        it.setFraction(DEFAULT_STROKE_WIDTH_FRACTION)
        it.startListeners.add(ImageSourceRef2(this, 1))
        it.endListeners.add(ImageSourceRef2(this, 2))
    }


    /**
     * Built like strokeWidth but starts at fraction 25; setState resets it to the same value.
     */
    val alpha = run {
        FloatRangeSlider(
            FloatRange3(0f, 200f),
            FloatRange3(0f, 100f),
            50f
        ).also {
            it.setFraction(25f)
            it.startListeners.add(ImageSourceRef2(this, 1))
            it.endListeners.add(ImageSourceRef2(this, 2))
        }
    }

    val isFilled = mutableStateOf(false)

    val bitmapState: Lazy<Any?> = lazy(OptionListFactory(15))

    val widthListener = SliderChangeListener(this, 0)

    val alphaListener = SliderChangeListener(this, 1)

    /**
     * Set from a snapshot in setState; while it is empty, createSnapshot returns the layer's full
     * bounds.
     */
    var bounds = RectF()

    /**
     * Shares the image layer's state: onEvent skips drawing the touch handler while it is true,
     * and runSuspending sets it back to false after the handler consumes a gesture.
     */
    @Suppress("UNCHECKED_CAST")
    val handlesHidden = imageLayer.handlesHiddenState.value as MutableState<Boolean>

    /**
     * Flips visibility rather than hiding the panel, so a second call shows it again.
     */
    override fun onDetach() {
        visible.value = !visible.value
    }

    @Composable
    override fun Content(viewModel: AiCutoutViewModel, tab: Int) {
        // Keyed on both the view model and this controller, so the effect is disposed and
        // recreated when either changes.
        DisposableEffect(viewModel, this, remember(this, viewModel) { ContentEffect(this, viewModel, 19) })
        val panelState = rememberPanelState()
        // The panel stays shown on tab 1 even after visible becomes false.
        AnimatedVisibility(
            visible = visible.value || tab == 1,
            enter = PanelTransitions.enter(remember { SlideOffset(14) }),
            exit = PanelTransitions.exit(remember { SlideOffset(15) })
        ) {
            StrokePanel(panelState, this@StrokeController, tab)
        }
    }

    /**
     * Draws the renderer when one is published, so the live stroke replaces the plain source; the
     * touch handler comes next unless hidden, and the overlay is drawn last so it sits on top.
     */
    override fun onEvent(scope: DrawScope) {

        val canvas = scope.drawContext.canvas
        val current = renderer
        val b = layer
        val source: DrawSource = current ?: b.source
        b.painter.draw(
            CanvasInterop.toNative(canvas),
            b.drawOptions,
            source,
            b.viewport.state,
            b.drawState
        )

        if (!handlesHidden.value) {
            touchHandler?.draw(scope)
        }
        b.drawOverlay(canvas.nativeCanvas)
    }

    /**
     * Returns null when the layer's host is not a ScopeUpdate.
     */
    fun findStrokeOwner(): ScopeUpdate? {

        return layer.host as? ScopeUpdate
    }


    /**
     * Resets the mode, shows the panel, claims the owner's delegate, and builds a new touch
     * handler from the layer's current view, viewport and overlay.
     */
    override fun onResume() {
        mode = STROKE_MODE
        visible.value = true
        val owner = findStrokeOwner()
        if (owner != null) {
            owner.delegate = this
        }
        val j = layer

        touchHandler = UnsignedLong(
            j.hostView, j.viewport,
            j.overlay,
            ScreenUtils(this, 5),
            TouchConfig(j.touchOptions())
        )

        // Paired with the removals in resetSelectionBounds; a resume without a matching stop would
        // register the listeners twice.
        strokeWidth.addListener(widthListener)
        alpha.addListener(alphaListener)

        // Log with the current level and channel, restoring the previous ones afterwards
        val level = LogUtils.getConfig().level
        // The level and channel are read here and written back unchanged around the log call.
        val channel = LogUtils.getConfig().channel
        if (LogUtils.getConfig().enabled) {
            val (savedLevel, savedChannel) = synchronized(LogUtils.getConfig()) {
                LogUtils.getConfig().level to LogUtils.getConfig().channel
            }
            LogUtils.getConfig().level = level
            LogUtils.getConfig().channel = channel
            try {
                LogUtils.debugWithTag("StokeController", "onStart", layer.viewport.state)
            } finally {
                synchronized(LogUtils.getConfig()) {
                    // Restores the saved values only if nothing else changed the config during the
                    // call, so a concurrent change is kept.
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().channel == channel) {
                        LogUtils.getConfig().level = savedLevel
                        LogUtils.getConfig().channel = savedChannel
                    }
                }
            }
        }

        // The reset runs on the default dispatcher with code 1; createRenderer starts the same
        // task with code 0 on the main dispatcher.
        layer.scope.launch(Dispatchers.Default, block = ResetTask(this, null, 1))
    }

    override fun onPause() {
        applyStroke()
    }

    /**
     * Order matters here: applyStroke must run before release, because release clears the renderer
     * and applyStroke returns at once without one.
     */
    override fun resetSelectionBounds() {

        val owner = findStrokeOwner()
        if (owner != null) {
            owner.delegate = null
        }

        strokeWidth.listeners.remove(widthListener)
        alpha.listeners.remove(alphaListener)


        LogUtils.debug("onStop")
        applyStroke()
        LogUtils.debug(" apply end")

        release()
        clearCallbacks()
    }


    /**
     * Rasterizes the renderer into a bitmap of the renderer image's size, clipped to the viewport,
     * and merges it into the layer's cache holder, then commits. Without a styled contour it only
     * commits and refreshes the preview; with no renderer it returns without committing.
     */
    fun applyStroke() {

        val b = layer
        val q = b.cacheHolder

        val renderer = this.renderer ?: return

        LogUtils.debug("apply")

        // A style type of -1 means no style was chosen; obtainOutline stores -1 when
        // selectedOption is null.
        if (renderer.styleType.toInt() != -1) {

            val drawable = renderer.result as? CacheEntry2

            if (drawable?.contour != null) {

                val w = renderer.image.width
                val h = renderer.image.height
                val config = Bitmap.Config.ARGB_8888
                val bitmap = b.obtainBitmap(w, h, config)
                val cachedBounds = q.bounds

                val f = RectF(
                    cachedBounds.left.toFloat(),
                    cachedBounds.top.toFloat(),
                    cachedBounds.right.toFloat(),
                    cachedBounds.bottom.toFloat()
                )

                val m = renderer.matrix

                if (f.isEmpty) {
                    f.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                }

                // restoreToCount sits in finally so the clip is removed even if drawing throws,
                // before the canvas goes back to the pool.
                val c = CanvasPool.acquire()
                c.setBitmap(bitmap)
                val rect = RectUtils.toRect(b.viewport.clipBounds())
                val save = c.save()
                c.clipRect(rect)
                try {
                    renderer.draw(c)
                } finally {
                    c.restoreToCount(save)
                }
                CanvasPool.release(c)

                ImageHelperKit.erode(bitmap, 1)

                val imageBuilder = b.source
                val paint = Paint(3)
                paint.isAntiAlias = false

                val maskConfig = Bitmap.Config.ALPHA_8
                // There are three cases for the mask. With none, a scratch bitmap is filled with
                // MaskFill. With one not yet initialized, it is converted through the bitmap pool.
                // Both of these mark the source as initialized and install the bitmap. An
                // initialized mask is used as it is.
                var mask = b.getMask(maskConfig)
                if (mask == null) {
                    mask = ImageLayer2.obtainScratchBitmap(b)
                    mask.eraseColor(ColorUtils2.toArgb(ColorValue.MaskFill))
                    imageBuilder.maskInitialized = true
                    b.setBitmap(mask, false)
                } else if (!imageBuilder.maskInitialized) {
                    mask = BitmapConverter.convert(mask, b.bitmapPool())
                    imageBuilder.maskInitialized = true
                    b.setBitmap(mask, false)
                }

                val w1 = mask.width
                val h1 = mask.height
                val r4 = q.base
                val s = q.mask
                val c1 = q.bounds
                val r5 = CacheHolder.rectOf(c1)

                // Empty cached bounds fall back to the whole mask, which is then mapped through
                // the renderer's matrix.
                if (r5.isEmpty) {
                    r5.set(0f, 0f, w1.toFloat(), h1.toFloat())
                }

                m.mapRect(r5)

                // Each mapped edge is rounded and clamped to the mask size: a left edge that
                // rounds to -4 becomes 0, and a right edge of 1203 on a 1200-wide mask becomes
                // 1200.
                val r6 =
                    ImageSpanAlignment(
                        EditorUtils.clamp(
                            SanitizeHelper.round(r5.left),
                            0,
                            w1
                        ),
                        EditorUtils.clamp(
                            SanitizeHelper.round(r5.top),
                            0,
                            h1
                        ),
                        EditorUtils.clamp(
                            SanitizeHelper.round(r5.right),
                            0,
                            w1
                        ), EditorUtils.clamp(
                            SanitizeHelper.round(r5.bottom),
                            0,
                            h1
                        )
                    )

                // With both a base and a mask already cached, the stroke is merged into them;
                // otherwise the new bitmaps become the cache.
                if (r4 != null && s != null) {

                    // A canvas-sized ARGB bitmap receives the mask through the renderer matrix,
                    // then the old base in paint mode 6, then the stroke bitmap in mode 5; the
                    // mode is reset to 0 so later draws are unaffected.
                    val b4 =
                        b.obtainBitmap(
                            b.canvasWidth(),
                            b.canvasHeight(),
                            config
                        )

                    val cv = CanvasPool.acquire()

                    cv.setBitmap(b4)
                    cv.drawBitmap(mask, m, paint)
                    PaintModes.setMode(paint, 6)
                    r4.draw(cv, m, paint)
                    PaintModes.setMode(paint, 5)
                    cv.drawBitmap(bitmap, 0.0f, 0.0f, paint)
                    PaintModes.setMode(paint, 0)

                    CanvasPool.release(cv)

                    // The old base bitmap is kept before update replaces it, so it can go back to
                    // the pool afterwards.
                    val r7 = r4.bitmap
                    r4.update(b4, null, false)
                    b.bitmapPool().put(r7)

                    // b5 becomes the new mask and b6 holds the inverted layer mask; both are
                    // alpha-only and canvas-sized.
                    val b5 = b.obtainBitmap(b.canvasWidth(), b.canvasHeight(), maskConfig)
                    val b6 = b.obtainBitmap(b.canvasWidth(), b.canvasHeight(), maskConfig)

                    val c2 = CanvasPool.acquire()
                    c2.setBitmap(b6)
                    // Maps the cached bounds onto the full mask size; when the bounds are empty
                    // the matrix stays identity.
                    val r9 = Matrix()
                    val r10 = RectF(0.0f, 0.0f, w1.toFloat(), h1.toFloat())
                    val r11 = CacheHolder.rectOf(c1)
                    if (!r11.isEmpty) {
                        r9.setRectToRect(r11, r10, Matrix.ScaleToFit.FILL)
                    }

                    // Inverts the mask's alpha channel
                    paint.colorFilter = ColorMatrixColorFilter(
                        floatArrayOf(
                            1.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            1.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            1.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            -1.0f,
                            255.0f
                        )
                    )

                    // The inverted layer mask is drawn into b6, and the filter is cleared before
                    // the next canvas so later draws are not inverted.
                    c2.drawBitmap(mask, r9, paint)

                    paint.colorFilter = null
                    CanvasPool.release(c2)

                    val c3 = CanvasPool.acquire()
                    c3.setBitmap(b5)
                    val r12 = Matrix()
                    val r13 = RectF(0.0f, 0.0f, w1.toFloat(), h1.toFloat())
                    val rectC = CacheHolder.rectOf(c1)
                    if (!rectC.isEmpty) {
                        r12.setRectToRect(rectC, r13, Matrix.ScaleToFit.FILL)
                    }

                    // The new mask is the old cached mask with b6 drawn over it in paint mode 9;
                    // b6 and the replaced mask bitmap then go back to the pool.
                    val r8 = s.bitmap
                    c3.drawBitmap(r8!!, 0.0f, 0.0f, paint)
                    PaintModes.setMode(paint, 9)
                    c3.drawBitmap(b6, 0.0f, 0.0f, paint)
                    PaintModes.setMode(paint, 0)
                    CanvasPool.release(c3)
                    b.bitmapPool().put(b6)
                    val r14 = s.bitmap
                    s.update(b5, null, false)
                    b.bitmapPool().put(r14)


                    // The bounds are updated before composite runs so the commit sees the clamped
                    // rectangle.
                    q.bounds = r6
                    CacheHolder.composite(b, mask, bitmap, m, paint)


                } else {


                    // With nothing cached yet, the stroke bitmap becomes the base and a mutable
                    // alpha-only copy of the layer mask becomes the cached mask; requireNonNull
                    // throws if the copy fails.
                    q.base = BitmapStringCache(
                        null,
                        bitmap
                    )
                    q.mask = BitmapStringCache(
                        null, Objects.requireNonNull(
                            mask.copy(
                                maskConfig, true
                            )
                        )
                    )
                    q.bounds = r6

                    CacheHolder.composite(b, mask, bitmap, m, paint)

                }

                // Returns here, so the merge paths commit without calling refreshPreview.
                q.commit(b)
                return
            }
        }

        q.commit(b)
        refreshPreview()
    }


    /**
     * A snapshot with parameters restores color, fill, width, alpha, style and bounds; a null
     * snapshot or one without parameters resets the controls to their starting values.
     */
    fun setState(snapshot: StrokeSnapshot?) {

        val d = snapshot?.parameters

        val h = selectedOption
        val n = alpha
        val o1 = isFilled
        val m = strokeWidth
        val i = selectedColor

        if (d != null) {

            i.value = SolidColorSource(d.color)
            o1.value = d.filled
            val a = d.width
            val b = layer
            // This reverses setStrokeWidth: f is the widest and f1 the narrowest pixel width. On a
            // 1000x800 canvas, f is 40 and f1 is 2, so a stored width of 21 gives (21 - 2) / (40 -
            // 2) = 0.5, which is passed to interpolate along the slider range.
            val f = min(b.canvasWidth(), b.canvasHeight()) / DEFAULT_STROKE_WIDTH_FRACTION
            val f1 = f / DEFAULT_STROKE_WIDTH_FRACTION

            val c = m.range.start.toFloat()
            val c2: Float = m.range.endInclusive.toFloat()
            // When both ends of the slider range are equal, progress is set to 0 and interpolate
            // is not called.
            m.setProgress(if (c2 == c) 0f else MathUtils2.interpolate(c2, c, (a - f1) / (f - f1), c))
            n.setProgress(d.alpha)

            // The selection becomes null when no option matches the stored style.
            h.value = strokeOptions.value.firstOrNull {
                it.type == d.style
            }

            // The !! cannot throw here, because d was read from this snapshot.
            bounds = RectUtils.toRectF(snapshot!!.bounds)

            strokeState = d

            return

        }

        // These are the same defaults the fields start with: the default color index, fractions 20
        // and 25, no fill and no style.
        val value = options.value
        val brush = ComposeHelpers2.checkIndex(defaultIndex.toInt(), value)
        i.value = brush as? SolidColorSource
        o1.value = false
        m.setFraction(20f)
        n.setFraction(25f)
        h.value = null
        strokeState = null
    }

    /**
     * The pending release action is shared with the collector through a Ref. Whatever is still
     * pending when collecting ends or fails is invoked once and cleared.
     */
    suspend fun collectWithRelease(flow: Flow<Any?>, release: ReleaseAction?, sink: OutlineSink) {
        val pending = Ref.ObjectRef<Any?>()
        pending.element = release
        try {
            flow.collect(ReleasingCollector(sink, pending, 1))
        } finally {
            // Runs the pending release action once, also when collecting fails
            val action = pending.element
            if (action != null) {
                @Suppress("UNCHECKED_CAST")
                (action as () -> Unit).invoke()
                pending.element = null
            }
        }
    }

    /**
     * Reuses the active outline by giving it the new bitmap. Otherwise it builds a new outline and
     * renderer, launches the draw task, pushes the current width, alpha, fill and color into the
     * outline, then waits for the ready job.
     */
    suspend fun obtainOutline(bitmap: Bitmap): OutlineHelper {
        val current = activeOutline
        if (current != null) {
            current.setBitmap(bitmap)
            return current
        }
        val b = layer
        val pool: BitmapPool = b.bitmapPool()
        val outline = OutlineHelper(pool, OutlineHelperFactory(13))
        val holder = ImageHolder()
        holder.bitmap = bitmap
        val highQuality = b.source.highQuality
        val created = OutlineRenderer(
            holder,
            highQuality,
            StrokeControllerCallback(this, 2),
            StrokeControllerCallback(this, 3),
            StrokeControllerCallback(this, 1)
        )
        // -1 when no style option is selected, which applyStroke and createSnapshot treat as no
        // stroke.
        val style: Byte = selectedOption.value?.type ?: -1
        if (created.styleType != style) {
            created.styleType = style
        }
        // Awaited below before the renderer is published
        val ready: Job = Job()
        // The outline is stored right after launch, so setStrokeWidth and setColor below find it
        // as activeOutline.
        drawJob = b.scope.launch(block = OutlineDrawTask(this, outline, ready, created, null, 1))
        activeOutline = outline
        outline.setBitmap(bitmap)
        setStrokeWidth(strokeWidth.currentValue())
        outline.setAlpha(alpha.currentValue())
        val filled = isFilled.value
        if (!outline.closed) {
            outline.filled.update { filled }
        }
        val color = selectedColor.value
        if (color != null) {
            setColor(color.color)
        }
        ready.join()
        // The renderer is published only if the outline was not closed while waiting, for example
        // by release.
        if (!outline.closed) {
            renderer = created
        }
        return outline
    }

    /**
     * Runs the refresh task on the default dispatcher and suspends until it finishes.
     */
    suspend fun refreshOutline() {
        withContext(Dispatchers.Default, RefreshTask(this, null))
    }

    /**
     * The touch handler gets the gesture first; if it consumes it, dragging stops, the view is
     * redrawn and the handles are shown again. Otherwise, unless toggled, one Initial-pass event
     * is awaited before the layer handles the pointer.
     */
    override suspend fun runSuspending(scope: AwaitPointerEventScope) {

        val j = layer
        val t1 = touchHandler
        if (t1 != null) {
            if (t1.handle(scope, ImageSourceRef2(this, 0))) {
                j.setDragging(false)
                t1.view.invalidate()
                handlesHidden.value = false
                return
            }
            if (!t1.toggled) {
                scope.awaitPointerEvent(PointerEventPass.Initial)
            }
        }
        val millis = System.currentTimeMillis()
        j.handlePointer(scope)

        // A short gesture toggles the touch handler
        if (System.currentTimeMillis() - millis < 100L) {
            val j2 = touchHandler
            if (j2 != null) {
                j2.toggled = !j2.toggled
                clearCallbacks()
            }
        }
    }


    /**
     * Runs the prepare task with code 1 on the main thread before the block and refreshes the
     * outline after it; hashState does the same with code 2.
     */
    override suspend fun fetchContent(block: suspend () -> Unit) {
        withContext(Dispatchers.Main, PrepareTask(this, null, 1))
        block()
        refreshOutline()
    }

    override suspend fun awaitReady() {
        refreshOutline()
    }

    override suspend fun hashState(block: suspend () -> Unit) {
        withContext(Dispatchers.Main, PrepareTask(this, null, 2))
        block()
        refreshOutline()
    }

    /**
     * Unlike fetchContent, the block runs first and the reset task with code 0 follows on the main
     * thread, without an outline refresh.
     */
    override suspend fun createRenderer(block: suspend () -> Unit) {
        LogUtils.debug("onResetIntercept")
        block()

        LogUtils.debug("onResetIntercept", "onReset")
        withContext(Dispatchers.Main, ResetTask(this, null, 0))
    }

    /**
     * captureState runs first because it reads the active outline, which is closed and cleared
     * right after; the draw job is cancelled and the renderer dropped, so onEvent falls back to
     * the layer source.
     */
    fun release() {

        captureState(strokeState)
        activeOutline?.close()
        activeOutline = null
        drawJob?.cancel(null)
        drawJob = null
        renderer = null
        strokeState = null

    }


    /**
     * Writes into the parameters and returns true only when an outline exists, its fill is a
     * FillColor, its stroke width is above 0, its color is not None and a style is selected; in
     * every other case it returns false and writes nothing.
     */
    fun captureState(parameters: StrokeParameters?): Boolean {

        if (parameters != null) {
            val outline = activeOutline
            if (outline != null) {
                val fill = outline.fill.value
                val color = if (fill is FillColor) ColorValue(fill.color) else null
                if (color != null) {
                    val colorValue = color.value
                    val a1 = outline.stroke.value.width
                    val ax = selectedOption.value
                    val b: Byte = ax?.type ?: -1

                    if (!(a1 <= 0f) && colorValue != ColorValue.None && b.toInt() != -1) {
                        val alphaValue = outline.alpha.value.toFloat()
                        val filled = outline.filled.value
                        parameters.color = colorValue
                        parameters.width = a1
                        parameters.alpha = alphaValue
                        parameters.filled = filled
                        parameters.style = b
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * With a styled contour, the bounds are mapped through the renderer matrix and grown on every
     * side by stroke width plus offset. For example, 100,100,200,200 under an identity matrix with
     * width 8 and offset 2 becomes 90,90,210,210. Otherwise the stored bounds are rounded.
     */
    override fun createSnapshot(): ImageSpanAlignment {
        if (bounds.isEmpty) {
            return layer.fullBounds()
        }
        val current = renderer
        val geometry = current?.result?.geometry

        if (current != null && geometry != null && current.styleType.toInt() != -1) {
            val result = current.result as? CacheEntry2
            if (result?.contour != null) {
                val width = geometry.style.width
                val f = RectF(bounds)
                current.matrix.mapRect(f)
                val inset = -(width + geometry.offset)
                f.inset(inset, inset)

                return ImageSpanAlignment(
                    SanitizeHelper.round(f.left),
                    SanitizeHelper.round(f.top),
                    SanitizeHelper.round(f.right),
                    SanitizeHelper.round(f.bottom)
                )
            }
        }

        return bounds.let {
            ImageSpanAlignment(
                SanitizeHelper.round(it.left),
                SanitizeHelper.round(it.top),
                SanitizeHelper.round(it.right),
                SanitizeHelper.round(it.bottom)
            )
        }
    }


    /**
     * Maps a slider value to a pixel width. The value's position within the slider range gives a
     * fraction, and interpolate scales it between min(w, h) / 400 and min(w, h) / 20; at the
     * middle of the range the fraction is 0.5. A zero-sized canvas makes f3 zero, and then nothing
     * is changed.
     */
    fun setStrokeWidth(f: Float) {

        val c = strokeWidth.range.start.toFloat()
        val f1 = strokeWidth.range.endInclusive.toFloat()

        val b = layer
        val f3 = min(b.canvasWidth(), b.canvasHeight()) / DEFAULT_STROKE_WIDTH_FRACTION
        val f4 = f3 / DEFAULT_STROKE_WIDTH_FRACTION
        if (f3 != 0.0f) {
            val f12 = MathUtils2.interpolate(
                f3,
                f4,
                (f - c) / (f1 - c),
                f4
            )
            val outline = activeOutline
            if (outline != null) {
                // Log with level 1, restoring the previous level and channel afterwards
                val channel = LogUtils.getConfig().channel
                if (LogUtils.getConfig().enabled) {
                    val (savedLevel, savedChannel) = synchronized(LogUtils.getConfig()) {
                        LogUtils.getConfig().level to LogUtils.getConfig().channel
                    }
                    LogUtils.getConfig().level = 1
                    LogUtils.getConfig().channel = channel
                    try {
                        LogUtils.info("OutlineHelper", "setStrokeWidth: " + f12 + ", isClosed=" + outline.closed)
                    } finally {
                        synchronized(LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == 1.toByte() && LogUtils.getConfig().channel == channel) {
                                LogUtils.getConfig().level = savedLevel
                                LogUtils.getConfig().channel = savedChannel
                            }
                        }
                    }
                }
                // A closed outline keeps its stroke; otherwise only the width of the current
                // stroke is replaced.
                if (!outline.closed) {
                    outline.stroke.update { OutlineHelper.copyStroke(outline, it, f12) }
                }
            }
        }

    }

    /**
     * Replaces the fill of an open outline with the new color; clearCallbacks runs even when no
     * outline exists.
     */
    fun setColor(color: Long) {
        val outline = activeOutline
        if (outline != null) {
            // Log with level 1, restoring the previous level and channel afterwards
            val channel = LogUtils.getConfig().channel
            if (LogUtils.getConfig().enabled) {
                val (savedLevel, savedChannel) = synchronized(LogUtils.getConfig()) {
                    LogUtils.getConfig().level to LogUtils.getConfig().channel
                }
                LogUtils.getConfig().level = 1
                LogUtils.getConfig().channel = channel
                try {
                    LogUtils.info(
                        "OutlineHelper",
                        "setColor: " + ColorValue.describe(color) + ", isClosed=" + outline.closed
                    )
                } finally {
                    synchronized(LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == 1.toByte() && LogUtils.getConfig().channel == channel) {
                            LogUtils.getConfig().level = savedLevel
                            LogUtils.getConfig().channel = savedChannel
                        }
                    }
                }
            }
            if (!outline.closed) {
                outline.fill.update { FillColor(color) }
            }
        }

        clearCallbacks()
    }
}
