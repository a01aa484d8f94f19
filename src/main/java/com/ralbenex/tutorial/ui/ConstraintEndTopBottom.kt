/*
 * Pins an element to the parent's end edge and centers it vertically between the parent's top and
 * bottom.
 */
package com.ralbenex.tutorial.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintEndTopBottom : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {

        scope.top.linkTo(scope.parent.top)

        scope.bottom.linkTo(scope.parent.bottom)

        scope.end.linkTo(scope.parent.end)
    }
}
