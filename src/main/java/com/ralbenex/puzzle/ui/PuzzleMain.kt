/*
 * Builds the puzzle editing screen in Compose from a single PuzzleViewModel. It wires the model's
 * back and save actions to the platform back dispatcher and to the image save. It then lays out
 * the toolbar buttons, a top banner or background picker, the controller panel with its navigation
 * row, and a slide-up panel for the selected item. Which of these show depends on
 * renderer.selectedItem: with nothing selected the back and save icons show, and once an item is
 * selected they hide and the panel slides in. Tapping empty space clears the selection and returns
 * the screen to the toolbar state.
 */
package com.ralbenex.puzzle.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.ralbenex.commont.R
import com.ralbenex.commont.utils.drawShadow
import com.ralbenex.commont.widget.compose.DisableSplitMotionEventsConstraintLayout
import com.ralbenex.puzzle.PuzzleViewModel
import com.ralbenex.puzzle.controller.shape.ShapeFunctionUI
import com.ralbenex.puzzle.controller.ui.ControllerNavigation
import layer.BackgroundSelector
import panel.ControllerPanel
import theme.AppTheme
import widgets.ClickLauncher
import widgets.ToolbarIcon
import widgets.TopBanner
import widgets.UserGuide
import java.util.Locale

/**
 * Puzzle屏幕的主要Composable函数
 * 包含以下主要功能：
 * - 生命周期管理
 * - 导航控制
 * - UI布局管理
 * - 事件处理
 */
