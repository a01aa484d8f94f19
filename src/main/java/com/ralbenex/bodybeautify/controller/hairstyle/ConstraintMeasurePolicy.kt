/*
 * Passes Compose measuring and placement to a ConstraintLayout Measurer. The measurer first sizes
 * the children against the incoming constraints and the stored constraint set. The container then
 * takes that size. Placement runs inside the layout block, after measuring. Two observed states
 * are read around the measure call, so a change to either one triggers another pass.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy(
    private val measureState: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val version: Int,
    private val layoutState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the states makes the measure pass observe their changes.
        measureState.value
        // The version field is passed through as the optimization level, and the measurer returns
        // the container's final width and height.
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = version
        )
        layoutState.value
        // Children are placed by performLayout when the placement block runs, which is always
        // after performMeasure has sized them.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables)
        }
    }
}
