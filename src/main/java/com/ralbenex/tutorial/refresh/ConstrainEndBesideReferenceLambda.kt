/*
 * Gives a constrained element constraints that center it vertically in the parent and end it 9dp
 * before the reference's start edge.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainEndBesideReferenceLambda(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainEndBesideReference()
    }

    private fun ConstrainScope.constrainEndBesideReference() {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Links this element's end edge to the reference's start edge, with a 9dp gap.
        end.linkTo(reference.start, margin = 9.dp)
    }

}
