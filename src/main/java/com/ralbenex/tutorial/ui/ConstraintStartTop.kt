/*
 * Pins an element 15dp from the parent's start and centers it vertically, with a 7dp margin at top
 * and bottom.
 */
package com.ralbenex.tutorial.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstraintStartTop : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, margin = 15.dp)
            top.linkTo(parent.top, margin = 7.dp)
            bottom.linkTo(parent.bottom, margin = 7.dp)
        }
    }
}
