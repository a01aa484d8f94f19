/*
 * Gives a ConstraintLayout child the full width of its parent and puts the child's bottom edge on
 * the top edge of the given reference, so the child sits directly above it.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowReferenceAlt(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(reference.top)
            // With both horizontal edges linked to the parent, fillToConstraints makes the width
            // span the whole parent.
            width = Dimension.Companion.fillToConstraints
        }
    }
}
