package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The Compose calls the mask panel (MaskPanel) makes that Java can't name (their Dp, Color and Role
 * parameters give them mangled names): dp as a plain float, colours packed. Hands on to foundation
 * and material3.
 */
object MaskPanelParts {
    /** The options grid's columns: as many as fit, each at least minSize dp wide. */
    @JvmStatic
    fun adaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClick = onClick)

    /** material3's Surface with its default content colour, elevations and no border. */
    @JvmStatic
    @Composable
    fun Surface(modifier: Modifier, shape: Shape, color: Long, content: @Composable () -> Unit) {
        androidx.compose.material3.Surface(modifier = modifier, shape = shape, color = Color(color.toULong()), content = content)
    }
}
