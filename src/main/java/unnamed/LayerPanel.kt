package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The puzzle page's background panel: its place over the board. */
object LayerPanel {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, layer: BaseLayer, host: ShapeContent2) {
        Box(modifier)
    }
}
