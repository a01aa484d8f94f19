/*
 * Positions an element 4dp after a reference's end, vertically centred on it, and rotates it about
 * the Z axis by the current value of a Compose State<Float>.
 */
package com.ralbenex.album.ui

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RotationConstraint(
    private val reference: ConstrainedLayoutReference,
    private val state: State<Float>
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

    fun applyConstraints(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.end, 4.dp)
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            // Sampled only when this block runs, not tracked afterwards.
            rotationZ = state.value
        }
    }
}
