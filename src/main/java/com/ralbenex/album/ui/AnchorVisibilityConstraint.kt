/*
 * Supplies ConstraintLayout constraints for one element: vertically centred in the parent, its end
 * 10dp before the given vertical anchor, and shown or removed from layout depending on the toolbar
 * state.
 */
package com.ralbenex.album.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import s3.ToolbarState

class AnchorVisibilityConstraint(
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val toolbarState: ToolbarState
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = applyConstraints(constrainAs)

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(anchor, 10.dp)
            // Read each time the constraints are applied; Gone also drops the element's space from
            // layout.
            visibility =
                if (toolbarState.isVisible()) androidx.constraintlayout.compose.Visibility.Visible else androidx.constraintlayout.compose.Visibility.Gone
        }
    }
}
