/*
 * Runs a touch-driven selection tool over an image layer: it tracks a touch point, draws a circle
 * overlay there and swaps a cached processed bitmap in for the layer content when one exists. A
 * gesture in collectDragChanges moves lastCenter, turns off the host's own interaction while
 * dragging, and after a drag that moved asks the host to commit if the processor holds a result.
 * The drawing methods read the shared cachedResult, lastCenter, offsetValue, isVisible and
 * showOffset fields. blurStack turns cachedResult into a layer mask and hands it back to the
 * processor. close cancels the coroutine launched at construction.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.renderscript.Toolkit
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

/**
 * The DensityConverter methods come from an instance built from the context.
 */
internal class MagicSliderController(
    private val context: Context,
    private val drawHost: ImageLayer2,
    private val coroutineScope: CoroutineScope,
    tolerance: Float,
    offset: Float,
) : Closeable, DensityConverter by DensityFactory.create(context) {
    /**
     * Cleared for the length of each drag and then set back to its earlier value.
     */
    private val enabledState = mutableStateOf(true)
    /**
     * Shares the host's bitmap pool, and its state is checked by collectDragChanges, applyMagic
     * and blurStack before they act.
     */
    private val cacheManager = MagicProcessor(coroutineScope, drawHost.bitmapPool())
    /**
     * When non-null, drawContent draws its output bitmap; blurStack consumes it and sets it back
     * to null.
     */
    var cachedResult: ImageRequestSuccess? = null
    val interactionState: TaggedHolder2 = TaggedHolder2(25.toByte())
    val interactionHandler: FilterController = FilterController().apply {
        callback = InteractionCallback(
            1,
            this@MagicSliderController,
            MagicSliderController::class.java,
            "onInteraction",
            "onInteraction(Lcom/ralbenex/commont/widget/compose/slider/TextSliderInteraction;)V",
            0,
            26.toByte(),
        )
    }
    var isDragging by mutableStateOf(false)
    /**
     * Values run 0 to 10 over a 0 to 100 track and start at 0.
     */
    val scaleSlider = createSliderState(
        0.0f..10.0f,
        0.0f..100.0f,
        0.0f,
    )
    /**
     * The setFraction call in apply runs before the init block, so a valid constructor tolerance
     * still replaces it.
     */
    val toleranceSlider = createSliderState(
        1.0f..99.0f,
        1.0f..100.0f,
    ).apply {
        setFraction(50.0f)
    }
    val offsetSlider = createSliderState(
        0.0f..500.0f,
        0.0f..100.0f,
    ).apply {
        setFraction(50.0f)
    }
    /**
     * This is a plain copy rather than a live link, so it changes only when assigned; it shifts
     * the touch point up and the offset marker down.
     */
    var offsetValue = offsetSlider.value
    /**
     * While false, drawOverlay draws nothing.
     */
    var isVisible = true
    /**
     * Gates the second marker that drawOverlay draws at the finger position.
     */
    var showOffset = false

    // Positions are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits
    var lastCenter: Long =
        (drawHost.bounds.centerX().toRawBits().toLong() shl 32) or
            (drawHost.bounds.centerY().toRawBits().toLong() and 0xffffffffL)

    init {
        if (FeatureFlags2.isDebugMode()) {
            cacheManager.logger = MakeupCache().apply { level = LogLevel.Debug }
        }
        // Only finite values inside the slider range replace the defaults, so an offset of 600
        // against 0..500 leaves the slider where setFraction put it.
        if (offset.isFinite() && offset in offsetSlider.range) offsetSlider.updateValue(offset)
        if (tolerance.isFinite() && tolerance in toleranceSlider.range) toleranceSlider.updateValue(tolerance)
        val level = LogUtils.config().level
        val category = LogUtils.config().category
        if (LogUtils.config().enabled) {
            // Log with the current level and category, then restore the earlier ones unless they changed meanwhile
            val (previousLevel, previousCategory) = synchronized(LogUtils.config()) {
                LogUtils.config().level to LogUtils.config().category
            }
            LogUtils.config().level = level
            LogUtils.config().category = category
            try {
                LogUtils.debug(
                    "MagicState",
                    "init tolerance: $tolerance, offset: $offset",
                    offsetSlider.value,
                    toleranceSlider.value,
                )
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().category == category) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().category = previousCategory
                    }
                }
            }
        }
    }

    /**
     * Launched while the object is being built; close is the only shown path that cancels it.
     */
    private val launchedJob = coroutineScope.launch(block = ResultCollector(this, null, 0.toByte()))

    init {
        cacheManager.collectJob = ResultHandler(this, null, 4.toByte())
    }

    private val initialized: Boolean

    init {
        initialized = true
    }

    /**
     * The styles are resolved through getValue each time drawOverlay runs.
     */
    private val primaryBrush = LabeledValue(OverlayStyleProvider(this, 0.toByte()), null)
    private val accentColor = colorFromArgb(4282217471L)
    private val indicatorBrush = LabeledValue(OverlayStyleProvider(this, 1.toByte()), null)
    private val pointBuffer = FloatArray(size = 2)

    suspend fun collectDragChanges(scope: PointerInputScopeImpl) {
        val down = scope.awaitFirstDown(false)
        // The packed position is unpacked, and y is moved up by offsetValue. A press at (100, 300)
        // with offset 50 stores (100, 250).
        val downX = Float.fromBits((down.position shr 32).toInt())
        val downY = Float.fromBits((down.position and 0xffffffffL).toInt()) - offsetValue
        lastCenter = (downX.toRawBits().toLong() shl 32) or (downY.toRawBits().toLong() and 0xffffffffL)
        drawHost.invalidate()
        var change = scope.awaitTouchSlop(down.id, 1, TouchSlopHandler(2.toByte()))
        var waitingForSlop = change == null
        val moved = BooleanHolder()
        // Loops until no pointer in the current event is pressed.
        while (scope.pointerState.currentEvent.changes.any { it.pressed }) {
            if (change != null && waitingForSlop) {
                change = scope.awaitTouchSlop(change.id, 1, TouchSlopHandler(3.toByte()))
                waitingForSlop = false
            }
            if (change != null) {
                // Both states are saved before the drag and restored in finally, so a cancelled
                // drag still hands interaction back.
                val interactionWasEnabled = drawHost.currentState().interactionEnabled
                drawHost.setInteractionEnabled(false)
                val wasEnabled = enabledState.value
                enabledState.value = false
                try {
                    scope.drag(change.id, DragUpdateHandler(moved, this, 0.toByte()))
                } finally {
                    drawHost.setInteractionEnabled(interactionWasEnabled)
                    enabledState.value = wasEnabled
                    drawHost.invalidate()
                }
                change = null
            } else {
                // With no drag to follow, the overlay is hidden and the host takes input until
                // release; the next loop pass then starts from the first change.
                isVisible = false
                drawHost.setInteractionEnabled(true)
                try {
                    scope.awaitPointerRelease(PointerMoveHandler(this, 26.toByte()))
                } finally {
                    isVisible = true
                    drawHost.setInteractionEnabled(false)
                    drawHost.invalidate()
                }
                change = scope.pointerState.currentEvent.changes.firstOrNull()
            }
        }
        // A commit is launched only when some drag update set moved and the processor state
        // reports a result.
        if (moved.value && cacheManager.state.value.hasResult()) {
            ImageLayer2.launchEdit(drawHost, CommitMagicTask(this, null, 7.toByte()))
        }
    }

    private fun drawOverlay(scope: DelegatingDrawScope) {
        if (!isVisible) return
        // With a density of 2, the 24 dp radius is 48 px and the filled dot is 48 / 5 = 9.6 px.
        val circleRadius = scope.dpToPx(24.0f)
        val center = lastCenter
        // An unspecified position falls back to the centre of the drawing area
        val position =
            if ((0x7fffffff7fffffffL and center) == 9205357640488583168L) scope.delegate.center() else center
        scope.drawCircleDefaults(
            accentColor.copy(alpha = 0.5f),
            circleRadius / 5.0f,
            position,
            style = FillStyle,
        )
        val style = primaryBrush.getValue()
        scope.drawCircleDefaults(
            accentColor,
            circleRadius,
            position,
            style = style,
        )
        if (!showOffset) return
        // Adding offsetValue back undoes the shift made on touch, so this marker sits under the
        // finger: stored (100, 250) with offset 50 draws at (100, 300).
        val uiOffsetX = Float.fromBits((position shr 32).toInt())
        val uiOffsetY = Float.fromBits((position and 0xffffffffL).toInt()) + offsetValue
        val offsetOffset = (uiOffsetX.toRawBits().toLong() shl 32) or (uiOffsetY.toRawBits().toLong() and 0xffffffffL)
        scope.drawCircleDefaults(
            ArgbColor.Outline,
            indicatorBrush.getValue(),
            offsetOffset,
        )
        val indicatorRadius = indicatorBrush.getValue()
        scope.drawCircleDefaults(
            accentColor,
            indicatorRadius,
            offsetOffset,
            style = primaryBrush.getValue(),
        )
    }

    fun drawContent(
        draw: DelegatingDrawScope,
        canvas: Canvas,
        paint: Paint,
        transparentContent: Function1<DrawScope, Unit>,
        drawContents: BinaryInvoker,
    ) {
        // A Transparent layer colour skips both the content and the overlay.
        if (drawHost.layerState.color == Transparent) return
        val result: ImageRequestSuccess? = cachedResult
        val cachedBitmap: Bitmap? = result?.output
        // Without a cached bitmap the layer content is drawn as is, and the overlay goes on top
        // either way.
        if (cachedBitmap == null) {
            drawContents.invoke(canvas, UncachedDrawAction(27.toByte(), transparentContent, canvas, this, paint))
            drawOverlay(draw)
            return
        }
        drawContents.invoke(canvas, CachedDrawAction(transparentContent, canvas, cachedBitmap, this, paint, 14.toByte()))
        drawOverlay(draw)
    }

    override fun close() {
        launchedJob.cancel(null)
    }

    suspend fun applyMagic(request: MagicRequest) {
        // Nothing happens unless the processor is on a MagicRequest with the same input that is
        // not pending and has a successful cached result; that result is then applied on the main
        // dispatcher.
        val currentRequest = cacheManager.state.value as? MagicRequest ?: return
        val input = currentRequest.input
        if (input == request.input && !currentRequest.isPending()) {
            val result = cacheManager.find(input)
            if (result is ImageRequestSuccess) {
                withContext(MainDispatcherHolder.dispatcher, ApplyResultTask(this, request, result, null, 2.toByte()))
            }
        }
    }

    fun blurStack() {
        val value = cacheManager.state.value
        // Returns early while the processor is busy, when the layer is not bitmap-backed, or when
        // there is no cached result.
        if (value is ProcessingInput && value.isBusy()) return
        val drawable = (drawHost.layerState.currentDrawable() as? BitmapDrawProxy)?.bitmap ?: return
        val result = cachedResult ?: return
        val input = result.output
        try {
            val mask = ImageLayer2.createMaskBitmap(drawHost)
            Toolkit.g(drawable, input, mask)
            drawHost.updateMask(mask, true)
        } catch (error: Throwable) {
            // A failed merge leaves the layer unchanged
        }
        // This runs after the try, so the result is released and cleared even when building the
        // mask threw.
        val resultBeforeUpdate = cachedResult
        cachedResult = null
        if (resultBeforeUpdate != null) {
            cacheManager.releaseResponse(resultBeforeUpdate)
        }
    }

    suspend fun runAnimation() {
        // The task runs on the main dispatcher, and the call suspends until it finishes.
        withContext(MainDispatcherHolder.dispatcher, MainThreadTask(this, null, 0.toByte()))
    }
}
