/*
 * Draws the bottom area of the photo editor: a horizontal row of function tiles that can be
 * dragged to reorder, and a panel for the chosen function's controller, with one sliding out as
 * the other slides in. Tapping a tile, or a preset function id left in
 * ImageFixFragment.presetWidth, goes through applyFunctionSwitchOnce. That call asks
 * onFunctionSwitch for an ImageController, stores it as the view model's current bean, applies it
 * and calls toggleControllerDisplay(false). PickController then picks the picker composable that
 * matches the controller's type, and a picker that takes pick callbacks calls
 * toggleControllerDisplay(true) when it finishes. The top-level flags are shared by every call:
 * adjustAutoPlay gates switches, and adjustDisplayPending keeps the panel height from being posted
 * more than once per slide-in.
 */
package com.ralbenex.newphotofix.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import color.ColorController
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.reorderable.ComposeLazyListDragHelper
import com.ralbenex.commont.reorderable.LazyDragRow
import com.ralbenex.newphotofix.ImageFixFragment
import com.ralbenex.newphotofix.ImageFixVideModel
import com.ralbenex.newphotofix.controller.liquify.LiquifyController
import com.ralbenex.newphotofix.events.ViewDisplayEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import controllers.ImageController
import crop.CropController
import curve.CurveController
import focus.FocusController
import functions.FunctionItems
import light.LightController
import mosaic.MosaicController
import org.burnoutcrew.reorderable.ReorderableItem
import pickers.ColorPicker
import pickers.CropPicker
import pickers.CurvePicker
import pickers.FocusPicker
import pickers.LightPicker
import pickers.MosaicPicker
import pickers.SmoothPicker
import pickers.SplitPicker
import pickers.SwipeState
import pickers.TextPicker
import pickers.TonePicker
import renderers.EffectRenderer
import reorder.ReorderController
import smooth.SmoothController
import split.SplitController
import text.TextController
import tone.ToneController
import widgets.TextItemRow

// A function switch only happens while this is true; each switch clears it.
var adjustAutoPlay: Boolean = true

// Whether the panel height has already been posted while the slide transition runs.
private var adjustDisplayPending: Boolean = false

