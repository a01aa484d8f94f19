package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/**
 * Grid columns of at least [minSize] dp each, for the Java composables (GridCells.Adaptive takes
 * a Dp, which Java can't pass). Hands on to foundation's GridCells.Adaptive.
 */
class GridBase(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)
