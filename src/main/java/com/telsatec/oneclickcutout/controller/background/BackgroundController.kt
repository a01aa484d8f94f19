/*
 * Drives the background-editing mode. A Compose panel offers solid colours, image backgrounds, a
 * gallery photo, and colours from a picker or palette. Each choice first records the current
 * background through resetPreview, then hands the new one to the render engine. A slider bound to
 * the engine's background alpha pushes rounded values live, and records an opacity entry when a
 * drag ends on a changed value. Pointer input goes first to the border icons and otherwise to the
 * engine, while onSelected wires engine callbacks that onUnselected clears.
 */
package com.telsatec.oneclickcutout.controller.background

import actions.ActionRecorder
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import backgroundui.BackgroundContentProvider
import backgroundui.BackgroundPanel
import backgroundui.CollectPagingItems
import backgroundui.InvalidateListener
import backgroundui.centerListItem
import border.IBorderInvalidator
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.utils.ListScrollUtils
import com.telsatec.oneclickcutout.OneClickCutoutViewModel
import com.telsatec.oneclickcutout.render.RenderEngine
import com.telsatec.oneclickcutout.ui.icon.ImageBorder
import controllers.BaseController
import controllers.ControllerSource
import config.EffectSource
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Size
import gesture.awaitEvent
import gesture.runOn
import unnamed.ConnectionListener
import unnamed.NetworkType
import event.HideBorderEvent
import gesture.allPointersUp
import history.BackgroundRecord
import com.telsatec.oneclickcutout.controller.background.SliderOpacityListener
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import slider.SliderValueFactory