/**
 * Fills the lower half of its space with two panels of opposite visibility, each sliding
 * vertically by its full height: the function row while showController is false and the current
 * controller's picker while it is true. The opt-in is needed to read transition inside the
 * AnimatedVisibility content.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ImageFixBottom(
    imageFixVideModel: ImageFixVideModel,
    showController: Boolean,
    editMode: Boolean,
    functionItems: FunctionItems?,
    modifier: Modifier = Modifier,
    toggleControllerDisplay: (Boolean) -> Unit,
    onFunctionSwitch: (Int) -> ImageController,
) {
    // Kept here, outside AnimatedVisibility, so the saved scroll position outlives the row's
    // content, which leaves composition once it has slid out; firstOffset pairs with firstIndex
    // the same way.
    var firstIndex by remember { mutableIntStateOf(0) }
    var firstOffset by remember { mutableIntStateOf(0) }
    Box(
        modifier = modifier.fillMaxHeight(0.5f),
    ) {
        AnimatedVisibility(
            visible = !showController,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(90.dp),
                color = Color(255, 255, 255, 230),
            ) {
                // The saved values only seed a newly created state; while the content stays
                // composed they are ignored.
                val rememberLazyListState = rememberLazyListState(firstIndex, firstOffset)
                // Keep the scroll position so the list reopens where it was left
                DisposableEffect(rememberLazyListState) {
                    onDispose {
                        firstIndex = rememberLazyListState.firstVisibleItemIndex
                        firstOffset = rememberLazyListState.firstVisibleItemScrollOffset
                    }
                }
                // Recomputed only when functionItems or editMode change. A supplied functionItems
                // gets setState(editMode) and is used as is; without one, a StaticReorderSource is
                // built from FunctionItems.createList(editMode) under the name "photoFix", keyed
                // by each item's id.
                val result = remember(functionItems, editMode) {
                    functionItems?.apply { setState(editMode) }
                        ?: ComposeLazyListDragHelper.StaticReorderSource(
                            FunctionItems.createList(editMode),
                            "photoFix",
                        ) { id }
                }
                // A new list state or source gets a fresh drag helper, and the reorderable state
                // on the next line is derived from that helper and the same list state, so
                // scrolling and reordering go through one state.
                val composeLazyListDragHelper = remember(rememberLazyListState, result) {
                    ComposeLazyListDragHelper(result)
                }
                val rememberReorderableLazyListState =
                    composeLazyListDragHelper.getReorderableLazyListState(rememberLazyListState)
                // Items are keyed by id in both itemsIndexed and ReorderableItem; the two keys
                // must match so a dragged tile keeps its identity while its index changes. A
                // dragged tile animates to 1.1 times its size and back to 1.0 on drop.
                LazyDragRow(
                    modifier = Modifier.padding(3.dp),
                    gridState = rememberLazyListState,
                    contentPadding = PaddingValues(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    itemsSource = result,
                    dragHelper = composeLazyListDragHelper,
                    reorderableLazyListState = rememberReorderableLazyListState,
                    content = { functionList, reorderableLazyListState ->
                        itemsIndexed(functionList, key = { _, item -> item.id }) { index, item ->
                            ReorderableItem(reorderableLazyListState, key = item.id, index = index) { isDragging ->
                                val itemScale by animateFloatAsState(if (isDragging) 1.1f else 1.0f, label = "")
                                // The box is exactly as wide as the tile, so the badge dot aligned
                                // to its top end sits 10 dp in from the tile's right edge.
                                Box(
                                    modifier = Modifier
                                        .width(60.dp)
                                        .scale(itemScale),
                                ) {
                                    TextItemRow(
                                        iconRes = item.icon,
                                        textRes = item.title,
                                        spacing = 3.5.dp,
                                        modifier = Modifier.width(60.dp),
                                        fontSize = 11.sp,
                                        iconHeight = 32.dp,
                                        iconWidth = 32.dp,
                                        textColor = 0xFF91A7FF,
                                        onClick = {
                                            if (!BaseActivity.isFastClick()) {
                                                // The badge is cleared on every accepted tap, even
                                                // when applyFunctionSwitchOnce then refuses the
                                                // switch because adjustAutoPlay is false or
                                                // PhotoFixView is busy.
                                                item.clearBadge()
                                                applyFunctionSwitchOnce(
                                                    imageFixVideModel = imageFixVideModel,
                                                    functionId = functionList[index].id,
                                                    toggleControllerDisplay = toggleControllerDisplay,
                                                    onFunctionSwitch = onFunctionSwitch,
                                                )
                                            }
                                        },
                                    )
                                    // A 4 dp red dot is drawn only while the item reports
                                    // showBadge.
                                    if (item.showBadge) {
                                        Spacer(
                                            modifier = Modifier
                                                .align(Alignment.TopEnd)
                                                .padding(end = 10.dp)
                                                .size(4.dp)
                                                .background(Color.Red, CircleShape),
                                        )
                                    }
                                }
                            }
                        }
                    },
                )
            }
        }

        // Shown while showController is true; each slide-in of this panel runs the positioning
        // logic below.
        AnimatedVisibility(
            visible = showController,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            // With no current bean there is nothing to pick, so this falls back to the same
            // toggleControllerDisplay(true) call that a finished picker makes, and that call
            // happens during composition.
            imageFixVideModel.getCurrentBean()?.let { controller ->
                PickController(
                    controller = controller,
                    // Posts the panel height once while the transition runs,
                    // and event 2026 once the transition has settled.
                    modifier = Modifier.onGloballyPositioned {
                        // Checking showController keeps the slide-out, which still lays the panel
                        // out, from posting anything.
                        if (showController) {
                            // For a slide-in: on the first positioning pass the transition is
                            // still moving and adjustDisplayPending is false, so event 2024 with
                            // the measured height is posted and the flag is set. Later passes of
                            // the same slide skip. Once currentState equals targetState, event
                            // 2026 is posted and the flag is cleared, ready for the next slide-in.
                            // Event 2026 is posted again on every later positioning pass while the
                            // panel stays settled.
                            if (transition.currentState == transition.targetState) {
                                LiveEventBus.get(ViewDisplayEvent::class.java)
                                    .post(ViewDisplayEvent(2026))
                                adjustDisplayPending = false
                            } else if (!adjustDisplayPending) {
                                // The height is the panel's laid-out height in pixels, taken from
                                // the positioning coordinates.
                                LiveEventBus.get(ViewDisplayEvent::class.java)
                                    .post(ViewDisplayEvent(2024, height = it.size.height))
                                adjustDisplayPending = true
                            }
                        }
                    },
                    onFinish = { toggleControllerDisplay(true) },
                )
            } ?: toggleControllerDisplay(true)
        }
    }
    // Runs after every successful composition of ImageFixBottom. A presetWidth other than -1 is
    // used as a function id and switched to with presetHeight; for example, presetWidth 5 and
    // presetHeight 300 give applyFunctionSwitchOnce(functionId = 5, presetHeight = 300).
    SideEffect {
        ImageFixFragment.presetWidth?.let { intValue ->
            if (intValue != -1) {
                applyFunctionSwitchOnce(
                    imageFixVideModel = imageFixVideModel,
                    functionId = intValue,
                    toggleControllerDisplay = toggleControllerDisplay,
                    onFunctionSwitch = onFunctionSwitch,
                    presetHeight = ImageFixFragment.presetHeight,
                )
            }
        }
        // Both presets are cleared on every run, whether or not a switch happened, so a preset is
        // tried in one composition only; a -1 or a refused switch is simply dropped.
        ImageFixFragment.presetWidth = null
        ImageFixFragment.presetHeight = null
    }
}

/**
 * Maps the current controller to its picker by type and passes modifier as renderFilter, so the
 * display events come from the picker's own layout. Any other ImageController renders nothing, so
 * no positioning callback is attached and no display event is posted.
 */
