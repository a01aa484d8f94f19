/*
 * Stateless singleton constraint: the element starts 10dp from the parent start and is vertically
 * centred, with nothing limiting its end side.
 */
package com.ralbenex.album.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object StartToParentConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

    fun applyConstraints(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, 10.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
