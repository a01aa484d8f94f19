/*
 * Measures a constraint layout in Compose. Each pass hands the constraints, layout direction,
 * constraint set and revision to the shared measurer. It then places children through
 * ConstraintLayoutPlacement, using the same measurer and measurables.
 */
package com.ralbenex.puzzle.controller.shape

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val beforeState: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val revision: Int,
    private val afterState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading each state inside measure subscribes this pass to it, so a change to either
        // state triggers a remeasure even though the values are unused.
        beforeState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            revision,
        )
        afterState.value
        return layout(size.width, size.height, placementBlock = ConstraintLayoutPlacement(measurer, measurables))
    }
}
