/*
 * Places the measured children through the Measurer, so their positions come from the Measurer's
 * layout results and not from this class.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacementLambda(
    private val measurer: Measurer,
    private val placeables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) is needed because performLayout is an extension on PlacementScope that is
        // declared inside Measurer.
        with(measurer) {
            scope.performLayout(placeables)
        }
    }

}
