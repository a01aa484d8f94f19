/*
 * Drives a brush-style slider tool on top of an image view: it turns raw pointer input into drag
 * callbacks, feeds them to a BlurredPathLayer controller, and draws the result along with a
 * magnifier lens. runSuspending waits for a press and decides whether a drag has started.
 * Single-pointer drags go to the tap detector, which calls back into onPress, onDrag and onRelease
 * once onResume has registered this layer as its listener. Those callbacks forward to the
 * controller and move the magnifier. withContext attaches a TextSliderState from the view model,
 * and its glow is shared with the controller. onEvent draws the track, plus the zoomed lens and
 * icon while a drag is active.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import com.zalnero.removal.R
import java.util.HashMap
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.ralbenex.commont.widget.compose.slider.TextSliderInteraction

open class TextSliderLayer(fragment: BaseContentFragment, imageLayer: ImageLayer2) : CanvasLayer(fragment, imageLayer), SliderCallbacks {

    /**
     * Set once by withContext and reused afterwards, so later view models do not replace it.
     */
    var sliderState: TextSliderState? = null
    /**
     * Created on demand by onPress or onResume, and released and nulled by resetSelectionBounds.
     */
    var controller: BlurredPathLayer? = null
    /**
     * The detector is created on first access. runSuspending, onResume and resetSelectionBounds
     * all share the same instance.
     */
    val tapDetector: Lazy<TapGestureDetector> = lazy {
        TapGestureDetector()
    }

    val magnifier: MagnifierHandle = MagnifierHandle(imageLayer.application, imageLayer.screen.getDensity() * 7f,
        ColorValue.White, ColorUtils2.argb(0xFFEDEEEFL)
    )

    /**
     * Handles one gesture per call, from first press until every pointer is up or another handler
     * consumes an event. The nested finally blocks reset the detector and controller on every exit
     * path, including coroutine cancellation.
     */
    final override suspend fun runSuspending(awaitPointerInputScope: PointerInputScopeImpl) {
        val detector = tapDetector.value
        val down = awaitFirstPress(awaitPointerInputScope, false, EventPass.Initial)
        val layer = controller
        // The controller is shown at the touch point straight away, before any drag is recognised.
        if (layer != null) {
            layer.active = true
            layer.offsetMode = false
            layer.position = down.position
            layer.update()
        }
        try {
            detector.instantDrag = false
            val timeout = detector.holdTimeout()
            val slop = detector.touchSlop
            var dragStart: Pair<PointerChange, PointerChange>? = null
            val firstEvent = awaitPointerInputScope.awaitEvent(EventPass.Main)

            // When onResume has set this layer as the listener, this call reaches this layer's
            // onStop2, which forwards to the controller.
            detector.listener?.onStop2()

            // If another handler already consumed the first event, drag detection is skipped and
            // the code goes straight to the all-pointers-up check.
            if (!TapGestureDetector.isConsumed(firstEvent)) {
                TapGestureDetector.consume(firstEvent)
                val first = firstEvent.changes.firstOrNull {
                    isFreshDown(it)
                }
                if (first != null) {
                    // Wait until the pointer is held long enough or moved past the slop.
                    while (true) {
                        val event = awaitPointerInputScope.awaitEvent(EventPass.Main)
                        if (TapGestureDetector.isConsumed(event)) break
                        TapGestureDetector.consume(event)
                        // Any event whose type is not 3, or that carries more than one change,
                        // ends the wait without a drag start.
                        if (event.type != 3 || event.changes.size != 1) break
                        val change = event.changes.first()
                        // The drag starts when the hold time or the travel distance is exceeded
                        // and canStartAt allows the spot. For example, with a slop of 8, a pointer
                        // moving from (0,0) to (6,8) travels 10 and qualifies.
                        if ((change.uptime - first.uptime > timeout ||
                                    Offsets.length(Offsets.minus(change.position, first.position)) > slop) &&
                            detector.canStartAt(change.position)
                        ) {
                            dragStart = first to change
                            break
                        }
                        if (TapGestureDetector.allPointersUp(awaitPointerInputScope)) break
                    }
                }
            }

            // A gesture that ended during detection returns here. The outer finally still hides
            // the controller and clears the touching flag.
            if (TapGestureDetector.allPointersUp(awaitPointerInputScope)) {
                detector.reset()
                return
            }

            try {
                // The drag begins at the original down change and then jumps to the first
                // qualifying change, so no movement is lost.
                dragStart?.let { (start, next) ->
                    detector.startDrag(start)
                    detector.dragTo(next)
                }
                // While false, single-pointer events that are not part of a drag go straight to the view.
                val handleSingleTouch = false
                var intercepting = false
                while (true) {
                    val event = awaitPointerInputScope.awaitEvent(EventPass.Main)
                    if (TapGestureDetector.isConsumed(event)) break
                    val changes = event.changes
                    val dragging = detector.isDragging
                    if (changes.size == 1) {
                        if (dragging) {
                            // A type 2 event ends the drag with that change. Every other
                            // single-pointer event moves the drag.
                            if (event.type == 2) {
                                detector.endDrag(changes.first())
                            } else {
                                detector.dragTo(changes.first())
                            }
                        } else if (!handleSingleTouch) {
                            view.dispatchPointer(event)
                        } else {
                            val change = changes.first()
                            if (!isFreshUp(change)) {
                                if (!detector.instantDrag) {
                                    val innerTimeout = detector.holdTimeout()
                                    val innerSlop = detector.touchSlop
                                    var pending: Pair<PointerChange, PointerChange>? = null
                                    while (true) {
                                        val next = awaitPointerInputScope.awaitEvent(EventPass.Main)
                                        if (TapGestureDetector.isConsumed(next)) break
                                        TapGestureDetector.consume(next)
                                        if (next.type != 3 || next.changes.size != 1) break
                                        val moved = next.changes.first()
                                        if ((moved.uptime - change.uptime > innerTimeout ||
                                                    Offsets.length(Offsets.minus(moved.position, change.position)) > innerSlop) &&
                                            detector.canStartAt(moved.position)
                                        ) {
                                            pending = change to moved
                                            break
                                        }
                                        if (TapGestureDetector.allPointersUp(awaitPointerInputScope)) break
                                    }
                                    pending?.let { (start, next) ->
                                        detector.startDrag(start)
                                        detector.dragTo(next)
                                    }
                                } else {
                                    detector.startDrag(change)
                                }
                            }
                        }
                        // Each single-pointer event is marked consumed once handled, whichever
                        // branch handled it.
                        TapGestureDetector.consume(event)
                        if (handleSingleTouch) {
                            view.gestureParent().requestDisallowIntercept(false)
                            intercepting = false
                        }
                    } else {
                        if (dragging) {
                            // When a second pointer arrives, the drag ends with its own pointer if
                            // that pointer is still reported. Otherwise the drag is cancelled.
                            val match = changes.firstOrNull { it.id == detector.pointerId }
                            if (match == null) {
                                detector.cancel()
                            } else {
                                detector.endDrag(match)
                            }
                        }
                        // The intercepting flag makes this block run once per gesture. The
                        // controller is hidden and the parent is told not to steal the multi-touch
                        // events, which then go to the view.
                        if (!intercepting) {
                            if (layer != null) {
                                layer.active = false
                                layer.offsetMode = false
                                layer.update()
                            }
                            view.gestureParent().requestDisallowIntercept(true)
                            intercepting = true
                        }
                        view.dispatchPointer(event)
                    }
                    // The intercept request is released only if this gesture made it.
                    if (TapGestureDetector.allPointersUp(awaitPointerInputScope)) {
                        if (intercepting) {
                            view.gestureParent().requestDisallowIntercept(false)
                        }
                        break
                    }
                }
            } finally {
                // Cancel runs before reset so that an unfinished drag is reported before the
                // detector's state is cleared.
                detector.cancel()
                detector.reset()
            }
        } finally {
            // This block runs whether the gesture ended normally, early or through an exception.
            if (layer != null) {
                layer.active = false
                layer.offsetMode = false
                layer.update()
            }
            view.gestureParent().requestDisallowIntercept(false)
            sliderState?.run {
                isTouching.value = false
            }
            view.invalidate()
        }
    }

    /**
     * Detaches both listeners and frees the controller. The next onResume or onPress creates a
     * fresh one.
     */
    final override fun resetSelectionBounds() {
        sliderState?.interactionListener = null
        tapDetector.value.listener = null
        controller?.release()
        controller = null
    }

    open fun createController(): BlurredPathLayer {
        // Using the state's glow keeps the slider panel and the controller on one shared brush
        // object. A new GlowPaint is used only when no state is attached yet.
        val glow: GlowPaint = sliderState?.glow ?: GlowPaint()
        return BlurredPathLayer(view, glow)
    }

    @Composable
    final override fun <ThumbArg : AiCutoutViewModel> SliderContent(
        viewModel: ThumbArg,
        onThumbPos: Int
    ) {
    }

    /**
     * Returns Unit when there is no controller.
     */
    final override fun onStart2(): Unit = controller?.onStart2() ?: Unit
    final override fun onDrag(value: PointerChange): Unit = run {
        controller?.onDrag(value)
        // The magnifier follows every drag step.
        updateThumbPosition(value.position)
    }
    final override fun hasSliderController(): Boolean = controller != null
    /**
     * The press is forwarded before any controller is created, so a controller created on this
     * line does not receive this press.
     */
    final override fun onPress(change: PointerChange): Unit = run {
        sliderState?.run { isTouching.value = true }
        controller?.onPress(change)
        val bodyController = controller ?: createController().also { controller = it }
        magnifier.setBrushSize(bodyController.glow.size, false)
        updateThumbPosition(change.position)
    }
    final override fun onCancel() {
        controller?.onCancel()
    }
    /**
     * Looks up the state under the class's fully qualified name in the view model's map, creating
     * and storing one if the key is absent. If the key holds some other type, the problem is
     * reported and a new state is used without being stored, so the map keeps the other value.
     */
    final override fun withContext(viewModel: AiCutoutViewModel): Contentful {
        val states: HashMap<String, Any?> = viewModel.stateMap
        val current = sliderState
        if (current == null) {
            val name = TextSliderState::class.java.name
            var found: Any?
            if (states.containsKey(name)) {
                found = states[name]
                if (found !is TextSliderState) {
                    CrashReporter.report(
                        null,
                        RuntimeException("key{$name} 重复了！ 需要的的是 ${TextSliderState::class.java.canonicalName} ,发现的是 $found")
                    )
                    found = TextSliderState()
                }
            } else {
                val created = TextSliderState()
                states[name] = created
                found = created
            }
            val state = found as TextSliderState
            sliderState = state
            // An existing controller switches to the state's glow, so brush changes made through
            // the slider reach it.
            controller?.glow = state.glow
            state.interactionListener = ::sliderInteractionChange
            return state
        }
        return current
    }
    final override fun onStop2(): Unit = controller?.onStop2() ?: Unit

    /**
     * Clears the touching flag before forwarding, then moves the magnifier to the release point.
     */
    final override fun onRelease(change: PointerChange): Unit = run {
        sliderState?.run { isTouching.value = false }
        controller?.onRelease(change)
        updateThumbPosition(change.position)
    }
    final override fun onDetach() {
        // onResume sets this back to true.
        sliderState?.run { panelVisible.value = false }
    }

    final override fun onResume() {
        // Registering this layer as the detector's listener routes the drag callbacks above to it.
        sliderState?.run { interactionListener = ::sliderInteractionChange }
        sliderState?.run { panelVisible.value = true }
        tapDetector.value.listener = this
        // The magnifier's brush size is synced with the controller's glow every time the layer
        // resumes.
        val current = controller ?: createController().also { controller = it }
        magnifier.setBrushSize(current.glow.size, false)
    }
    fun sliderInteractionChange(interaction: TextSliderInteraction) {
        // A release hides the controller preview and resyncs the magnifier size, using 0 when
        // there is no controller. A press shows the preview, in offset mode only for the
        // one_offset label.
        when (interaction) {
            is SliderReleased -> {
                val layer = controller
                if (layer != null) {
                    layer.active = false
                    layer.offsetMode = false
                }
                magnifier.setBrushSize(layer?.glow?.size ?: 0f, false)
            }
            is SliderPressed -> {
                controller?.run {
                    offsetMode = interaction.labelRes == R.string.one_offset
                    // NaN for both packed coordinates: no position yet
                    position = 0x7FC000007FC00000L
                    active = true
                }
            }
        }
        // Redraws for both interaction kinds, so preview changes appear immediately.
        view.invalidate()
    }
    /**
     * The argument packs x in the high 32 bits and y in the low 32 bits as float bit patterns. The
     * magnifier is raised by the glow offset: for example, y 500 with offset 40 puts it at 460.
     */
    fun updateThumbPosition(l: Long) {
        val bounds = view.bounds
        val x = Float.fromBits((l shr 32).toInt())
        val y = Float.fromBits((l and 0xffffffffL).toInt())
        val offset = sliderState?.glow?.offset ?: 0f
        val adjustedY = y - offset
        val width = bounds.width().roundToInt()
        bounds.height().roundToInt()
        magnifier.moveTo(width, x, adjustedY)
    }

    /**
     * With no controller, only the view content is drawn. While dragging, the track is drawn, then
     * drawn again zoomed inside the lens, then the icon. Otherwise only the track is drawn.
     */
    override fun onEvent(el: DrawScope) {
        val layer = controller
        if (layer == null) {
            view.drawContent(el)
            return
        }
        if (tapDetector.value.isDragging) {
            val eg = el as LayerDrawScope
            val canvas: Canvas = toNative(eg.context.surface.canvas())
            drawSliderTrack(eg, layer)
            val magnifier = magnifier
            val offsetX = magnifier.offsetX
            val focus: PointF = magnifier.focus
            val shape = magnifier.lensShape
            val offsetY = magnifier.offsetY
            // The save count is restored in finally, so a failure while drawing the lens does not
            // leave the clip or transform on the canvas.
            val save = canvas.save()
            canvas.translate(offsetX, offsetY)
            try {
                val path: Path = shape.path()
                val lensBounds = shape.bounds as RectF
                canvas.clipPath(path)
                // Moves the focus point onto the lens centre. For example, lens centre (60,60) and
                // focus (200,300) give a translation of (-140,-240).
                canvas.translate(lensBounds.centerX() - focus.x, lensBounds.centerY() - focus.y)
                val zoom = magnifier.zoom
                // Scaling about the focus keeps that point fixed at the lens centre while zooming.
                canvas.scale(zoom, zoom, focus.x, focus.y)
                // The lens is filled with the lens paint first, so the zoomed track draws over an
                // opaque background.
                canvas.drawPaint(magnifier.lensPaint())
                drawSliderTrack(el as LayerDrawScope, layer)
            } finally {
                canvas.restoreToCount(save)
            }
            // The icon is drawn in its own save block at the same offset, outside the clip and
            // zoom, so it keeps its normal size.
            val iconX = magnifier.offsetX
            val iconY = magnifier.offsetY
            val iconSave = canvas.save()
            canvas.translate(iconX, iconY)
            try {
                if (magnifier.showIcon) {
                    val drawable: Drawable? = magnifier.icon()
                    if (drawable != null) {
                        val scale = magnifier.iconScale
                        // The drawable is scaled about its own centre, and only when the scale is
                        // positive.
                        if (scale > 0f) {
                            canvas.scale(scale, scale, drawable.bounds.exactCenterX(), drawable.bounds.exactCenterY())
                        }
                        drawable.draw(canvas)
                    }
                }
            } finally {
                canvas.restoreToCount(iconSave)
            }
            return
        }
        drawSliderTrack(el as LayerDrawScope, layer)
    }

    /**
     * When the frame has an EmptySource, the controller gets a no-op content drawer and a null
     * rect. Otherwise it gets the view-content drawer and the view bounds mapped through the
     * frame. Both paths finish with the inner canvas, which requires the surface canvas to be a
     * WrappedCanvas.
     */
    fun drawSliderTrack(eg: LayerDrawScope, layer: BlurredPathLayer) {
        val canvas = eg.context.surface.canvas()
        val frame = view.frame
        val paint: Paint = view.paint
        if (frame.source is EmptySource) {
            layer.draw(eg, toNative(canvas), paint, {}, { null })
            view.finishDraw((canvas as WrappedCanvas).inner)
            return
        }
        val rect = frame.mapRect(view.bounds)
        layer.draw(eg, toNative(canvas), paint, { view.drawContent(it) }, { rect })
        view.finishDraw((canvas as WrappedCanvas).inner)
    }
}
