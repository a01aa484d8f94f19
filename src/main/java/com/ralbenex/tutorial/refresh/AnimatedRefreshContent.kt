/*
 * Draws a pull-to-refresh header with a 24dp loading indicator or state icon beside two bold text
 * lines: a status label and a last-update line. The invoke operator reads the refresh state on
 * each composition to pick index 0 (not refreshing) or 1 (refreshing) into icons and labels. When
 * showLoading is true, it replaces both the icon and the first label.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralbenex.tutorial.R
import indicator.LoadingIndicator
import androidx.compose.material.pullrefresh.PullRefreshState

/**
 * icons holds drawable resource ids and labels holds texts; both are indexed with 0 or 1, so each
 * needs at least two entries whenever showLoading is false.
 */
private class AnimatedRefreshContent(
    val state: PullRefreshState,
    val showLoading: Boolean,
    val icons: List<Int>,
    val labels: List<String>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Example: while refreshing, stateIndex is 1, so icons[1] and labels[1] are shown;
        // otherwise icons[0] and labels[0].
        val stateIndex = if (state.isRefreshing()) 1 else 0

        ConstraintLayout(
            modifier = Modifier
        ) {
            // Only one of iconRef and loadingRef is bound in a given composition, depending on
            // showLoading.
            val (iconRef, columnRef, loadingRef) = createRefs()

            // indicator
            if (showLoading) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .constrainAs(loadingRef) {
                            // The box's end sits 10dp before the text column's start; linking both
                            // top and bottom to the parent centres it vertically.
                            end.linkTo(columnRef.start, margin = 10.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The square aspect ratio makes the indicator fill the whole 24dp box.
                    LoadingIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        color = Color.Black,
                        strokeCap = StrokeCap.Round,
                        segmentCount = 8
                    )
                }
            } else {
                // Uses the same size and constraints as the indicator box, so switching between
                // them does not move the text.
                Image(
                    painter = painterResource(id = icons[stateIndex]),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .constrainAs(iconRef) {
                            end.linkTo(columnRef.start, margin = 10.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    contentScale = ContentScale.Crop
                )
            }


            // text
            Column(modifier = Modifier.constrainAs(columnRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // fillToConstraints makes the column span exactly from parent start to parent end
                // rather than wrapping its content.
                width = Dimension.fillToConstraints
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // align(CenterHorizontally) overrides the column's Start alignment for this label
                // only; the last-update line stays at the start.
                Text(
                    text = if (showLoading) stringResource(R.string.label_loading) else labels[stateIndex],
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color.Black,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // Joins the string resource, two spaces and the result of formatRefreshTime,
                // rebuilt on every recomposition.
                val lastUpdateText = buildString {
                    append(stringResource(R.string.label_last_update))
                    append(" ".repeat(2))
                    append(formatRefreshTime())
                }
                Text(
                    text = lastUpdateText,
                    modifier = Modifier.padding(top = 5.dp),
                    color = Color.Black,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}
