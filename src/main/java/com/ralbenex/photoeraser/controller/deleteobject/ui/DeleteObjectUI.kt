/*
 * Builds the delete-object screen from an EffectSource. The model's mode picks one of three
 * content pages. Below the page sit a thin divider and a SliderGroup, which reports selections
 * back through selectIndex. A TipBubble is drawn while the model's tip is showing. The model holds
 * a coroutine scope for as long as this composable stays in composition. A preview renders the
 * same layout with static swipe content and no model.
 */
package com.ralbenex.photoeraser.controller.deleteobject.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import deletestate.EffectSource
import pages.SliderGroup
import pages.SliderPage
import pages.SwipeContent
import pages.SwipeStateContent
import pages.rememberSliderStates
import tips.TipBubble

@Composable
fun DeleteObjectUI(
        modifier: Modifier,
        deleteStateModel: EffectSource
) {

    val ioScope = rememberCoroutineScope()

    // The effect is keyed on the model. If a different model is passed, onDispose first gives the
    // old model null, then the new model receives the scope. Leaving composition also clears the
    // scope.
    DisposableEffect(deleteStateModel) {

        deleteStateModel.setScope(ioScope)

        onDispose { deleteStateModel.setScope(null) }

    }

    Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        val sliderStates = rememberSliderStates()

        // Only 0 and 1 are matched, so any other mode, such as 2 or -1, shows the slider page.
        when (deleteStateModel.mode()) {
            0 -> {
                SwipeStateContent(swipeState = deleteStateModel.swipeState())
            }

            1 -> {
                AutoPageWithStateModel(state = deleteStateModel.autoPageModel())
            }

            else -> {
                SliderPage(state = deleteStateModel.sliderState())
            }
        }

        Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0x0F0F172A)))

        SliderGroup(
                modifier = Modifier
                        .background(Color(0xFAFFFFFF))
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 22.dp),
                states = sliderStates,
                selectedIndex = deleteStateModel.mode(),
                onSelect = { i ->
                    deleteStateModel.selectIndex(i)
                }
        )
    }

    // This sits outside the Column, so the bubble is placed by the caller's container rather than
    // stacked under the slider group.
    if (deleteStateModel.tip().isShowing()) {
        TipBubble(state = deleteStateModel.tip())
    }
}


@Preview(showBackground = true)
@Composable
fun DeleteObjectUIPreview() {
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        val sliderStates = rememberSliderStates()

        // Shows swipe content without a model, with tab 0 fixed and taps ignored, so the layout
        // can be rendered in the preview.
        SwipeContent()

        Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0x0F0F172A)))

        SliderGroup(
                modifier = Modifier
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 22.dp),
                states = sliderStates,
                selectedIndex = 0,
                onSelect = {}
        )
    }
}
