/*
 * Constrains a layout item horizontally between two references: its start links to the left item's
 * end and its end to the right item's start.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainHorizontalPair(
    private val left: ConstrainedLayoutReference,
    private val right: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.constrainBetween()

    private fun ConstrainScope.constrainBetween() {
        start.linkTo(left.end)
        end.linkTo(right.start)
    }
}
