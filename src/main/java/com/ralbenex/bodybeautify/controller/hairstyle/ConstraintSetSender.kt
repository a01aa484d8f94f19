/*
 * Takes a snapshot of the layout scope's container object as a RawConstraintSet. If either state
 * has no set yet, the snapshot is written into both states. Once both hold a set, each later
 * snapshot goes to the channel instead.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val state: MutableState<RawConstraintSet?>,
    private val state1: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // A new RawConstraintSet is built on every invocation, from a clone of the container
        // object.
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        // The first set is stored directly; later ones go through the channel.
        if (state.value == null || state1.value == null) {
            state.value = rawSet
            // Both states end up holding the same instance.
            state1.value = state.value
        } else {
            // trySend does not suspend, and its result is ignored, so a set the channel cannot
            // accept is dropped.
            channel.trySend(rawSet)
        }
    }
}
