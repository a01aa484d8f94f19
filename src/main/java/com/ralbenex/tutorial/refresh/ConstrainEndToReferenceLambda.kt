/*
 * Supplies the constraints for the loading indicator: it is centred vertically in the parent and
 * its end edge sits 9dp before the reference's start edge.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainEndToReferenceLambda(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainEndToReference()
    }

    private fun ConstrainScope.constrainEndToReference() {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(reference.start, margin = 9.dp)
    }

}
