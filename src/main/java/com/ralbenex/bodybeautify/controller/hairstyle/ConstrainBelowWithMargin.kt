/*
 * Centres a ConstraintLayout child horizontally in its parent and places it above the given
 * reference with a 10 dp gap; the width is left at its default.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowWithMargin(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The 10.dp margin keeps a gap between this child's bottom and the reference's top.
            bottom.linkTo(reference.top, 10.dp)
        }
    }
}
