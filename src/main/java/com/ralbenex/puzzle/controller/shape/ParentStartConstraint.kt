/*
 * Aligns an element's start edge with its parent's start edge, without margin.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
    }
}
