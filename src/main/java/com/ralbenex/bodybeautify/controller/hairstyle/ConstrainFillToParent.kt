/*
 * A single stateless object that anchors a ConstraintLayout child to the parent's bottom edge and
 * stretches it across the parent's full width.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainFillToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // The width fills the space between the two parent links.
            width = Dimension.Companion.fillToConstraints
        }
    }
}