class BackgroundController(controllerSource: ControllerSource, touchRender: RenderEngine) :
    BaseController(controllerSource, touchRender) {
    /**
     * Built lazily because it needs context() and engine accessors. Its invalidator calls this
     * controller's invalidate, and its trailing callback requests a render from the engine's view.
     */
    private val imageBorder by lazy {
        ImageBorder(
            context(),
            touchRender.imageMatrix(),
            touchRender.density(),
            IBorderInvalidator(this::invalidate),
            InvalidateListener(touchRender.auxiliaryLineManager()),
        ) {
            touchRender.renderView().requestRender()
        }
    }

    /**
     * Shared with the engine. True hides the border icons in drawOverlay and, once a drag has left
     * tap range, also hides the panel.
     */
    private val hiddenState = touchRender.borderHiddenState()

    /**
     * Set through setVisible from the gesture loop. While true the panel follows isVisible alone;
     * while false it also needs hiddenState to be false.
     */
    private val isGestureActive = mutableStateOf(true)

    /**
     * Accumulated movement of a single pointer since the gesture began, reset at the start of
     * every gesture.
     */
    private var dragPosition = Offset.Zero

    /**
     * Compared against the squared drag distance, so a movement of (3, 4) pixels gives 25, which
     * is not below it, and the touch stops counting as a tap.
     */
    private val touchSlop = 25

    private val listState by lazy {
        LazyListState()
    }
    /**
     * The 0..255 range matches the engine's background alpha. The initial value is read once here
     * and refreshed later in onSelected and through the engine's alpha callback.
     */
    private val sliderConfig by lazy {
        SliderValueFactory.create(
            0f..255f,
            0f..255f,
            touchRender.backgroundAlpha(),
            0f,
            16.dp,
        ).apply {
            val icon =
                ContextCompat.getDrawable(context(), com.ralbenex.commont.R.drawable.icon_vip_thumb)
                    ?.toBitmapOrNull()
                    ?.asImageBitmap()
            setThumbPainter(icon?.let { BitmapPainter(it) })
            // Remembers the value at drag start so the end handler can tell whether anything
            // changed.
            setOnChangeStart {
                sliderValue = it.currentValue().roundToInt()
            }

            // Only a changed value is recorded, and the record carries the start value rather than
            // the end value; the live updates come from valueFlow in ContentBody.
            setOnChangeEnd {
                val value = it.currentValue().roundToInt()
                if (sliderValue != value) {
                    sendOpacity(sliderValue)
                }
            }
        }
    }
    /**
     * Loads on the controller's scope with the IO dispatcher, so its work is not tied to a single
     * composition.
     */
    private val contentDataProvider by lazy {
        BackgroundContentProvider(context(), controllerScope() + Dispatchers.IO)
    }
    /**
     * Last item the user tapped. loadBackground compares against it to drop results that arrive
     * after another choice.
     */
    private var selectedBackground: EffectClassification? = null
    /**
     * Snapshot taken by performSave when the panel leaves composition, and fed into the next
     * registry.
     */
    private var restoredState: Map<String, List<Any?>>? = null
    private var saveableRegistry: SaveableStateRegistry? = null

    /**
     * Reuses the registry while composed. After dispose clears it, the next call builds a fresh
     * one seeded with restoredState that accepts every value as saveable.
     */
    private fun obtainSaveableRegistry(): SaveableStateRegistry {
        return saveableRegistry ?: SaveableStateRegistry(restoredState) { true }.also {
            saveableRegistry = it
        }
    }

    @Composable
    override fun Content(viewModel: OneClickCutoutViewModel) {
        // A controller-owned registry lets saveable state inside the panel survive the panel
        // leaving and re-entering composition.
        CompositionLocalProvider(
            LocalSaveableStateRegistry provides obtainSaveableRegistry(),
        ) {
            ContentBody(viewModel)
        }
    }

    @Composable
    private fun ContentBody(viewModel: OneClickCutoutViewModel) {
        CollectPagingItems(contentDataProvider.classifications(), Dispatchers.IO)
        // Starts on page 2, with the page count read from the current paging item count.
        val pagerState = rememberPagerState(2) { contentDataProvider.classifications().itemCount }

        // On each reconnect the page currently shown is reloaded. The listener is unregistered
        // when the effect leaves composition or its keys change.
        DisposableEffect(contentDataProvider, pagerState) {
            val networkRegister = object : ConnectionListener {
                override fun onConnected(type: NetworkType) {
                    contentDataProvider.reload(pagerState.currentPage)
                }

                override fun onDisconnected() {}
            }
            NetworkUtils.register(networkRegister)
            onDispose {
                NetworkUtils.unregister(networkRegister)
            }
        }
        val composeScope = rememberCoroutineScope()

        val show by remember {
            derivedStateOf(structuralEqualityPolicy()) {
                if (isGestureActive.value) {
                    isVisible.value
                } else {
                    isVisible.value && !hiddenState.value
                }
            }
        }
        // Slides in from, and out to, a full panel height below its resting position.
        AnimatedVisibility(
            visible = show,
            enter = slideIn {
                IntOffset(0, it.height)
            },
            exit = slideOut {
                IntOffset(
                    0,
                    it.height
                )
            }) {

            val item = selectedItemState.value

            BackgroundPanel(
                sliderConfig = sliderConfig,
                classifications = contentDataProvider.classifications(),
                listState = listState,
                pagerState = pagerState,
                adapter = contentDataProvider::createBackgroundContentData,
                onEffectClassificationClick = {
                    selectBackground(
                        composeScope,
                        it,
                        viewModel.controllerConfig
                    )
                },
                onTabClick = tab@{ position, classification ->
                    if (BaseActivity.isQuickTap()) {
                        return@tab
                    }
                    // The list index is the tab position plus one, so tab 0 scrolls to index 1,
                    // while the image-picker branch below centres index 0.
                    composeScope.launch {
                        ListScrollUtils.scrollTo(listState, position + 1)
                    }
                    // A classification of type 0 opens the image picker instead of a page.
                    // Clearing selectedBackground makes any pending image load drop its result,
                    // and the picked uri goes to loadImageFromUri.
                    if (classification.type() == 0) {
                        ActionRecorder.onImagePickClick()
                        selectedBackground = null
                        centerListItem(
                            listState, composeScope,
                            0
                        )
                        viewModel.controllerConfig?.imagePicker()?.invoke {
                            loadImageFromUri(composeScope, it)
                        }
                        return@tab
                    }

                    // A negative position has no page to show, so only the list scroll above
                    // applies.
                    if (position < 0) {
                        return@tab
                    }
                    composeScope.launch { pagerState.scrollToPage(position) }
                    centerListItem(listState, composeScope, position + 1)
                },
                currentClassification = item
            )
        }

        // Keyed on the registry, so disposal saves its state and drops it, and the next
        // composition rebuilds from restoredState.
        DisposableEffect(obtainSaveableRegistry()) {
            onDispose {
                restoredState = saveableRegistry?.performSave()
                saveableRegistry = null
            }
        }

        // Each slider value is rounded and pushed to the engine immediately, apart from the
        // records made at drag end.
        LaunchedEffect(sliderConfig) {
            sliderConfig.valueFlow().map { it.roundToInt() }.collect {
                renderEngine().setBackgroundAlpha(it)
            }
        }
    }

    /**
     * Records the engine's current background. Every selection path calls it just before changing
     * the background.
     */
    private fun resetPreview() {
        renderEngine().addRecord(BackgroundRecord.create(renderEngine()))
    }

    /**
     * Holds -1 until the first slider drag starts.
     */
    private var sliderValue = -1

    private fun sendOpacity(alpha: Int) {
        renderEngine().addRecord(SliderOpacityListener(alpha.toString()))
    }

    /**
     * Draws the engine's result straight onto the native canvas.
     */
    override fun drawCanvas(drawScope: DrawScope) {
        renderEngine().drawResult(drawScope.drawContext.canvas.nativeCanvas, false)
    }

    /**
     * Shared with the engine. Null means no list item is highlighted, as after a gallery photo or
     * a custom colour.
     */
    private val selectedItemState: MutableState<EffectClassification?> = touchRender.selectedBackgroundState()

    /**
     * A null uri does nothing. The image is decoded at its original size into ARGB_8888, and a
     * failed request leaves the background and the selection untouched.
     */
    fun loadImageFromUri(composeScope: CoroutineScope, uri: Uri?) {
        uri ?: return
        composeScope.launch {
            val result = context().imageLoader
                .execute(
                    ImageRequest.Builder(context())
                        .data(uri)
                        .size(Size.ORIGINAL)
                        .precision(Precision.INEXACT)
                        .bitmapConfig(Bitmap.Config.ARGB_8888)
                        .build()
                )
            if (result !is SuccessResult) {
                return@launch
            }
            resetPreview()
            renderEngine().setBackgroundDrawable(
                result.drawable,
                UriBackground(uri)
            )
            selectedItemState.value = null
        }
    }

    private fun selectBackground(
        composeScope: CoroutineScope,
        effectClassification: EffectClassification,
        effectSource: EffectSource?,
    ) {
        // Quick repeated taps are ignored. selectedBackground is set before the equality check, so
        // an in-flight load for an earlier item is discarded even when the tap re-selects the
        // current item.
        if (BaseActivity.isQuickTap()) {
            return
        }
        selectedBackground = effectClassification
        if (selectedItemState.value == effectClassification) {
            return
        }
        // Solid colours apply at once. Image backgrounds load asynchronously and mark themselves
        // selected only on success. Renderer entries clear the highlight and open a picker.
        when (effectClassification) {
            is RenderDrawContext -> {
                selectedItemState.value = effectClassification
                resetPreview()
                renderEngine().setBackgroundColor(effectClassification.color(), effectClassification)
            }

            is ImageBackground -> {
                // A loadState of 2 makes the tap do nothing.
                if (effectClassification.loadState.intValue == 2) {
                    return
                }
                composeScope.launch {
                    loadBackground(effectClassification)
                }
            }

            is EffectRenderer -> {
                selectedItemState.value = null
                // Without an effect source no picker opens, though the highlight is already
                // cleared.
                effectSource ?: return
                when (effectClassification.iconRes()) {
                    com.zalnero.removal.R.drawable.ic_one_color_picker -> {
                        ActionRecorder.onColorPickerClick()
                        // Only a confirmed colour is applied; a cancelled pick leaves the
                        // background as it was.
                        effectSource.colorPicker().invoke { color, confirmed ->
                            if (confirmed) {
                                resetPreview()
                                renderEngine().setBackgroundColor(color, ColorSelectJob(color))
                            }
                        }
                    }

                    com.zalnero.removal.R.drawable.ic_one_palette -> {
                        ActionRecorder.onPaletteClick()
                        effectSource.palettePicker().invoke {
                            resetPreview()
                            renderEngine().setBackgroundColor(it, ColorSelectJob(it))
                        }
                    }
                }
            }
        }
    }

    private suspend fun loadBackground(classification: EffectClassification) {
        val result = (classification as BackgroundSource).loadDrawable(context())
        // A successful load is dropped if the user picked something else meanwhile. A failed load
        // always shows a toast, whose message depends on connectivity.
        if (result != null && classification != selectedBackground) return
        if (result != null) {
            selectedItemState.value = classification
            resetPreview()
            renderEngine().setBackgroundDrawable(result, classification)
        } else {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show(com.ralbenex.commont.R.string.not_network)
            } else {
                ToastUtils.show(com.ralbenex.commont.R.string.load_fail)
            }
        }
    }

    /**
     * Each gesture first offers the pointer stream to the border icons. When runOn reports true,
     * the panel state, touching flag and hiddenState are restored, and nothing reaches the engine.
     */
    override suspend fun onPointerInput(scope: AwaitPointerEventScope) {
        setVisible(true)
        dragPosition = Offset.Zero
        renderEngine().setTouching(true)
        if (runOn(scope) {
                with(imageBorder) {
                    awaitIconTouch {
                        // A hide event hides the icons until the icon gesture ends, and through
                        // show it can also hide the panel.
                        if (it is HideBorderEvent) {
                            hiddenState.value = true
                        }
                    }
                }
            }) {
            setVisible(false)
            renderEngine().setTouching(false)
            imageBorder.invalidate()
            hiddenState.value = false
            return
        }

        // Auxiliary lines stay active only for the length of an engine-handled gesture.
        val auxiliaryLineManager = renderEngine().auxiliaryLineManager().apply {
            setActiveState(true)
        }
        var start = true
        var pointerInputChange: PointerInputChange? = null
        while (true) {
            val event = awaitEvent(scope, PointerEventPass.Main)
            // The first change of the first event is kept as the down point for the tap check.
            pointerInputChange = pointerInputChange ?: event.changes.first()

            // While the gesture is still a possible tap, one pointer keeps the panel shown until
            // the slop is crossed, and a second pointer ends tap detection at once. Once start is
            // false it stays false for the rest of the gesture.
            if (start) {
                if (event.changes.size == 1) {
                    dragPosition += event.changes.first().positionChange()
                    start = dragPosition.getDistanceSquared() < touchSlop
                    setVisible(start)
                } else {
                    setVisible(false)
                    start = false
                }
            }

            // Every event is forwarded to the engine, including the ones that may still turn out
            // to be a tap.
            renderEngine().onPointerEvent(event)

            if (allPointersUp(scope)) {
                auxiliaryLineManager.setActiveState(false)
                renderEngine().touchHandler().onTouchEnd()
                // The tap check needs a single pointer that never passed the slop, a down point
                // inside the image, and the same pointer lifted within 200 ms. For example, a 150
                // ms tap inside the image flips the border.
                val down = pointerInputChange
                // a short tap inside the image toggles the border
                if (down != null && start &&
                    renderEngine().imageMatrix().contains(down.position.x, down.position.y)
                ) {
                    val up = event.changes.firstOrNull { it.id == down.id }
                    if (up != null && up.uptimeMillis - down.uptimeMillis < 200L) {
                        imageBorder.setEnabled(!imageBorder.isEnabled())
                    }
                }
                invalidate()
                return
            }
        }
    }

    /**
     * Order matters: engine content below the border, then the icons unless hidden, then engine
     * content above the border.
     */
    override fun DrawScope.drawOverlay() {
        drawContext.canvas.nativeCanvas.apply {
            renderEngine().drawBelowBorder(this)
            if (!hiddenState.value) {
                imageBorder.drawIcons(this@drawOverlay)
            }
            renderEngine().drawAboveBorder(this)
        }
    }

    /**
     * This sets isGestureActive, which only changes how the panel's visibility is derived.
     */
    private fun setVisible(gestureActive: Boolean) {
        isGestureActive.value = gestureActive
    }

    private val isVisible = mutableStateOf(true)

    private fun setPanelVisible(visible: Boolean) {
        isVisible.value = visible
    }

    /**
     * Flips the panel's own visibility flag, separate from the gesture flag.
     */
    override fun onToggle() {
        super.onToggle()
        setPanelVisible(!isVisible.value)
    }

    /**
     * Each entry into the mode re-enables and shows the border and panel, and clears any pending
     * selection. It also syncs the slider with the engine's alpha and registers callbacks that
     * onUnselected removes.
     */
    override fun onSelected() {
        hiddenState.value = false
        selectedBackground = null
        imageBorder.setEnabled(true)
        setPanelVisible(true)
        sliderConfig.updateValue(renderEngine().backgroundAlpha())
        renderEngine().setOnBackgroundAlphaChanged {
            sliderConfig.updateValue(it)
        }
        renderEngine().setOnResetListener {
            imageBorder.setEnabled(true)
        }
    }

    /**
     * After this the engine no longer updates the slider or re-enables the border on reset.
     */
    override fun onUnselected() {
        renderEngine().setBackgroundProgress(0f, true)
        renderEngine().setOnBackgroundAlphaChanged(null)
        renderEngine().setOnResetListener(null)
    }
}
