/*
 * Builds a full-screen tutorial detail view from a TutorialAllBean: a header, a scrollable list
 * under it and an optional button at the bottom. One ConstraintLayout positions them through
 * shared references. The list stretches from the header's bottom to the button's top, or to the
 * parent's bottom when the button is absent. showTop sets the header's top offset and is also
 * passed to the header and the list builder. Clicks go back to the caller through the three
 * callbacks.
 */
package com.ralbenex.tutorial.ui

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralbenex.commont.utils.roundedBackground
import com.ralbenex.database.bean.TutorialAllBean

@Composable
fun TutorialDetailMain(
    bean: TutorialAllBean,
    showButton: Boolean = true,
    showTop: Boolean = false,
    headerIndex: Int,
    onTopClick: () -> Unit,
    onTopEndClick: () -> Unit,
    onClick: () -> Unit,
) {
    // Remembered so the list keeps its scroll position across recompositions.
    val lazyListState = rememberLazyListState()

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // topContentContainer gets no constrainAs of its own here; it is only passed to the header
        // as an anchor.
        val (imageContainer, lazyListContainer, buttonContainer, topContentContainer) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(imageContainer) {
                    // With showTop false the header starts 44dp below the parent's top; with
                    // showTop true it sits flush at 0dp.
                    top.linkTo(parent.top, if (showTop) 0.dp else 44.dp)
                }
        ) {
            TutorialDetailHeader(
                bean = bean,
                showTop = showTop,
                onTopClick = onTopClick,
                headerIndex = headerIndex,
                anchor = topContentContainer,
                onTopEndClick = onTopEndClick
            )
        }

        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 17.dp, end = 17.dp)
                .constrainAs(lazyListContainer) {
                    // The list fills the space between the header and the button, or the bottom of
                    // the screen when the button is not shown.
                    top.linkTo(imageContainer.bottom)
                    bottom.linkTo(if (showButton) buttonContainer.top else parent.bottom)
                    // The list's height is the gap between the two links, not its content height,
                    // so the list scrolls inside that gap.
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top
        ) {
            // The list items come from TutorialListBuilder applied to this LazyListScope, using
            // the same bean and showTop as the header.
            TutorialListBuilder(bean, showTop).invoke(this)
        }

        // When false, buttonContainer is never constrained, which is why the list's bottom then
        // links to the parent instead.
        if (showButton) {
            Box(
                modifier = Modifier
                    .clickable { onClick() }
                    .fillMaxWidth()
                    .roundedBackground(
                        cornerRadius = 8.dp,
                        cropHeight = -4.dp,
                        color = Color(0x0F000000),
                        strokeColor = Color.White,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .constrainAs(buttonContainer) {

                        // Only the bottom edge is linked; the full width comes from fillMaxWidth,
                        // not from start and end constraints.
                        bottom.linkTo(parent.bottom)
                    },
            ) {
                Text(
                    text = stringResource(id = com.ralbenex.tutorial.R.string.label_start_now),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 28.dp, top = 12.dp),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    color = Color(0xFF3D73FF),
                    textAlign = TextAlign.Center
                )
            }
        }


    }


}
