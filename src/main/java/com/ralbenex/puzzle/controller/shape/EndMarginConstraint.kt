/*
 * Pins an element's end edge to its parent's end, keeping a 30 dp gap.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object EndMarginConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, margin = 30.dp)
    }
}
