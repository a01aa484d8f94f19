/*
 * Snapshots the scope's current constraints as a RawConstraintSet after each composition. It
 * either seeds both shared states or queues the snapshot on the channel.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Stores the first constraint set directly; later ones go through the channel.
internal class SyncConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val currentSetState: MutableState<RawConstraintSet?>,
    private val lastSetState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Wraps a clone of the container object, not the live one held by the scope.
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both receive the same snapshot and nothing is sent on the
        // channel.
        if (currentSetState.value == null || lastSetState.value == null) {
            currentSetState.value = rawSet
            lastSetState.value = currentSetState.value
        } else {
            // trySend does not suspend, which lets this plain side-effect callback call it.
            channel.trySend(rawSet)
        }
    }

}
