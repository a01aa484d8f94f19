/*
 * Builds the one-click cutout screen as a constraint layout over a checkerboard background. A head
 * bar sits at the top, a category list is pinned to the bottom, a source row sits above the list,
 * and a cache area fills the space between the head bar and the list. The view model supplies the
 * current controller, the controller list and the data store. Tapping a list item either reselects
 * the current controller or swaps it for another one. An AI cutout button appears while the view
 * model reports empty and opens a dialog when tapped.
 */
package com.telsatec.oneclickcutout.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.activity.BaseActivity
import unnamed.PaintFactory
import com.ralbenex.commont.widget.compose.DisableSplitMotionEventsConstraintLayout
import com.telsatec.oneclickcutout.OneClickCutoutViewModel
import effect.AiCutoutButton
import effect.EffectClassification
import effect.EffectSource
import effectcache.EffectCache
import header.HeadBar
import tracking.ControllerTracker

@Composable
fun OneClickCutoutHome(oneClickCutoutViewModel: OneClickCutoutViewModel) {

    // Each child uses splitScope for constrainAs and motionArea. Children find each other through
    // the refs from createRefs, so their order in this lambda sets drawing order but not
    // placement.
    DisableSplitMotionEventsConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .chessBoardBackground()

    ) { splitScope ->

        val (head, controllerTop, controllerBottom, controllerList, aiCutout) = createRefs()

        EffectCache(
            modifier = with(splitScope) {
                Modifier
                    .fillMaxWidth()
                    .constrainAs(controllerTop) {
                        // Linking the top to the head bar and the bottom to the list, with
                        // fillToConstraints on both axes, makes this area take all the height left
                        // between them. The source row shares the same bottom edge and is drawn
                        // later, on top of it.
                        top.linkTo(head.bottom)
                        bottom.linkTo(controllerList.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .motionArea(name = "controller")

            }, holder = oneClickCutoutViewModel.currentController
        )


        HeadBar(
            modifier = with(splitScope) {
                Modifier.constrainAs(head) {
                    // With no bottom link, the head bar keeps its own measured height at the top.
                    top.linkTo(parent.top)

                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.motionArea(name = "head")

            }, effectController = oneClickCutoutViewModel.controller,
            dataStore = oneClickCutoutViewModel.dataStore
        )

        // ai 剪切
        if (oneClickCutoutViewModel.isEmpty()){
            // The scope is remembered only inside this branch, so it exists only while the button
            // is shown. It is handed to showDialog.
            val coroutineScope = rememberCoroutineScope()
            AiCutoutButton(
                modifier = with(splitScope) {
                    // The button is anchored to the bottom-left, resting on the source row's top
                    // edge, and then inset by 14dp on both sides.
                    Modifier.constrainAs(aiCutout) {
                            start.linkTo(parent.start)

                            bottom.linkTo(controllerBottom.top)
                        }
                        .padding(start = 14.dp, bottom = 14.dp)
                        .motionArea(name = "aiCutout")

                }
            ) {
                LogUtils.log("AiCutout")
                // showDialog runs only when isQuickTap returns false.
                if (!BaseActivity.isQuickTap()){
                    LogUtils.log("AiCutout")
                    oneClickCutoutViewModel.showDialog(coroutineScope)
                }
            }
        }


        EffectSource(

            modifier = with(splitScope) {
                Modifier
                    .constrainAs(controllerBottom) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        // The row spans the full width directly above the list, and its height is
                        // its own content height.
                        bottom.linkTo(controllerList.top)

                        width = Dimension.fillToConstraints
                    }.motionArea(false, "controller")

            },
            controller = oneClickCutoutViewModel.currentController,
            callback = oneClickCutoutViewModel
        )

        EffectClassification(
            modifier = with(splitScope) {
                Modifier.constrainAs(controllerList) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    bottom.linkTo(parent.bottom)
                    // With wrapContent, the list keeps its natural height, and the areas above
                    // size themselves around it.
                    height = Dimension.wrapContent
                }.motionArea(name = "controllerList")

            },
            controllers = oneClickCutoutViewModel.controllers,
            initIndex = oneClickCutoutViewModel.currentController.index(),
            click = {

                val controller = oneClickCutoutViewModel.currentController
                ControllerTracker.instance.track(it.controller().key())

                if (it.type() == controller.type()) {
                    controller.onReselected()
                } else {
                    controller.onUnselected()
                    val clickController = it.controller()
                    oneClickCutoutViewModel.setController(clickController)
                    clickController.onSelected()
                }
            },

            )

    }
}

@Preview(locale = "it")
@Composable
fun OneClickCutoutHomePreview() {
    // The preview builds a real view model from a preview context.
    val context = PreviewApplication.create()
    val oneClickCutoutViewModel: OneClickCutoutViewModel = OneClickCutoutViewModel(context)
    OneClickCutoutHome(oneClickCutoutViewModel)
}

/**
 * This is built with composed so it can read LocalDensity. The paint is rebuilt only when density,
 * cell size or either color changes. For example, 7dp at density 2.0 gives 14 px cells.
 */
fun Modifier.chessBoardBackground(
    cellSize: Dp = 7.dp,
    firstColor: Color = Color.White,
    secondColor: Color = Color(0xFFEDEEEF)
): Modifier = composed {
    val density = LocalDensity.current
    val paint = remember(density, cellSize, firstColor, secondColor) {
        PaintFactory.createCheckerPaint(
            with(density) { cellSize.roundToPx() },
            firstColor.toArgb(),
            secondColor.toArgb()
        )
    }
    drawWithContent {
        // The checker paint fills the canvas before drawContent, so every child draws over the
        // pattern.
        drawContext.canvas.nativeCanvas.drawPaint(paint)
        drawContent()
    }
}
