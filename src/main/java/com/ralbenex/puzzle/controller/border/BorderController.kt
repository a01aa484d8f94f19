/*
 * Shows and hides a border panel whose sliders drive shape and render state. On entering
 * composition each shape in the view model is reset and deactivated, and on leaving it they are
 * deactivated again. Three slider flows are scaled to fractions and written into view model fields
 * and render state. Before BorderPanel is drawn, the mode list is rebuilt from the current
 * layout's flags, and the selection is kept inside that list.
 */
package com.ralbenex.puzzle.controller.border

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntOffset

import com.ralbenex.puzzle.PuzzleViewModel
import com.ralbenex.puzzle.R
import com.ralbenex.puzzle.render.TouchRender

import controllerbase.BaseController
import controllerbase.ControllerSource

import panel.BorderPanel

import kotlinx.coroutines.flow.map

/**
 * 边框设置面板
 */
class BorderController(controllerSource: ControllerSource, touchRender: TouchRender) :
    BaseController(controllerSource, touchRender) {

    override suspend fun onPointerEvent(scope: AwaitPointerEventScope) {
    }

    override fun onStart() {
        updateShow(true)
    }

    override fun onResume() {
        super.onResume()
        // Passes the inverse of the current flag, so each resume toggles the panel between shown
        // and hidden.
        updateShow(!isShow)
    }

    override fun onDetach() {
    }

    @Composable
    override fun Content(viewModel: PuzzleViewModel) {
        // Structural equality means readers such as AnimatedVisibility are notified only when the
        // Boolean result changes.
        val isShowState = remember {
            derivedStateOf(structuralEqualityPolicy()) {
                isShow
            }
        }

        // Keyed on viewModel, so a new view model first runs onDispose for the old one's shapes,
        // then resets the new ones.
        DisposableEffect(key1 = viewModel) {
            try {
                viewModel.shapes.value?.forEach {
                    it.reset()
                    it.setActive(false)
                }
            } catch (e: Exception) {
                // Ignored: shapes may be unavailable while the panel opens.
            }

            onDispose {
                try {
                    viewModel.shapes.value?.forEach {
                        it.setActive(false)
                    }
                } catch (e: Exception) {
                    // Ignored: shapes may be unavailable while the panel closes.
                }
            }
        }

        // The sliders report percentages; the render state takes fractions.
        LaunchedEffect(key1 = viewModel.defaultShape) {
            // Example: a slider value of 50 becomes 0.5, and with touchX at 200 the render offset
            // is (100, 0), so only x moves.
            viewModel.defaultShape.valueFlow.map {
                it / 100f
            }.collect {
                viewModel.touchY.floatValue = it
                render.offsetState.value = Offset(viewModel.touchX.floatValue * it, 0f)
            }
        }

        // The same fraction feeds the view model rotation and the render rotation, keeping the two
        // equal.
        LaunchedEffect(key1 = viewModel.boundsShape) {
            viewModel.boundsShape.valueFlow.map {
                it / 100f
            }.collect {
                viewModel.rotation.floatValue = it
                render.rotationState.value = it
            }
        }

        LaunchedEffect(key1 = viewModel.fallbackShape) {
            viewModel.fallbackShape.valueFlow.map {
                it / 100f
            }.collect {
                render.valueState.value = it
            }
        }
        AnimatedVisibility(
            visible = isShowState.value,
            enter = slideIn {
                // Shifts by the panel's full height on y, so it enters from below and exits the
                // same way.
                IntOffset(0, it.height)
            },
            exit = slideOut { IntOffset(0, it.height) }
        ) {

            // Radius is kept when there is no layout or the layout allows it. It goes in at index
            // 1 when the list has more than one entry, so [margin, spacing] becomes [margin,
            // radius, spacing]; otherwise it is appended.
            if (viewModel.currentLayout.value == null || viewModel.currentLayout.value?.showRadius == true) {
                if (viewModel.modeResIds.none { it == R.string.radius }) {
                    if (viewModel.modeResIds.size > 1) {
                        viewModel.modeResIds.add(1, R.string.radius)
                    } else {
                        viewModel.modeResIds.add(R.string.radius)
                    }
                }
            } else {
                viewModel.modeResIds.remove(R.string.radius)
            }

            // Runs after the radius step and inserts at index 0, so margin ends up first whatever
            // the radius step did.
            if (viewModel.currentLayout.value == null || viewModel.currentLayout.value?.showPadding == true) {
                if (viewModel.modeResIds.none { it == R.string.margin }) {
                    viewModel.modeResIds.add(0, R.string.margin)
                }
            } else {
                viewModel.modeResIds.remove(R.string.margin)
            }

            // Only a non-null layout with both flags set reaches this. The list is then rebuilt as
            // margin, radius, spacing.
            if (viewModel.currentLayout.value?.showRadius == true && viewModel.currentLayout.value?.showPadding == true) {
                viewModel.modeResIds.clear()
                viewModel.modeResIds.add(R.string.margin)
                viewModel.modeResIds.add(R.string.radius)
                viewModel.modeResIds.add(R.string.spacing)
            }

            // If the selected resource was removed above, the first remaining mode becomes
            // selected.
            if (viewModel.modeResIds.find { it == viewModel.selectedModeRes.intValue } == null) {
                viewModel.selectedModeRes.intValue = viewModel.modeResIds.first()
            }
            // selectChanged writes selectedModeRes, and the next composition passes it back in as
            // selectRes.
            BorderPanel(
                viewModel,
                viewModel.defaultShape,
                viewModel.fallbackShape,
                viewModel.boundsShape,
                viewModel.modeResIds,
                selectChanged = {
                    viewModel.selectedModeRes.intValue = it
                },
                selectRes = viewModel.selectedModeRes.intValue
            )
        }
    }
}
