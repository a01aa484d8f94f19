/*
 * Spans the element across the full parent width and centres it between the parent top and the
 * reference's top, so it sits above the reference.
 */
package com.ralbenex.album.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowReferenceConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

    fun applyConstraints(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(reference.top)
            end.linkTo(parent.end)
        }
    }
}
