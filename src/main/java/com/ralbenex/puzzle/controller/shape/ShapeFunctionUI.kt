/*
 * Builds a Compose panel for a puzzle screen: a themed strip holding an image, an empty centred
 * box and a horizontally animated advanced row, all drawn in colors read from the object that
 * getColorBoarder() returns on each recomposition. A launched effect watches the view model's
 * effect renderer list. Once more than three entries have both a source and a result, it waits
 * briefly and hides the advanced row by writing a copy of the UI state with showAdvanced set to
 * false. ItemShape is a separate icon-over-label cell whose click goes only to its label.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralbenex.commont.widget.compose.DisableSplitMotionEventsConstraintLayout
import com.ralbenex.puzzle.PuzzleViewModel
import com.ralbenex.puzzle.R

import gg.EffectRenderer

import kotlinx.coroutines.delay

/**
 * Stacks a 24dp icon over an 11sp label, both centred horizontally in a column that fills the
 * parent height; a null color leaves the painter untinted.
 */
@Composable
fun ItemShape(modifier: Modifier, painter: Painter, color: ColorFilter?, textColor: Color, text: String, onclick: () -> Unit) {

    Column(modifier = modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Image(painter = painter, contentDescription = null,
            modifier = Modifier.padding(top = 11.dp).size(24.dp)
                .align(Alignment.CenterHorizontally),
            colorFilter = color
        )


        // Only the text is clickable, so taps on the icon or on the padding around it never call
        // onclick.
        Text(text = text, color = textColor, fontSize = 11.sp, modifier = Modifier.padding(top = 6.dp)
            .align(Alignment.CenterHorizontally)
            .clickable(onClick = onclick),)
    }
}

/**
 * Nests an outer full-width layout with the background color, an 18dp-inset, 68dp-tall rounded
 * panel, and inside that the image, the box and the animated row.
 */
@Composable
fun ShapeFunctionUI(modifier: Modifier, puzzleViewModel: PuzzleViewModel) {
    val modifierNew = modifier
        .fillMaxWidth()
        .background(puzzleViewModel.getColorBoarder().backgroundColor())
    DisableSplitMotionEventsConstraintLayout(modifierNew) {
        // The panel is linked only at the top, so its horizontal place comes from its padding and
        // fillMaxWidth.
        val (boxRef) = createRefs()
        ConstraintLayout(Modifier.padding(start = 18.dp, top = 13.dp, end = 18.dp)
            .fillMaxWidth()
            .height(68.dp)
            .background(puzzleViewModel.getColorBoarder().panelColor(), RoundedCornerShape(8.dp))
            .constrainAs(boxRef) {
                top.linkTo(parent.top)
            }) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(puzzleViewModel.getColorBoarder().panelColor()),
            ) {
                val (rowRef, imageRef, boxContentRef) = createRefs()

                // Linking both top and bottom centres this 198dp-tall image on the middle of the
                // 68dp panel, with its start on the panel's left edge.
                Image(painterResource(R.drawable.test_0), contentDescription = null, modifier = Modifier
                    .constrainAs(imageRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .width(161.dp)
                    .height(198.dp)
                    .background(Color.Red),)



                Box(modifier = Modifier
                    .constrainAs(boxContentRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)


                    }, contentAlignment = Alignment.TopCenter) {
                    
                }

                // The effect restarts, cancelling any run still in delay, whenever
                // effectRenderers.value becomes an unequal list. With four renderers that each
                // have source and result set, the count is 4 > 3, so after 100ms the row hides.
                // With three, nothing changes. Nothing here sets showAdvanced back to true.
                LaunchedEffect(key1 = puzzleViewModel.effectRenderers.value, block = {
                    if (puzzleViewModel.effectRenderers.value.countCompleteItems() > 3) {
                        delay(100L)
                        // copy keeps every other field of the state and changes only showAdvanced.
                        puzzleViewModel.getUiState().value = puzzleViewModel.getUiState().value.copy(showAdvanced = false)
                    }
                })

                // showAdvanced is read during composition, so the write above animates the row's
                // width down to 0; showing it expands the width up from 0.
                AnimatedVisibility(
                    visible = puzzleViewModel.getUiState().value.showAdvanced,
                    modifier = Modifier.constrainAs(rowRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }, enter = expandHorizontally(initialWidth = { 0 }),
                    exit = shrinkHorizontally(targetWidth = { 0 }),
                ) {

                    // The scroll position is remembered only while this content stays composed, so
                    // it starts again at 0 after the row is hidden and shown.
                    ConstraintLayout(
                        Modifier
                            .height(65.dp)
                            .background(puzzleViewModel.getColorBoarder().panelColor())
                            .horizontalScroll(rememberScrollState())
                    ) {
                        // This rowRef shadows the outer one and belongs only to this inner layout.
                        val (rowRef) = createRefs()


                        Row(
                            Modifier
                                .constrainAs(rowRef) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                }
                                .padding(start = 14.dp, end = 14.dp), verticalAlignment = Alignment.CenterVertically
                        ) {

                            // The row holds only this label, drawn in the text color from
                            // getColorBoarder().
                            Text(text = "色彩:", style = TextStyle(color = puzzleViewModel.getColorBoarder().textColor(), fontSize = 11.sp), modifier = Modifier.padding(end = 5.dp))


                        }
                    }
                }

            }
        }
    }
}

/** Counts the items whose source and result are both set. */
fun List<EffectRenderer>.countCompleteItems(): Int {
    // Renderers with (source, result) of (set, set), (set, null) and (null, set) give 1; an empty
    // list gives 0.
    return count { it.source() != null && it.result() != null }
}
