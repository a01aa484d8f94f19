/*
 * Constraint callback that anchors the indicator's bottom edge to the parent's top with a 7 dp
 * margin.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object IndicatorConstraintLambda {
    fun constrainIndicator(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(
            constrainScope.parent.top,
            7.dp
        )
    }
}
