/*
 * Pins an element's top, start and end to its parent's, centring it horizontally at the parent's
 * top.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
