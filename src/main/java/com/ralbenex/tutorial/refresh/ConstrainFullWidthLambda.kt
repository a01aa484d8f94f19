/*
 * Stretches a constrained element between all four edges of the parent.
 */
package com.ralbenex.tutorial.refresh

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainFullWidthLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainFullWidth()
    }

    private fun ConstrainScope.constrainFullWidth() {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // With both horizontal edges linked to the parent, the element is centred horizontally, as
        // the vertical links centre it vertically.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

}
