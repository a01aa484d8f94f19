/*
 * Links the top, bottom, start and end of a constrained element to the same edges of its parent,
 * for use wherever a ConstrainScope lambda is expected.
 */
package com.ralbenex.tutorial.ui

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrainToParent(scope)
    }

    private fun constrainToParent(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
