/*
 * Whenever it receives layout coordinates, converts the measured height from pixels to Dp using
 * the given density and stores the result in the spacing state.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class UpdateHeightFromLayout(
    private val density: Density,
    private val spacing: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val heightDp = with(density) {
            // For example, a height of 300 px at density 2.0 gives 150.dp.
            coordinates.size.height.toDp()
        }
        // Writing the state lets composables that read spacing recompose with the new height.
        spacing.value = heightDp
    }
}