@Composable
fun PuzzleMain(puzzleViewModel: PuzzleViewModel) {

    AppTheme {
        val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

        // 注册返回与保存的处理，离开时清空
        DisposableEffect(onBackPressedDispatcherOwner, puzzleViewModel) {
            // Registered inside a DisposableEffect keyed on the dispatcher owner and the view
            // model, so a new owner or model registers the callbacks again. The owner may be null,
            // and the safe calls then make the back callback do nothing.
            puzzleViewModel.actions.onBack {
                onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
            }

            puzzleViewModel.actions.onSave {
                puzzleViewModel.saveImage()
            }

            // Replacing both callbacks with empty lambdas on dispose stops the view model from
            // reaching the dispatcher or save path of a composition that has left.
            onDispose {
                puzzleViewModel.actions.onBack { }
                puzzleViewModel.actions.onSave { }
            }
        }

        // Root container. Its lambda receives the touchScope that the controller views below use
        // for their trackTouch modifiers.
        DisableSplitMotionEventsConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
        ) { touchScope ->
            val (back, save, controller, controllerList, banner, shapePanel, customImageContainer) = createRefs()

            val coroutineScope = rememberCoroutineScope()
            // One ClickLauncher per coroutine scope, remembered so the same instance is reused
            // across recompositions. Both toolbar buttons launch their actions through it.
            val launcher = remember(coroutineScope) { ClickLauncher(coroutineScope) }

            // 点击空白处取消当前选中
            Box(
                Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Acts only when an item is selected. It first calls setSelected(false) on
                        // that item, then clears the selected item, the slot and the renderer's
                        // current item, so all three selection fields are reset together.
                        detectTapGestures(onTap = {
                            if (puzzleViewModel.renderer.selectedItem.value != null) {
                                val lastAction = puzzleViewModel.renderer.selectedItem.value
                                lastAction?.setSelected(false)
                                puzzleViewModel.renderer.selectedItem.value = null
                                puzzleViewModel.renderer.selectedSlot.value = null
                                puzzleViewModel.renderer.setCurrentItem(null)
                            }
                        })
                    }
            )

            // 新用户操作引导
            if (puzzleViewModel.interactive.value) {
                // Shown while interactive is true. The guide's callback sets it to false, which
                // removes the guide.
                UserGuide(puzzleViewModel) {
                    puzzleViewModel.interactive.value = false
                }
            }

            // 顶部Banner
            val shapes = puzzleViewModel.shapes.value
            // The banner appears only when shapes is non-null. Linking both top and bottom to the
            // parent centres it vertically, and the start and end links with fillMaxWidth span it
            // across the width inside 10dp padding.
            shapes?.let {
                TopBanner(
                    Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .fillMaxWidth()
                        .constrainAs(banner) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }, it, puzzleViewModel
                )
            }

            // 顶部选择背景
            val backgroundItem = puzzleViewModel.renderer.backgroundItem.value
            // Uses the same placement as the banner and is shown whenever backgroundItem is
            // non-null. It receives the renderer rather than the whole view model.
            backgroundItem?.let {
                BackgroundSelector(
                    Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .fillMaxWidth()
                        .constrainAs(banner) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }, it, puzzleViewModel.renderer
                )
            }

            // 顶部返回按钮
            AnimatedVisibility(
                visible = puzzleViewModel.renderer.selectedItem.value == null,
                modifier = Modifier.constrainAs(back) {
                    // For the "ar" language code the back button is pinned to the end edge, while
                    // the save button goes to the start edge. Otherwise the sides are the reverse.
                    // Both buttons sit 51dp below the top.
                    if (Locale.getDefault().language == "ar") {
                        end.linkTo(parent.end, 15.dp)
                    } else {
                        start.linkTo(parent.start, 15.dp)
                    }
                    top.linkTo(parent.top, 51.dp)
                },
                enter = fadeIn(animationSpec = tween(0)),
                exit = fadeOut(animationSpec = tween(0))
            ) {
                // The tween(0) enter and exit specs make this button appear and vanish at once
                // when the selection changes. The click runs actions.back() through the launcher.
                ToolbarIcon(Modifier, R.drawable.icon_black_back) {
                    launcher.launch {
                        puzzleViewModel.actions.back()
                    }
                }
            }

            // 顶部保存按钮
            AnimatedVisibility(
                visible = puzzleViewModel.renderer.selectedItem.value == null,
                modifier = Modifier.constrainAs(save) {
                    // Mirrors the back button's placement, so the two buttons always sit on
                    // opposite edges.
                    if (Locale.getDefault().language == "ar") {
                        start.linkTo(parent.start, 15.dp)
                    } else {
                        end.linkTo(parent.end, 15.dp)
                    }
                    top.linkTo(parent.top, 51.dp)
                },
                enter = fadeIn(animationSpec = tween(0)),
                exit = fadeOut(animationSpec = tween(0))
            ) {
                // When imageCount is 0 the save icon is tinted with the theme's primary colour.
                // With any other count no filter is applied.
                ToolbarIcon(
                    Modifier,
                    R.drawable.ic_photo_save,
                    if (puzzleViewModel.imageCount.value == 0) ColorFilter.tint(puzzleViewModel.themeColors.primary) else null
                ) {
                    // Runs actions.save() through the shared launcher, like the back button.
                    launcher.launch {
                        puzzleViewModel.actions.save()
                    }
                }
            }

            // 控制面板
            with(touchScope) {
                // The panel sits directly above the navigation row and stretches between the
                // parent edges via fillToConstraints. trackTouch(false, "controller") tags its
                // touches through touchScope.
                ControllerPanel(
                    Modifier
                        .constrainAs(controller) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(controllerList.top)
                            width = Dimension.fillToConstraints
                        }
                        .trackTouch(false, "controller"),
                    puzzleViewModel.selectedShape,
                    puzzleViewModel
                )

                // Pinned to the bottom with a shadow drawn above it. onSelected receives the index
                // of the currently selected shape.
                ControllerNavigation(
                    modifier = Modifier
                        .constrainAs(controllerList) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .drawShadow(4.dp, 0.dp, (-1).dp, Color(0x0D333333), Color.White)
                        .trackTouchArea(tag = "controllerList"),
                    puzzleViewModel = puzzleViewModel,
                    shapeOptions = puzzleViewModel.shapeOptions,
                    onSelected = puzzleViewModel.selectedShape.index,
                    {
                        // Tapping the already selected entry toggles its controller. Tapping
                        // another entry first toggles the current controller if it is expanded. It
                        // then expands the new one if it is hidden, or toggles it if it is
                        // visible, and finally makes it the selected shape. Example: current
                        // expanded and next hidden gives current.toggle() and then next.expand().
                        val current = puzzleViewModel.selectedShape
                        if (it.id == current.id) {
                            current.toggle()
                        } else {
                            val next = it.controller
                            if (!next.isVisible) {
                                if (current.isExpanded) {
                                    current.toggle()
                                }
                                next.expand()
                            } else {
                                if (current.isExpanded) {
                                    current.toggle()
                                }
                                next.toggle()
                            }
                            puzzleViewModel.selectShape(next)
                        }
                    },
                    {
                        // The second callback closes the controller through the view model.
                        puzzleViewModel.closeController()
                    }
                )
            }

            // Panel for the selected item, fixed at 191dp and pinned to the bottom. It slides up
            // by its own height when an item becomes selected and slides back down when the
            // selection is cleared. Its condition is the opposite of the toolbar buttons', so the
            // two never show at the same time.
            AnimatedVisibility(
                visible = puzzleViewModel.renderer.selectedItem.value != null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(191.dp)
                    .constrainAs(shapePanel) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                enter = slideIn(initialOffset = { IntOffset(0, it.height) }),
                exit = slideOut(targetOffset = { IntOffset(0, it.height) })
            ) {
                // Fills the panel's fixed 191dp height.
                ShapeFunctionUI(
                    modifier = Modifier
                        .fillMaxHeight(),
                    puzzleViewModel = puzzleViewModel
                )
            }
        }
    }
}
