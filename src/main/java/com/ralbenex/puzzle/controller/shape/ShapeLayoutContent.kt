/*
 * Lays out a five-control toolbar inside a ConstraintLayout scope supplied by the caller, then
 * reports the constraints it produced. Each composition resets the scope, creates fresh references
 * and places the cancel, replace, horizontal flip, vertical flip and delete controls. Each click
 * gets an action object that runs on an ActionScope wrapping this composition's coroutine scope.
 * The flip and delete controls are dimmed when the renderer has no selected item. After
 * composition, a SideEffect turns the scope's container object into a RawConstraintSet and passes
 * it either to the two states owned by the caller or to the channel.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ralbenex.puzzle.PuzzleViewModel
import com.ralbenex.puzzle.R
import kotlinx.coroutines.channels.Channel
import rg.ActionScope

internal class ShapeLayoutContent(
    private val animCompleteState: MutableState<Unit>,
    private val sourceRef: Ref<CompositionSource>,
    private val cl: ConstraintLayoutScope,
    private val firstState: MutableState<RawConstraintSet?>,
    private val secondState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val viewModel: PuzzleViewModel,
) {
    @Composable
    operator fun invoke() {

        // The value is Unit, so this state carries no data; it is assigned on each composition.
        animCompleteState.value = Unit
        // Only an Unknown source is promoted to Content; a source that is already recorded is left
        // unchanged.
        if (sourceRef.value == CompositionSource.Unknown) {
            sourceRef.value = CompositionSource.Content
        }
        // The scope is cleared before createRefs, so each composition starts its references and
        // constraints from an empty scope.
        cl.reset()

        val (btnCancel, btnReplace, btnFlipH, btnFlipV, btnDelete) = cl.createRefs()

        val scope = rememberCoroutineScope()
        // Keyed on the coroutine scope, so the same ActionScope is reused across recompositions
        // until rememberCoroutineScope returns a different scope.
        val executor = remember(scope) { ActionScope(scope) }

        // The cancel and replace controls keep fixed styling; only the flip and delete controls
        // follow this flag.
        val isDisabled = viewModel.renderer.selectedItem.value == null
        // Both colors have the same RGB and differ only in alpha: 0x80 when disabled and 0xCC when
        // enabled.
        val disableColor = if (isDisabled) Color(0x800F172A) else Color(0xCC0F172A)
        val disableTint = if (isDisabled) ColorFilter.tint(disableColor) else null

        with(cl) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(42.dp)
                    .constrainAs(
                        btnCancel,
                        ParentStartConstraint
                    )
                    .clickable(
                        onClick = ReleaseCurrentItemAction(
                            executor,
                            viewModel
                        )
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_puzzle_quit),
                    contentDescription = null
                )
            }

            // Placed right after cancel; the constraint object is remembered per reference, so
            // recompositions reuse it.
            ItemShape(
                modifier = Modifier
                    .constrainAs(
                        btnReplace,
                        remember(btnCancel) { StartAfterReferenceConstraint(btnCancel) }
                    ),
                painter = painterResource(id = R.drawable.ic_puzzle_replace),
                colorFilter = null,
                color = Color(0xCC0F172A),
                contentDescription = stringResource(id = R.string.replace),
                onClick = PickImageAction(executor, viewModel)
            )

            // The horizontal and vertical flip controls constrain against each other, with replace
            // on one side and delete on the other, so the pair sits between those two controls.
            ItemShape(
                modifier = Modifier
                    .constrainAs(
                        btnFlipH,
                        remember(btnReplace, btnFlipV) { BetweenReferencesConstraint(btnReplace, btnFlipV) }
                    ),
                painter = painterResource(id = R.drawable.ic_puzzle_flip_h),
                colorFilter = disableTint,
                color = disableColor,
                contentDescription = stringResource(id = R.string.flip_h),
                onClick = FlipHorizontalAction(executor, viewModel)
            )

            ItemShape(
                modifier = Modifier
                    .constrainAs(
                        btnFlipV,
                        remember(btnFlipH, btnDelete) {
                            ConstrainHorizontalPair(
                                left = btnFlipH,
                                right = btnDelete,
                            )
                        }
                    ),
                painter = painterResource(id = R.drawable.ic_puzzle_flip_v),
                colorFilter = disableTint,
                color = disableColor,
                contentDescription = stringResource(id = R.string.flip_v),
                onClick = FlipVerticalAction(executor, viewModel)
            )

            // Delete is anchored only by EndMarginConstraint and bounds the flip pair on its end
            // side.
            ItemShape(
                modifier = Modifier
                    .constrainAs(
                        btnDelete,
                        EndMarginConstraint
                    ),
                painter = painterResource(id = R.drawable.ic_puzzle_delete),
                colorFilter = disableTint,
                color = disableColor,
                contentDescription = stringResource(id = R.string.delete),
                onClick = ClearSlotAction(executor, viewModel)
            )
        }

        // First pass seeds both states; later passes hand the new set to the channel.
        SideEffect {
            // Built from a clone of the container object that the constraints above were written
            // into.
            val newSet = RawConstraintSet(cl.containerObject.clone())

            // Seeding happens whenever either state is null, so clearing just one state makes the
            // next pass seed both again.
            if (firstState.value == null || secondState.value == null) {
                firstState.value = newSet
                // After seeding, both states hold the same set instance.
                secondState.value = firstState.value
            } else {
                // trySend does not suspend, which SideEffect needs because it is not a coroutine;
                // its result is ignored, so a set the channel refuses is dropped.
                channel.trySend(newSet)
            }
        }
    }
}
