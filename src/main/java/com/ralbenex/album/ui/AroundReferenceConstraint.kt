/*
 * Aligns an element's start and end with a reference and centres it vertically in the gap between
 * 1dp below the reference's bottom and the parent's bottom.
 */
package com.ralbenex.album.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AroundReferenceConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

    fun applyConstraints(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.start)
            top.linkTo(reference.bottom, 1.dp)
            bottom.linkTo(parent.bottom)
            end.linkTo(reference.end)
        }
    }
}
