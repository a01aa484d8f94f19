/*
 * Builds the bottom hair-editing panel as a ConstraintLayout stacked upward from a bottom row of
 * two tab buttons. Above that row sit a content area and an overlaid adjust panel, and a tab bar
 * sits above the content. The tab index from state picks whether the content shows the hairstyle
 * pager or the color panel. The bottom row's measured height is written into local spacing state,
 * which then pushes the adjust panel's top padding down.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralbenex.body.R

import extensions.panelStyle
import model.HairMainState
import panels.HairAdjustPanel
import panels.HairColorPanel
import tabbar.HairTabBar

/**
 * onClose is only forwarded to HairstylePager, so the color tab never triggers it.
 */
@Composable
fun HairMainPager(state: HairMainState, onClose: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .panelStyle(),
        contentAlignment = Alignment.BottomCenter
    ) {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            /**
             * 根据 0: hairColor，1：hair style
             */
            val selectedTab = remember { state.createSelectedTab() }

            // Height taken by the bottom tab row, used to offset the adjust panel
            var spacing by remember { mutableStateOf(0.dp) }

            // The bottomShadow reference is the anchor for the other three: content and
            // adjustPanel link to its top, and tabBar links to content's top.
            val (tabBar, content, adjustPanel, bottomShadow) = createRefs()

            HairTabBar(
                modifier = Modifier.constrainAs(tabBar) {
                    // Because the tab bar hangs off the content's top, its position follows the
                    // height of whichever panel is showing.
                    bottom.linkTo(content.top)
                },
                state = state
            )

            Box(
                modifier = Modifier.constrainAs(content) {
                    // The content area and the adjust panel share this bottom anchor, so the
                    // adjust panel overlaps the content rather than stacking above it.
                    bottom.linkTo(bottomShadow.top)
                }
            ) {
                // Only the value 1 selects the hairstyle pager, and every other value, including
                // 0, shows the color panel.
                if (selectedTab.intValue == 1) {
                    HairstylePager(state.hairstyleModel(), onClose)
                } else {
                    HairColorPanel(state.hairColorModel())
                }
            }

            // The padding comes after constrainAs, so the top inset of 10.dp plus spacing applies
            // inside the constrained, full-size box.
            HairAdjustPanel(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(adjustPanel) {
                        bottom.linkTo(bottomShadow.top)
                    }.padding(top = 10.dp + spacing),
                adjustConfig = state.uiStyle().adjustConfig(),
                hairstyleAdjustHandler = state.hairstyleModel().adjustHandler(),
                selectedHairHandler = state::provideSelectedHair,
                pagingHairsHandler = state::providePagingHairs,
                hairSelectHandler = state::selectHair,
                isCustomHair = state.hairstyleModel().customHairState().value,
                toggleFlagHandler = state::toggleFlag,
                resetLoadingHandler = state::resetLoading
            )

            val density = LocalDensity.current
            // onGloballyPositioned comes before padding in this chain, so the size it reports
            // includes the 20.dp bottom padding. The background is painted under that padding too.
            Layout(
                content = {
                    TextImage(
                        modifier = Modifier
                            .padding(end = 30.dp)
                            .clickable(onClick = { state.selectTab(0) }),
                        resId = R.string.hair_color,
                        drawableId = if (selectedTab.intValue == 0) R.drawable.ic_bb_hair_color_selected else R.drawable.ic_bb_hair_color,
                        state = state.tabStyle(selectedTab.intValue == 0)
                    )

                    TextImage(
                        modifier = Modifier
                            .padding(start = 30.dp)
                            .clickable(onClick = { state.selectTab(1) }),
                        resId = R.string.hairstyle,
                        drawableId = if (selectedTab.intValue == 1) R.drawable.ic_bb_hairstyle_selected else R.drawable.ic_bb_hairstyle,
                        state = state.tabStyle(selectedTab.intValue == 1),
                    )
                },
                modifier = Modifier
                    .constrainAs(bottomShadow) {
                        // Pinning this row to the parent bottom makes it the base of the whole
                        // vertical stack.
                        bottom.linkTo(parent.bottom)
                    }
                    .onGloballyPositioned { co ->
                        val vHeight = co.size.height
                        // Only half the measured height is used. For example, a 120 px row at
                        // density 2 gives 60.dp, so spacing becomes 30.dp and the adjust panel's
                        // top padding becomes 40.dp.
                        val value = with(density) { vHeight.toDp() / 2f }
                        // Until the first layout pass runs, spacing stays 0.dp. Writing it here
                        // triggers a recomposition that applies the new padding.
                        spacing = value
                    }.background(state.uiStyle().backgroundColor())
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                measurePolicy = remember { AlignRowMeasurePolicy() }
            )
        }
    }
}
