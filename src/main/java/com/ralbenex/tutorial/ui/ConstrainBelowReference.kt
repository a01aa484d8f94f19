/*
 * Constrain block that stretches an element's height to fill the space between the given
 * reference's bottom and the parent's bottom.
 */
package com.ralbenex.tutorial.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowReference(
    private val constrainedLayoutReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The height comes from the gap between the two links set below.
            height = Dimension.fillToConstraints
            //链接其top到指定元素的bottom
            top.linkTo(constrainedLayoutReference.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
