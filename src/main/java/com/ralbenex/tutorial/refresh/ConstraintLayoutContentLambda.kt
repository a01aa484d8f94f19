/*
 * Composes the refresh header inside a ConstraintLayout scope: either a spinning loading indicator
 * or the current icon, beside a column holding a status label and the last-update line. Each
 * composition resets the scope and recreates its references before declaring constraints. Once
 * composition succeeds, a side effect snapshots the constraints into the shared constraint-set
 * states or the channel. The caller owns the state holders, the source reference and the channel.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ralbenex.tutorial.R
import indicator.LoadingIndicator
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContentLambda(
    private val composedState: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val currentSetState: MutableState<RawConstraintSet?>,
    private val lastSetState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val isRefreshing: Boolean,
    private val icons: List<Int>,
    private val index: Int,
    private val labels: List<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        composedState.value = Unit

        // Sets the source only while it is still Unknown, so a source set by another path is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Resetting first lets createRefs hand back the same three references on every
        // recomposition instead of new ones.
        scope.reset()
        // Each pass constrains only one of refreshIcon and content, depending on isRefreshing;
        // updateText is always used.
        val (refreshIcon, updateText, content) = scope.createRefs()
        if (isRefreshing) {
            Box(
                with(scope) {
                    Modifier
                        .size(24.dp)
                        .constrainAs(content, remember(updateText) {
                            ConstrainEndToReferenceLambda(updateText)
                        })
                }
            ) {
                LoadingIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1F),
                    color = Color.Black,
                    cap = StrokeCap.Round,
                    count = 8
                )
            }
        } else {
            // index must be valid for icons here, or the lookup throws.
            Image(
                painter = painterResource(id = icons[index]),
                contentDescription = null,
                modifier = with(scope) {
                    Modifier
                        .size(24.dp)
                        .constrainAs(refreshIcon, remember(updateText) {
                            ConstrainEndBesideReferenceLambda(updateText)
                        })
                },
                contentScale = ContentScale.Crop
            )
        }

        Column(
            modifier = with(scope) {
                // The column spans the parent, so its horizontally centred label sits in the
                // middle of the header.
                Modifier.constrainAs(updateText, ConstrainFullWidthLambda)
            }
        ) {
            // While refreshing, the loading string replaces labels[index], so labels is read only
            // when idle.
            val textContent: String = if (isRefreshing) stringResource(
                id = R.string.label_loading
            ) else labels[index]
            Text(
                text = textContent,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.Black,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
            )

            // Joins the last-update label, two spaces and the formatted refresh time, giving
            // "label  time".
            val updateContent =
                "${stringResource(id = R.string.label_last_update)}${" ".repeat(2)}${formatRefreshTime()}"
            Text(
                text = updateContent,
                modifier = Modifier.then(
                    other = Modifier.padding(top = 5.dp)
                ),
                color = Color.Black,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
            )
        }

        // SideEffect runs after each successful composition, so the snapshot holds the constraints
        // this pass declared.
        SideEffect(
            SyncConstraintSetAction(
                scope = scope,
                currentSetState = currentSetState,
                lastSetState = lastSetState,
                channel = channel
            )
        )
    }

}
