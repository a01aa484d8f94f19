/*
 * Snapshots a ConstraintLayout scope's container as a RawConstraintSet on each invocation; the
 * first snapshot seeds both states, later ones go to the channel.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class RawConstraintSetLambda(
    val scope: ConstraintLayoutScope,
    val startState: MutableState<RawConstraintSet?>,
    val endState: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val clone = RawConstraintSet(scope.containerObject.clone())
        // If either state is null, both get the same clone; trySend never suspends and its result
        // is ignored.
        if (startState.value == null || endState.value == null) {
            startState.value = clone
            endState.value = startState.value
        } else {
            channel.trySend(clone)
        }
    }
}
