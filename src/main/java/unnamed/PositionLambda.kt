package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * The liquify toolbar's onGloballyPositioned (kind 27, the only one called):
 * the row's bounds in the window go to [bounds], which the freeze guide
 * (GuideSheets.show) places itself by.
 */
class PositionLambda(
    private val bounds: MutableState<Rect?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        bounds.value = coordinates.boundsInWindow()
    }
}
