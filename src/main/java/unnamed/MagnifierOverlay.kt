/*
 * Paints a glow-painting session over an image layer and, while a drag is active, also draws a
 * zoomed loupe of that painting and a handle drawable. Pointer input enters through runSuspending,
 * which feeds a TapGestureDetector. Its listener is this overlay, set in onResume, and the
 * listener callbacks forward drags and long presses to the active BitmapPainterNode and move the
 * magnifier. onResume creates the session and registers the overlay with the detector and the
 * owner, and resetSelectionBounds undoes both and releases the session. Content shows the overlay
 * controls through an animated visibility whose state is derived from this overlay.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

class MagnifierOverlay(
    scopeRef: CoroutineScopeRef2,
    layer: ImageLayer2
) : CanvasLayer(scopeRef, layer), SliderCallbacks, ContentRenderer6 {

    /**
     * Stays null until getOrCreateSession runs and goes back to null in resetSelectionBounds.
     * While it is null, onEvent draws the layer's fallback instead of any painting.
     */
    var  activeSession     : BitmapPainterNode? = null
    /**
     * onResume sets it to true, and onDetach flips it each time it is called.
     */
    val  isGlowVisible     : MutableState<Boolean> = mutableStateOf(true)
    /**
     * Range 40 to 300, starting at 50. getOrCreateSession copies its value into the glow size only
     * when it builds a new session, so a later change does not reach a session that already
     * exists.
     */
    val  currentGlowEffect : SnappingSlider = createSlider(
        valueRange = FloatRange3(
            startV = 40f, endIncl = 300f,
        ),
        sensorElasticity = FloatRange3(
            startV = 1.0f, 100.0f
        ),
    ).apply {
        updateValue(50f)
    }
    /**
     * Range 0 to 500. It becomes the glow offset, which updateLoupePosition subtracts from the
     * pointer's y.
     */
    val  horizontalShift   : SnappingSlider = createSlider(
        valueRange  = FloatRange3(
            startV = 0f, endIncl = 500.0f
        ),
        sensorElasticity = FloatRange3(startV = 0f, endIncl = 100.0f)
    )

    val zoomOptions          = ComposeHelpers2(SliderStateLambda(this, 0.toByte()), null)
    /**
     * Every use in this class casts its value to TapGestureDetector, so the factory must produce
     * one.
     */
    val gestureConfig        = ComposeHelpers2(ToolConfigFactory(12), null)

    /**
     * The second argument scales with screen density; for example, a density of 3 gives 21.
     */
    val magnifier: MagnifierHandle = MagnifierHandle(
        layer.application, layer.metrics.getDensity() * 7f, ColorValue.border, ColorUtils2.fromArgb(0xFFEDEEEFL)
    )


    /**
     * Set to true by onLongPress and back to false by onDragEnd and onResume.
     */
    val sensorActivation     = mutableStateOf(false)

    /**
     * Draws [painter] onto the layer canvas. Path selections are drawn without bounds,
     * any other selection is drawn within the bounds it reports for the layer.
     */
    fun drawSelection(scope: DelegatingDrawScope, painter : BlurredPathLayer) {
        val canvas  = scope.context.canvasHolder.currentCanvas()
        val layer  = imageLayer

        val selection  = layer.selection
        val paint  = layer.paint

        // Path-shaped selections are painted with no clip rectangle. Every other shape is clipped
        // to the rectangle its selection reports within the layer bounds.
        if (selection.shape is PathHolder) {
            painter.draw(scope, canvas.toNativeCanvas(), paint, SpecialRuleCheck.none, AppUtils.unbounded)
        } else {
            val clip = selection.clipBounds(layer.bounds)
            painter.draw(scope, canvas.toNativeCanvas(), paint, SliderStateLambda2(layer, 8), Action3(clip, 5))
        }
        // Assumes the scope's canvas is a CanvasWrapper and hands its native canvas back to the
        // layer after painting.
        layer.commitCanvas((canvas as CanvasWrapper).canvas)
    }

    fun getOrCreateSession(): BitmapPainterNode {
        // Reuses the current session, so repeated calls from onResume and onLongPress share one
        // painter until resetSelectionBounds clears it.
        activeSession?.let { return it }
        val glowPaint = GlowPaint()
        glowPaint.size = currentGlowEffect. currentValue()
        glowPaint.offset = horizontalShift  . currentValue()

        val layer  = this.imageLayer
        val session = BitmapPainterNode(layer, glowPaint)
        activeSession = session
        // The session job is only launched on the layer's scope, so the session is returned before
        // that job runs.
        layer.scope.launch(block = SessionJob(session, null, 0.toByte()))
        return session
    }

    /** [position] holds the x and y coordinates as packed float bits. */
    fun updateLoupePosition(position: Long) {
        val bounds = imageLayer.bounds
        // The high 32 bits hold x and the low 32 bits hold y. For example, packing 10f and 20f
        // gives x = 10 and y = 20. With a glow offset of 15, the loupe is moved to y = 5.
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        val glow = activeSession?.glow
        val offset = glow?.offset ?: 0f
        val adjustedY = y - offset
        val width = roundToPx(bounds.width())
        roundToPx(bounds.height())

        // The layer width is rounded to whole pixels before being passed along with the adjusted
        // point.
        magnifier.moveTo(width , x, adjustedY)
    }

    override fun onEvent(el : DrawSurface) {
        val session = activeSession ?: return imageLayer.drawFallback(el)
        val detector = gestureConfig.value as TapGestureDetector
        // When no drag is in progress, only the painting is drawn. During a drag, the painting is
        // drawn first and the loupe is drawn over it.
        if (!detector.isDragging) drawSelection(el as DelegatingDrawScope, session) else {
            val scope      = el as DelegatingDrawScope
            val canvas     = scope.context.canvasHolder.currentCanvas().toNativeCanvas()
            drawSelection(scope, session)

            val handle     = magnifier
            val left       = handle.offsetX
            val focus      = handle.focus

            val lens       = handle.lens
            val top        = handle.offsetY
            // The saved count lets restoreToCount undo the translate, clip and scale even if
            // drawing throws, so later drawing on this canvas is not left transformed.
            val stateSaver = canvas.save()

            canvas.translate(left, top)

            try {
                val path = lens.path()
                val rectF = lens.bounds as RectF
                canvas.clipPath(path)

                // Moves the focus point to the lens center, and the scale below is applied around
                // that focus. For example, a lens center of (50,50) and a focus of (200,300) give
                // a translation of (-150,-250), so the focus lands at (50,50). A zoom of 2 then
                // enlarges the content while keeping that point fixed.
                canvas.translate(
                    rectF.centerX() - focus.x,
                    rectF.centerY() - focus.y,
                )
                val zoom = handle.zoom
                canvas.scale(zoom, zoom, focus.x, focus.y)
                // Fills the clipped lens with the handle's paint first, so the zoomed painting is
                // drawn over a solid background.
                canvas.drawPaint(handle.fillPaint())
                drawSelection(el as DelegatingDrawScope, session)
            }
            finally {
                canvas.restoreToCount(stateSaver)
            }

            // The offsets are read again and a separate save is used, so the handle is drawn
            // without the lens clip or zoom.
            val left2      = handle.offsetX
            val top2       = handle.offsetY
            val stateSaver2= canvas.save()
            canvas.translate(left2, top2)
            try {
                if (handle.showHandle) {
                    val drawable = handle.handleDrawable()
                    if (drawable != null) {
                        val scale = handle.handleScale
                        // The handle is scaled about its own center only when the scale is
                        // positive; otherwise it is drawn at its natural size.
                        if (scale > 0.0f) {
                            canvas.scale(
                                scale, scale,
                                drawable.bounds.exactCenterX(),
                                drawable.bounds.exactCenterY()
                            )
                        }
                        drawable.draw(canvas)
                    }
                }
            }
            finally {
                canvas.restoreToCount(stateSaver2)
            }
        }
    }

    /**
     * Runs the given action to completion before launching the refresh job with variant 1.
     * fetchContent and hashState follow the same pattern with variants 0 and 2.
     */
    override suspend fun runAction(action: suspend () -> Unit) {
        action()
        imageLayer.scope.launch(block = RefreshJob(this, null, 1.toByte()))
    }

    override suspend fun runSuspending(
        scope: PointerInputScopeImpl
    ) {
        val detector = gestureConfig.value as TapGestureDetector
        try  {
            // The first press becomes the session's anchor before any drag decision is made.
            val down = awaitFirstPress(scope, false)
            val session = activeSession
            if (session != null) {
                session.anchor = down.position
                session.invalidate()
            }
            detector.skipTapWait = false
            val singlePointerEnabled = true
            val timeout = detector.tapTimeout()
            val slop = detector.touchSlop
            val event = scope.awaitPointerInput(PointerPass.Main)
            // Tells the listener to cancel as soon as the first event after the press arrives,
            // before drag detection starts.
            detector.listener?.onCancel()

            // Waits for the first pressed pointer to move or be held long enough to start a drag.
            var startPair: ValuePair<DragEvent, DragEvent>? = null
            if (!TapGestureDetector.shouldStop(event)) {
                TapGestureDetector.consume(event)
                val first = event.changes.firstOrNull { isPress(it) }
                if (first != null) {
                    while (true) {
                        val next = scope.awaitPointerInput(PointerPass.Main)
                        if (TapGestureDetector.shouldStop(next)) break
                        TapGestureDetector.consume(next)
                        // Any event that is not of type 3 or that carries more than one change
                        // ends the wait without starting a drag.
                        if (next.type != 3 || next.changes.size != 1) break
                        val moved = firstOf(next.changes)
                        // A drag starts once the hold time passes the timeout or the movement
                        // passes the slop, and only where the detector allows it. For example,
                        // with a slop of 8, moving 10 px within the timeout is enough.
                        if ((moved.uptime - first.uptime > timeout ||
                                offsetDistance(offsetMinus(moved.position, first.position)) > slop) &&
                            detector.canStartAt(moved.position)
                        ) {
                            startPair = ValuePair(first, moved)
                            break
                        }
                        if (TapGestureDetector.isFinished(scope)) break
                    }
                }
            }

            // If the gesture is already finished, the detector is reset and the main pointer loop
            // is skipped.
            if (TapGestureDetector.isFinished(scope)) {
                detector.reset()
            } else {
                try {
                    // The drag starts at the original press and is then moved to where the
                    // threshold was crossed, so no early movement is lost.
                    if (startPair != null) {
                        detector.startDrag(startPair.first)
                        detector.dragTo(startPair.second)
                    }
                    // Single pointer events drive the drag, multi-pointer events go to the layer.
                    var layerActive = false
                    while (true) {
                        val current = scope.awaitPointerInput(PointerPass.Main)
                        if (TapGestureDetector.shouldStop(current)) break
                        val changes = current.changes
                        val dragging = detector.isDragging
                        if (changes.size == 1) {
                            if (dragging) {
                                // An event of type 2 ends the drag at that change; any other
                                // single-pointer event moves it.
                                if (current.type == 2) {
                                    detector.endDrag(firstOf(changes))
                                } else {
                                    detector.dragTo(firstOf(changes))
                                }
                            } else if (singlePointerEnabled) {
                                val change = firstOf(changes)
                                if (!isRelease(change)) {
                                    // Without skipTapWait, the same hold-or-slop wait is repeated
                                    // from this change. With it, the drag starts at once.
                                    if (!detector.skipTapWait) {
                                        val waitTimeout = detector.tapTimeout()
                                        val waitSlop = detector.touchSlop
                                        var dragPair: ValuePair<DragEvent, DragEvent>? = null
                                        while (true) {
                                            val next = scope.awaitPointerInput(PointerPass.Main)
                                            if (TapGestureDetector.shouldStop(next)) break
                                            TapGestureDetector.consume(next)
                                            if (next.type != 3 || next.changes.size != 1) break
                                            val moved = firstOf(next.changes)
                                            if ((moved.uptime - change.uptime > waitTimeout ||
                                                    offsetDistance(offsetMinus(moved.position, change.position)) > waitSlop) &&
                                                detector.canStartAt(moved.position)
                                            ) {
                                                dragPair = ValuePair(change, moved)
                                                break
                                            }
                                            if (TapGestureDetector.isFinished(scope)) break
                                        }
                                        if (dragPair != null) {
                                            detector.startDrag(dragPair.first)
                                            detector.dragTo(dragPair.second)
                                        }
                                    } else {
                                        detector.startDrag(change)
                                    }
                                }
                            } else {
                                imageLayer.dispatchPointerEvent(current)
                            }
                            TapGestureDetector.consume(current)
                            // Each single-pointer event takes control back from the layer's own
                            // gesture handling.
                            if (singlePointerEnabled) {
                                imageLayer.gestureState().setActive(false)
                                layerActive = false
                            }
                        } else {
                            // When a second pointer appears mid-drag, the drag ends at the tracked
                            // pointer's change if it is still present, and is cancelled otherwise.
                            if (dragging) {
                                val match = changes.firstOrNull { it.id == detector.pointerId }
                                if (match == null) {
                                    detector.cancelDrag()
                                } else {
                                    detector.endDrag(match)
                                }
                            }
                            // The layer's gesture state is activated only once for each stretch of
                            // multi-pointer events, and those events are then passed to the layer.
                            if (!layerActive) {
                                imageLayer.gestureState().setActive(true)
                                layerActive = true
                            }
                            imageLayer.dispatchPointerEvent(current)
                        }
                        // When the gesture finishes, the layer is deactivated only if this loop
                        // activated it.
                        if (TapGestureDetector.isFinished(scope)) {
                            if (layerActive) {
                                imageLayer.gestureState().setActive(false)
                            }
                            break
                        }
                    }
                } finally {
                    // Runs on normal exit and on coroutine cancellation alike, so the detector
                    // never keeps a half-finished drag.
                    detector.cancelDrag()
                    detector.reset()
                }
            }
        } finally {
            // The outer cleanup always clears layer activity and the dragging flag, then redraws
            // so the loupe disappears.
            imageLayer.gestureState().setActive(false)
            detector.isDragging = false
            redraw()
        }
    }

    override suspend fun fetchContent(
        action: suspend () -> Unit
    ) {
        action()
        imageLayer.scope.launch(block = RefreshJob(this, null, 0.toByte()))
    }

    override fun Content(host: ContentHost, i: Int, composer: Composer?, changed: Int) {
        val composerImpl  = composer as ComposerImpl
        composerImpl.startRestartGroup(270978166)
        // The dirty bits record whether i and this overlay changed, unless the caller's changed
        // flags already say so.
        var dirty: Int = if ((changed and 0x30) == 0)
            (if (composerImpl.changed(i)) 32 else 16) or changed else changed
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(this)) 256 else 128)
        }
        var visible = false

        // When nothing relevant changed and skipping is allowed, the whole body is skipped.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x91) != 144)) {
            // The derived visibility state is built once and then reused from the remembered slot
            // on later compositions.
            var visibleState  = composerImpl.rememberedValue()
            val empty = ComposeEmptyKeys.empty
            if (visibleState == empty) {
                visibleState = derivedValue(SliderStateLambda(this, 1.toByte()))
                composerImpl.updateRememberedValue(visibleState)
            }
            // The content is shown when the derived state is true or when i is 1.
            if ((visibleState as AnimatedFloat).value as Boolean || i == 1) {
                visible = true
            }
            val modifier = fillMaxSize(EmptyModifier.instance, 1.0f)
            // The enter and exit offset lambdas are remembered so the transitions get the same
            // instances across recompositions.
            var enterOffset = composerImpl.rememberedValue()
            if (enterOffset == empty) {
                enterOffset = OffsetLambda(11.toByte())
                composerImpl.updateRememberedValue(enterOffset)
            }
            val enter = enterTransition(enterOffset as Function1<*, *>)
            var exitOffset = composerImpl.rememberedValue()
            if (exitOffset == empty) {
                exitOffset = OffsetLambda(12.toByte())
                composerImpl.updateRememberedValue(exitOffset)
            }
            animatedVisibility(
                visible, modifier, enter, exitTransition(exitOffset as Function1<*, *>), null,
                composableLambda(1383698254, OverlayContent(i, this, 10.toByte()), composerImpl),
                composerImpl, 200112, 16
            )
        } else {
            composerImpl.skipToGroupEnd()
        }

        // Recomposition calls Content again with the same host, i and changed flags.
        val scopeUpdate = composerImpl.endRestartGroup() ?: return
        scopeUpdate.updateBlock = ClickHandler(this, host, i, changed, 29.toByte())
    }

    override fun hasSession(): Boolean {
        return activeSession != null
    }

    /**
     * The existing session receives the press before getOrCreateSession guarantees one exists. The
     * lens is then sized from the glow size and moved to the press.
     */
    override fun onLongPress(drag: DragEvent) {
        sensorActivation.value = true
        activeSession?.handleLongPress(drag)
        val size = getOrCreateSession().glow.size
        magnifier.setLensSize(size, false)
        updateLoupePosition(drag.position)
    }

    override fun onTouchUp() {
        activeSession?.handleTouchUp()
    }

    override fun onCancel() {
        activeSession?.handleCancel()
    }

    override fun onDetach() {
        isGlowVisible.value = !isGlowVisible.value
    }

    /**
     * The session is created before the detector is given this overlay as its listener, and the
     * owner is linked only when it is an AiCutoutViewModel.
     */
    override fun onResume() {
        isGlowVisible.value    = true
        sensorActivation.value = false
        getOrCreateSession()
        (gestureConfig.value as TapGestureDetector).listener = this
        val owner = imageLayer.owner
        if (owner is AiCutoutViewModel) {
            owner.overlay = this
        }
    }

    /**
     * Reverses onResume: detaches the listener, releases the session and unlinks the owner, so the
     * next getOrCreateSession builds a new session.
     */
    override fun resetSelectionBounds() {
        (gestureConfig.value as TapGestureDetector).listener = null
        activeSession?.release()
        activeSession = null
        val owner = imageLayer.owner
        if (owner is AiCutoutViewModel) {
            owner.overlay = null
        }
    }

    /**
     * Forwards the drag to the session and keeps the loupe under the pointer.
     */
    override fun onDragStart(drag: DragEvent) {
        activeSession?.handleDrag(drag)
        updateLoupePosition(drag.position)
    }

    override suspend fun hashState(action: suspend () -> Unit) {
        action()
        imageLayer.scope.launch(block = RefreshJob(this, null, 2.toByte()))
    }

    override fun onInvalidate() {
        activeSession?.handleInvalidate()
    }

    /**
     * Clears sensorActivation, finishes the stroke on the session and moves the loupe to the final
     * point.
     */
    override fun onDragEnd(drag: DragEvent) {
        sensorActivation.value = false
        activeSession?.handleDragEnd(drag)
        updateLoupePosition(drag.position)
    }
}
