/*
 * Lays out a tutorial detail screen in Compose: a top bar, a scrolling item list and an optional
 * bottom start button, positioned with ConstraintLayout references. The same TutorialAllBean and
 * dark-mode flag go to both the top bar and the list builder, so both render from one source. The
 * back, feedback and start callbacks are passed on unchanged, and the only state held here is the
 * list's scroll position.
 */
package com.ralbenex.tutorial.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralbenex.commont.utils.shadowBackground
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.tutorial.R

/**
 * The showStartButton flag decides both whether the button is composed and where the list's bottom
 * edge is anchored, so the two stay in step. Here isDarkMode only switches the outer background;
 * otherwise it is passed on to the children.
 */
@Composable
fun TutorialDetailMain(
    data: TutorialAllBean,
    onBack: () -> Unit,
    showStartButton: Boolean,
    isDarkMode: Boolean = false,
    onStartNow: () -> Unit,
    onFeedBack: () -> Unit
) {

    // Remembered so the scroll position survives recomposition of this screen, for example when
    // showStartButton changes.
    val listState = rememberLazyListState()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(
                id = if (isDarkMode) R.color.tutorial_black_background else com.ralbenex.tutorial.R.color.tutorial_background
            ))
    ) {
        // All four references belong to the outer layout's scope; btnFeedback gets no constraint
        // here and is handed to CompactTopBar instead.
        val (topBar, contentList, btnStart, btnFeedback) = createRefs()
        
        // Top Navigation Bar
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(topBar) {
                    // Only the top edge is pinned, so the bar's height comes from its content and
                    // the list begins below it.
                    top.linkTo(parent.top)
                }
        ) {
            CompactTopBar(
                data = data,
                onBack = onBack,
                isDarkMode = isDarkMode,
                feedbackRef = btnFeedback,
                onFeedBack = onFeedBack
            )
        }

        // Content List
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 17f.dp, end = 17f.dp)
                .constrainAs(contentList) {
                    // The list fills the space between the top bar and btnStart, or the bottom of
                    // the screen when the button is not shown.
                    top.linkTo(topBar.bottom)
                    bottom.linkTo(if (showStartButton) btnStart.top else parent.bottom)
                    // The list's height equals the span between its two links rather than its
                    // content height, so items beyond that span scroll.
                    height = Dimension.fillToConstraints
                }
        ) {
            // Delegate item definition to TutorialListBuilder
            TutorialListBuilder(data, isDarkMode).invoke(this)
        }

        // Start Now Button (Bottom)
        if (showStartButton) {
            // Composed only when showStartButton is true, the same case in which the list links to
            // btnStart.top.
            Box(
                modifier = Modifier
                    .clickable { onStartNow() }
                    .fillMaxWidth()
                    .shadowBackground(
                        blurRadius = 8.dp,
                        offsetY = (-4).dp,
                        shadowColor = Color(0x0F000000),
                        backgroundColor = Color.White,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .constrainAs(btnStart) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // With a 28dp bottom padding against 12dp on top, the label sits in the
                        // upper part of the bar.
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                Text(
                    stringResource(R.string.label_start_now),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 28.dp),
                    textAlign = TextAlign.Center,
                    color = Color(0xFF3D73FF),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }

}
