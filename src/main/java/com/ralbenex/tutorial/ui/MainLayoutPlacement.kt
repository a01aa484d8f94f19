/*
 * Wraps a ConstraintLayout Measurer and its measured children as a placement lambda, so placing
 * the layout hands the scope to the measurer's performLayout.
 */
package com.ralbenex.tutorial.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MainLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
