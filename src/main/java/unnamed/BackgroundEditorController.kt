/*
 * Runs the background-editing step of an image editor: it builds a bottom-sheet picker of
 * backgrounds, applies what the user picks to the shared image layer, draws that layer with an
 * icon overlay, and handles touch gestures on the canvas. Picks go through onStateChanged: a solid
 * colour is applied at once, an uncached image resource is downloaded through the view model, and
 * the tool icons open a colour picker or a palette. The controller and the layer share state:
 * selectedState and the overlay flag belong to the layer, and sheetState lives on the controller
 * so it outlasts recomposition. In onPointerInput the icon handler gets the first chance at a
 * touch; other touches go to the layer, and a short tap inside the image toggles the icons.
 * onResume restores the defaults and re-installs the layer callbacks.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.util.fastFirstOrNull
import com.ralbenex.commont.base.activity.BaseActivity
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The helpers are lazy and are built on first use; several of them get this controller as their
 * owner.
 */
class BackgroundEditorController(host: EditorHost, layer: ImageLayer2) :
    CanvasLayer(host, layer) {
    /**
     * Set on every pick that passes the fast-click check, even when that pick is already selected;
     * cleared on resume and through the layer's onReset.
     */
    var lastSelection: Callbacks? = null
    /**
     * Held on the controller so that renderEditor reuses one SearchScaffoldState and only
     * refreshes its density and anchors.
     */
    var sheetState: SearchScaffoldState? = null
    private val backgroundViewModel by lazy { BackgroundViewModel(this) }
    private val colorPalette by lazy { ColorPalette() }
    var currentPage: Int = -1
    private val snappingSlider by lazy { SnappingSlider(layer, this) }
    /**
     * This is the layer's own state object, so a write here changes the layer's selection and the
     * item the panel highlights.
     */
    val selectedState = layer.selectedBackground
    private val panelExpanded = mutableStateOf(true)
    val controllerKey: String = "controller_" + getTypeLabel()
    private val sheetCallbacks by lazy { SheetCallbacks(this) }
    private val iconTouchHandler by lazy { IconTouchHandler(this, layer) }
    private val overlayHidden = layer.hideIconsState
    private val touchActive = mutableStateOf(true)
    /**
     * Despite its name, this holds the pointer movement summed over the current gesture, in
     * pixels, and each new down resets it to zero.
     */
    private var touchDownTime: Offset = Offset.Zero
    /**
     * Slop in pixels, compared with touchDownTime.getDistance(): moves of (15,0) and (0,15) give
     * about 21.2, so the gesture is still a tap; a further (10,0) gives about 29.2, so it is not.
     */
    private val touchSlop: Byte = 25

    @Composable
    fun renderContent(
        modifier: Modifier = Modifier,
        index: Int,
        panel: SearchScaffoldState,
        content: @Composable (Boolean) -> Unit
    ) {
        // Index 1 renders the content bare with true; any other index wraps it in BackgroundSheet
        // bound to the panel and passes false.
        if (index == 1) {
            content(true)
        } else {
            BackgroundSheet(panel) { content(false) }
        }
    }

    @Composable
    fun renderBackgroundPanel(
        item: PageState,
        index: Int,
        onClick: () -> Unit
    ) {
        BackgroundPrefetcher(backgroundViewModel.classifications.value, PrefetchPolicy.Default)
        // The remembered lambda reads pageCount each time it is called, so the pager sees the
        // current count without being rebuilt.
        val pageCount = remember(this) { { backgroundViewModel.pageCount } }
        val pagerState = rememberCategoryPagerState(pageCount)
        // Restarts syncPager when the view model or the pager state changes, and is cancelled when
        // it leaves the composition.
        LaunchedEffect(backgroundViewModel, pagerState) {
            backgroundViewModel.syncPager(pagerState)
        }
        val scope = rememberCoroutineScope()
        val slider = snappingSlider
        val classifications = backgroundViewModel.classifications.value
        val palette = colorPalette
        val viewModel = backgroundViewModel
        val contentFactory = remember(viewModel) { viewModel::createBackgroundContentData }
        val selected = selectedState.value
        val onItemClick = remember(this, scope, item) {
            { background: Callbacks, actions: PickerActions? -> onStateChanged(scope, background, actions) }
        }
        // Same as onItemClick, but it also runs onClick, which renderEditor uses to collapse or
        // expand the sheet; the index argument is ignored.
        val onCategoryItemClick = remember(onClick, this, scope, item, pagerState) {
            { _: Int, background: Callbacks, actions: PickerActions? ->
                onStateChanged(scope, background, actions)
                onClick()
            }
        }
        BackgroundPanel(
            null, index, slider, classifications, palette, pagerState,
            contentFactory, onItemClick, onCategoryItemClick, selected
        )
    }

    @Composable
    fun renderEditorState(state: SnappingSlider) {
        // Binds the slider to this controller once for each slider instance.
        LaunchedEffect(state) {
            state.bind(this@BackgroundEditorController)
        }
    }

    fun onStateChanged(scope: CoroutineScope, callbacks: Callbacks, actions: PickerActions?) {
        if (BaseActivity.isFastClick()) return

        val result = callbacks
        lastSelection = result
        // lastSelection is already updated here, so a repeated pick is recorded but changes
        // nothing else.
        if (selectedState.value == result) return

        when (result) {
            is SolidColorSource -> {
                // The selection is set before the event is posted, and the event's source is read
                // before applySolidBackground runs.
                selectedState.value = result
                sendCurrentBackground()
                layer.applySolidBackground(result.colorValue, result as ImageSource2)
            }

            is ImageResource -> {
                // A cache state of 2 means the image is already available and needs no loading
                if (result.state.intValue != 2) {
                    LogUtils.debug(
                        "onClickBackground: $result, cacheState=${result.state.intValue}, big=${result.diskKey}, small=${result.label}"
                    )
                    scope.launch { backgroundViewModel.download(result) }
                }
            }

            is ImageData -> {
                // A tool icon clears the highlighted background; it needs actions, and any other
                // resId does nothing.
                selectedState.value = null
                if (actions != null) {
                    when (result.resId) {
                        R.drawable.ic_one_color_picker -> {
                            EventTracker.track("取色笔")
                            actions.onPickColor { layer.applyPickedColor(it) }
                        }

                        R.drawable.ic_one_palette -> {
                            EventTracker.track("调色板")
                            actions.onOpenPalette { layer.applyPickedColor(it) }
                        }
                    }
                }
            }
        }
    }

    fun sendCurrentBackground() {
        // The event is built with null and then given the layer's current image as its source;
        // onResume also installs this method as the layer's onSelectionChanged.
        val current = layer.currentImage
        val event = BackgroundChangedEvent(null)
        event.source = current
        layer.eventBus.post(event)
    }

    override fun draw(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        val nativeCanvas = canvas.nativeCanvas
        // The order sets the layering: the rendered image, then the icons unless hidden, then the
        // layer's overlay on top.
        layer.renderer.render(nativeCanvas, layer.sourceBitmap, layer.canvasState, layer.viewport.matrix, layer.paint)
        if (!overlayHidden.value) {
            iconTouchHandler.draw(drawScope)
        }
        layer.drawOverlay(nativeCanvas)
    }

    override suspend fun onPointerInput(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown()
        // A down that is already consumed only gets logged, and no gesture state is touched.
        if (down.isConsumed) {
            LogUtils.info(
                "Touch event consumed or in controller: " + down.position + ", isConsumed: " + down.isConsumed,
                down,
                false
            )
            return
        }
        LogUtils.debug(
            "Touch event detected at position: " + down.position + ", isConsumed: " + down.isConsumed,
            down
        )
        touchActive.value = true
        touchDownTime = Offset.Zero
        val handler = iconTouchHandler
        // If the icon handler takes the touch, the gesture ends here: dragging stops, the view is
        // redrawn and the overlay is shown.
        if (handler.handleTouch(scope, down) { layer.onIconTouched(down) }) {
            LogUtils.debug("Icon touch handled, exiting touch processing.")
            touchActive.value = false
            layer.setDragging(false)
            handler.hostView.invalidate()
            overlayHidden.value = false
            return
        }
        if (!iconTouchHandler.showIcons) {
            // While the icons are hidden, this waits for one Initial-pass event before the main
            // loop.
            scope.awaitPointerEvent(PointerEventPass.Initial)
        }

        val session = layer.touchSession()
        session.setActive(true)
        var firstChange: PointerInputChange? = null
        var tapCandidate = true
        // Every event is forwarded to the layer; once tapCandidate turns false it stays false for
        // the rest of the gesture.
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            if (firstChange == null) {
                firstChange = event.changes.first()
            }
            if (tapCandidate) {
                // A single pointer that stays within the slop still counts as a tap
                if (event.changes.size == 1) {
                    touchDownTime += event.changes.first().positionChange()
                    tapCandidate = touchDownTime.getDistance() < touchSlop
                    touchActive.value = tapCandidate
                } else {
                    touchActive.value = false
                    tapCandidate = false
                }
            }
            layer.dispatchPointerEvent(event)
            if (scope.allPointersUp()) {
                session.setActive(false)
                val tracker = layer.tapTracker
                tracker.downTime = Long.MIN_VALUE
                tracker.pressed.value = tracker.upTime != Long.MIN_VALUE
                tracker.upTime = Long.MIN_VALUE
                tracker.pressed.value = tracker.downTime != Long.MIN_VALUE
                val first = firstChange
                // A tap also needs the first change seen in the loop to lie inside the viewport; a
                // first change at 1000 ms and a release at 1150 ms toggles the icons, while a
                // release at 1250 ms does not.
                if (first != null && tapCandidate && layer.viewport.contains(first.position.x, first.position.y)) {
                    val released = event.changes.fastFirstOrNull { it.id == first.id }
                    // A quick tap inside the image toggles the icons
                    if (released != null && released.uptimeMillis - first.uptimeMillis < 200L) {
                        iconTouchHandler.showIcons = !iconTouchHandler.showIcons
                    }
                }
                // Runs at the end of every gesture, whether or not the icons were toggled.
                onGestureEnd()
                return
            }
        }
    }

    @Composable
    override fun renderEditor(page: PageState, index: Int) {
        val density = LocalDensity.current
        Column {
            // Keyed on the controller, so this block runs once per controller; an existing state
            // only gets new anchors when the density differs.
            val state = remember(this@BackgroundEditorController) {
                var current = sheetState
                if (current != null) {
                    if (current.density != density) {
                        current.density = density
                        current.draggableState().updateAnchors(current.calculateAnchors())
                    }
                } else {
                    current = SearchScaffoldState(density, sheetCallbacks)
                    sheetState = current
                }
                current
            }
            val scope = rememberCoroutineScope()
            renderEditorState(snappingSlider)
            // A category click in the first slot's panel collapses the sheet, and one in the
            // second slot's panel expands it.
            EditorScaffold(
                state,
                {
                    renderContent(index = index, panel = state) {
                        renderBackgroundPanel(page, index) { scope.launch { state.collapse() } }
                    }
                },
                {
                    renderBackgroundPanel(page, index) { scope.launch { state.expand() } }
                }
            )
            // ARGB black with alpha 0x1A, about 10% opacity.
            HorizontalDivider(color = Color(0x1A000000))
        }
    }

    @Composable
    override fun renderScreen(page: PageState, insets: PanelInsets, index: Int) {
        // Provides the compact panel style to everything that renderEditor composes.
        CompositionLocalProvider(LocalPanelStyle provides PanelStyle.Compact) {
            renderEditor(page, index)
        }
    }

    override fun onEvent(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas.nativeCanvas
        // Unlike draw, this only draws the layer with false and adds no icons or overlay.
        layer.drawLayer(canvas, false)
    }

    override fun onPause() {
        panelExpanded.value = !panelExpanded.value
    }

    override fun onResume() {
        // Each resume replaces the layer callbacks: onSelectionChanged posts the current
        // background and onReset clears lastSelection.
        ProcessResultSelect.reset()

        overlayHidden.value = false

        lastSelection = null

        iconTouchHandler.showIcons = true

        panelExpanded.value = true

        // Keeps the slider's bounds in sync with the canvas bounds as they are on resume.
        snappingSlider.updateBounds(layer.canvasState.bounds)

        layer.onSelectionChanged = { sendCurrentBackground() }
        layer.onReset = { lastSelection = null }
    }
}
