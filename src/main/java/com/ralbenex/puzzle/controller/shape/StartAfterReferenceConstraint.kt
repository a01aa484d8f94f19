/*
 * Places an element's start edge 12 dp after the given reference's end, so it follows that
 * reference horizontally.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartAfterReferenceConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(reference.end, margin = 12.dp)
    }
}
