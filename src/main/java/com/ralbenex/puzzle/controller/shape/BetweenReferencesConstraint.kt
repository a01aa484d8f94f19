/*
 * Pins a layout element's start edge to one reference's end and its end edge to another's start,
 * so it sits horizontally between the two.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BetweenReferencesConstraint(
    private val leftReference: ConstrainedLayoutReference,
    private val rightReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(leftReference.end)
        scope.end.linkTo(rightReference.start)
    }
}
