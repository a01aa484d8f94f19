/*
 * Canvas layer that sends drawing and gestures to a RestorationOverlayView while one is attached,
 * and to the wrapped ImageLayer otherwise. Content creates the overlay and stores it in
 * overlayView. resetSelectionBounds saves the overlay's start and end widths, then detaches and
 * closes it, so the next Content seeds a new overlay with those widths. onResume sets this node as
 * the MakeupEditViewModel delegate, and reset clears it. The fetch, apply and export hooks wait
 * for an attached overlay to be ready before running their block.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

class RestorationOverlayNode(
    fb: CoroutineScopeRef,
    view: ImageLayer
) : CanvasLayer(fb, view), ContentRenderer {
    var overlayView: RestorationOverlayView? = null
    /**
     * These widths are saved by resetSelectionBounds and passed to the next overlay that Content
     * creates.
     */
    var startWidth = 0f
    var endWidth = 0f

    override fun onEvent(el: DrawSurface) {
        val overlay = overlayView
        val imageView = view
        if (overlay == null) {
            imageView.drawContent(el)
        } else {
            // With an overlay attached, el must be a DelegatingDrawScope and the canvas a
            // CanvasOperations, or the casts throw.
            el as DelegatingDrawScope
            val canvas = el.delegate.drawContext.canvas
            val currentLayer = imageView.transform
            val currentPaint = imageView.paint
            // For PathFactory content, the overlay gets null for both the view and the rect.
            // Either way, drawOverlay paints over the overlay's output.
            if (currentLayer.content is PathFactory) {
                overlay.draw(
                    el,
                    AndroidCanvas.nativeCanvas(canvas),
                    currentPaint,
                    { null },
                    { null }
                )
                imageView.drawOverlay((canvas as CanvasOperations).internalCanvas)
                return
            }

            // The content rect is mapped through the layer transform once per draw, before the
            // overlay is called.
            val calculateTransformState = currentLayer.mapRect(imageView.contentRect)
            overlay.draw(
                el,
                AndroidCanvas.nativeCanvas(canvas),
                currentPaint,
                { imageView },
                { calculateTransformState }
            )
            imageView.drawOverlay((canvas as CanvasOperations).internalCanvas)
        }
    }

    override fun resetSelectionBounds() {
        // Float.MIN_VALUE is the smallest positive float, not a negative one. It is stored when
        // there is no overlay or no width state.
        startWidth = overlayView?.startWidthState?.getWidthValue() ?: Float.MIN_VALUE
        endWidth = overlayView?.endWidthState?.getWidthValue() ?: Float.MIN_VALUE
        (view.controller as? MakeupEditViewModel)?.delegate = null
        overlayView?.pause()
        overlayView?.close()
        // Clearing overlayView sends drawing and gestures back to the image layer.
        overlayView = null
    }

    override fun onResume() {
        (view.controller as? MakeupEditViewModel)?.delegate = this
    }

    override fun onPause() {
        overlayView?.pause()
    }

    override fun onDetach() {
        // Each call flips visibility instead of setting it, so two calls restore the previous
        // state.
        overlayView?.visible?.let { block ->
            block.value = block.value.not()
        }
    }

    override suspend fun onTransform(event: GestureEvent) {
        val overlay = overlayView
        if (overlay == null) {
            view.onTransform(event)
        } else {
            overlay.handleTransform(event)
        }
    }

    // 等待覆盖层就绪后再执行
    override suspend fun fetchContent(block: suspend () -> Unit) {
        // With no overlay, the block runs at once.
        overlayView?.awaitReady()
        block()
    }

    override suspend fun applyContent(block: suspend () -> Unit) {
        overlayView?.awaitReady()
        block()
    }

    override suspend fun exportContent(block: suspend () -> Unit) {
        overlayView?.awaitReady()
        block()
    }

    @Composable
    override fun Content(layerScope: LayerScope, mode: Int) {
        val scope = rememberCoroutineScope()
        val context: Context = LocalContext.current
        // The overlay is created once while this Content stays in composition. The previous
        // overlay is closed only after the new one is stored.
        val overlay = remember {
            val created = RestorationOverlayView(context, view, scope, startWidth, endWidth)
            val previous = overlayView
            overlayView = created
            previous?.close()
            created
        }
        // Mode 1 keeps the panel shown whatever the overlay's visible state.
        val visible = overlay.visible.value || mode == 1
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            OverlayPanel(mode, overlay)
        }
    }

}