@Composable
private fun PickController(
    controller: ImageController,
    modifier: Modifier,
    onFinish: () -> Unit,
) {
    when (controller) {
        is ReorderController -> {
            // The first eight branches wrap both pick callbacks, so the controller handles the
            // pick before onFinish runs.
            EffectRenderer(
                state = controller,
                onPrimaryPick = {
                    controller.onPrimaryPick()
                    onFinish()
                },
                onSecondaryPick = {
                    controller.onSecondaryPick()
                    onFinish()
                },
                renderFilter = modifier,
            )
        }

        is LiquifyController -> {
            SwipeState(
                state = controller,
                onPrimaryPick = {
                    controller.onPrimaryPick()
                    onFinish()
                },
                onSecondaryPick = {
                    controller.onSecondaryPick()
                    onFinish()
                },
                renderFilter = modifier,
            )
        }

        is SmoothController -> {
            SmoothPicker(
                state = controller,
                onPrimaryPick = {
                    controller.onPrimaryPick()
                    onFinish()
                },
                onSecondaryPick = {
                    controller.onSecondaryPick()
                    onFinish()
                },
                renderFilter = modifier,
            )
        }

        is FocusController -> {
            FocusPicker(
                state = controller,
                onPrimaryPick = {
                    controller.onPrimaryPick()
                    onFinish()
                },
                onSecondaryPick = {
                    controller.onSecondaryPick()
                    onFinish()
                },
                renderFilter = modifier,
            )
        }

        is LightController -> {
            LightPicker(
                state = controller,
                onPrimaryPick = {
                    controller.onPrimaryPick()
                    onFinish()
                },
                onSecondaryPick = {
                    controller.onSecondaryPick()
                    onFinish()
                },
                renderFilter = modifier,
            )
        }

        is CropController -> {
            CropPicker(
                state = controller,
                onPrimaryPick = {
                    controller.onPrimaryPick()
                    onFinish()
                },
                onSecondaryPick = {
                    controller.onSecondaryPick()
                    onFinish()
                },
                renderFilter = modifier,
            )
        }

        is ColorController -> {
            ColorPicker(
                state = controller,
                onPrimaryPick = {
                    controller.onPrimaryPick()
                    onFinish()
                },
                onSecondaryPick = {
                    controller.onSecondaryPick()
                    onFinish()
                },
                renderFilter = modifier,
            )
        }

        is TextController -> {
            TextPicker(
                state = controller,
                onPrimaryPick = {
                    controller.onPrimaryPick()
                    onFinish()
                },
                onSecondaryPick = {
                    controller.onSecondaryPick()
                    onFinish()
                },
                renderFilter = modifier,
            )
        }

        is CurveController -> {
            // From here on the pickers get no pick callbacks, so PickController never calls
            // onFinish for these controller types.
            CurvePicker(
                state = controller,
                renderFilter = modifier,
            )
        }

        is SplitController -> {
            SplitPicker(
                state = controller,
                renderFilter = modifier,
            )
        }

        is MosaicController -> {
            MosaicPicker(
                state = controller,
                renderFilter = modifier,
            )
        }

        is ToneController -> {
            TonePicker(
                state = controller,
                renderFilter = modifier,
            )
        }

        else -> {}
    }
}

/**
 * Switches to the function with the given id only while adjustAutoPlay is true and PhotoFixView
 * does not report busy; a refused call changes nothing. presetHeight stays null for taps and is
 * set only by the preset path in ImageFixBottom.
 */
private fun applyFunctionSwitchOnce(
    imageFixVideModel: ImageFixVideModel,
    functionId: Int,
    toggleControllerDisplay: (Boolean) -> Unit,
    onFunctionSwitch: (Int) -> ImageController,
    presetHeight: Int? = null,
) {
    if (adjustAutoPlay && !PhotoFixView.isBusy()) {
        // The flag is cleared before onFunctionSwitch runs, so every later call is refused until
        // adjustAutoPlay is set to true again, whether or not the rest of this switch goes
        // through.
        adjustAutoPlay = false
        // The controller is stored first so the controller panel can read it through
        // getCurrentBean. It is then read back, and if the view model yields null, nothing is
        // applied and the panel toggle is not called.
        imageFixVideModel.setCurrentBean(onFunctionSwitch(functionId))
        imageFixVideModel.getCurrentBean()?.apply {
            applySwitch(presetHeight)
            // Called only after applySwitch has run on the new controller.
            toggleControllerDisplay(false)
        }
    }
}
