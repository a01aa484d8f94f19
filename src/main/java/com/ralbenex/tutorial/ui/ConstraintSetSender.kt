/*
 * Snapshots the layout scope's container into a RawConstraintSet. While either state is null, the
 * snapshot seeds both states. Otherwise it is offered to the channel.
 */
package com.ralbenex.tutorial.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val extra: MutableState<RawConstraintSet?>,
    private val current: MutableState<RawConstraintSet?>,
    private val zeroConstraint: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (extra.value == null || current.value == null) {
            extra.value = constraintSet
            // Both states now hold the same instance.
            current.value = extra.value
            return
        } else {
            // trySend does not suspend, and a snapshot that the channel refuses is dropped.
            zeroConstraint.trySend(constraintSet)
        }

    }
}
