/*
 * Gives a ConstraintLayout child the full width of its parent and places it directly above the
 * given reference, with the child's bottom edge on the reference's top edge.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowReference(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(reference.top)
            // fillToConstraints stretches the width across the space between the start and end
            // links, so the child takes the parent's full width.
            width = Dimension.Companion.fillToConstraints
        }
    }
}
