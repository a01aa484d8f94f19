package com.ralbenex.tutorial.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins all four edges to the parent, so the element is bounded by the parent on both axes.
 */
object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrainToParent(scope)
    }

    private fun constrainToParent(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
