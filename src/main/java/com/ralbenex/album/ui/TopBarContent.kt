/*
 * Composes an album toolbar inside a ConstraintLayout scope: a back button, a title with a switch
 * label and arrow, then camera, select and system controls at the end. Each invoke marks
 * resetState, resets the scope, recreates its references and constrains every item. toolbarState
 * and rotationState set the visibility and rotation. After composition a SideEffect snapshots the
 * constraints. While either set slot is empty, both are filled with that snapshot. Otherwise the
 * snapshot is sent to setChannel.
 */
package com.ralbenex.album.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.Visibility
import com.ralbenex.album.R
import k9.SizedText
import k9.TextStyle2
import kotlinx.coroutines.channels.Channel
import s3.ToolbarState

/**
 * Holds no state of its own. The two set slots and the channel are shared with its creator, and
 * scope is reset and reused on every invoke.
 */
internal class TopBarContent(
    private val resetState: androidx.compose.runtime.MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val firstSet: androidx.compose.runtime.MutableState<RawConstraintSet?>,
    private val secondSet: androidx.compose.runtime.MutableState<RawConstraintSet?>,
    private val setChannel: Channel<RawConstraintSet>,
    private val onBackClick: () -> Unit,
    private val onAlbumSwitch: () -> Unit,
    private val title: String,
    private val rotationState: androidx.compose.runtime.State<Boolean>,
    private val toolbarState: ToolbarState,
    private val onCameraClick: () -> Unit,
    private val onSelectClick: () -> Unit,
    private val subtitle: String,
    private val onSystemClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Written on every composition of this content, before any constraint is rebuilt.
        resetState.value = Unit
        // Only a source still at Unknown moves to Content, so any value set earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Drops the refs and constraints from the previous pass, so the calls below rebuild the
        // layout from scratch.
        scope.reset()
        with(scope) {
            val (back, albumTitle, albumSwitch, switchArrow, camera, selectValue, system) =
                createRefs()

            CardImage(
                modifier = Modifier.constrainAs(back) {
                    start.linkTo(parent.start)
                },
                resId = com.ralbenex.commont.R.drawable.icon_black_back,
                padding = 5.dp,
                onClick = onBackClick,
            )

            SizedText(
                text = title,
                style = TextStyle2.TextSizeStyle(targetSize = 6.sp),
                modifier = Modifier
                    .constrainAs(albumTitle) {
                        // The title and label link to each other, and the label's bottom links to
                        // the parent's bottom, so the pair rests on the bottom edge.
                        bottom.linkTo(albumSwitch.top)
                    }
                    .requiredWidthIn(max = 160.dp)
                    .clickable(onClick = BusyGuardedActionA(onAlbumSwitch)),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xCC0F172A),
                maxLines = 1,
            )

            SizedText(
                text = stringResource(R.string.album_switch),
                modifier = Modifier
                    .constrainAs(albumSwitch) {
                        top.linkTo(albumTitle.bottom)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable(onClick = BusyGuardedActionB(onAlbumSwitch)),
                fontSize = 12.sp,
                color = Color(0x800F172A),
                style = TextStyle2.TextSizeStyle(targetSize = 4.sp),
                maxLines = 1,
            )

            Image(
                painter = painterResource(id = R.drawable.icon_album_switch),
                modifier = Modifier
                    .constrainAs(switchArrow) {
                        // The arrow sits 2dp past the label's end and is centred vertically on it.
                        start.linkTo(albumSwitch.end, 2.dp)
                        top.linkTo(albumSwitch.top)
                        bottom.linkTo(albumSwitch.bottom)
                        // The arrow is turned 90 degrees while rotationState is true and is
                        // otherwise unrotated.
                        rotationZ = if (rotationState.value) 90f else 0f
                    }
                    .size(12.dp)
                    .clickable(onClick = onAlbumSwitch),
                contentDescription = null,
            )

            CardImage(
                modifier = Modifier.constrainAs(camera) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, 10.dp)
                    // Gone takes the button out of layout rather than just hiding it.
                    this.visibility = if (toolbarState.isCameraVisible()) Visibility.Visible else Visibility.Gone
                },
                resId = R.drawable.icon_album_camera,
                padding = 7.dp,
                onClick = onCameraClick,
            )

            SizedText(
                text = subtitle,
                modifier = Modifier
                    .constrainAs(selectValue) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // This uses the same end anchor as the camera button, so toolbarState's
                        // visibility flags decide which one fills that slot.
                        end.linkTo(parent.end, 10.dp)
                        this.visibility = if (toolbarState.isSelectVisible()) Visibility.Visible else Visibility.Gone
                    }
                    .clickable(
                        enabled = toolbarState.isSelectEnabled(),
                        onClick = {
                            if (!com.ralbenex.commont.base.activity.BaseActivity.showLoading()) {
                                onSelectClick()
                            }
                        },
                    )
                    .requiredWidthIn(max = 60.dp)
                    .padding(5.dp),
                fontSize = 14.sp,
                color = toolbarState.selectTextColor(),
                style = TextStyle2.TextSizeStyle(targetSize = 2.sp),
                maxLines = 2,
            )

            // Tracks the start-most edge of selectValue and camera; the system button ends 5dp
            // before it.
            val systemBarrier = createStartBarrier(selectValue, camera)
            CardImage(
                modifier = Modifier.constrainAs(system) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(systemBarrier, margin = 5.dp)
                    // Uses the same isCameraVisible() check as the camera button.
                    this.visibility = if (toolbarState.isCameraVisible()) Visibility.Visible else Visibility.Gone
                },
                resId = R.drawable.icon_album_system,
                padding = 7.dp,
                onClick = onSystemClick,
            )

            SideEffect {
                // Copies the constraints, so the next reset and rebuild cannot change a set
                // already stored or sent.
                val constraintSet = RawConstraintSet(scope.containerObject.clone())
                // On the first run both slots are null and both get this set. Later runs send each
                // new set to the channel.
                if (firstSet.value == null || secondSet.value == null) {
                    firstSet.value = constraintSet
                    secondSet.value = firstSet.value
                } else {
                    // trySend does not suspend and its result is ignored, so a set the channel
                    // refuses is dropped.
                    setChannel.trySend(constraintSet)
                }
            }
        }
    }
}
