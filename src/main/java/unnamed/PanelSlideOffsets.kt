package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The puzzle page's panel motions (written where the page named slots of the `MappingOp` bag, which
 * holds other classes' cases): [below] slides a part in from, and out to, its own height below its
 * place, as the other version's page moves its selection panel; [collapsed] is a part's size
 * folded to no height, to expand from and shrink to.
 */
object PanelSlideOffsets {
    @JvmField
    val below: (IntSize) -> IntOffset = { IntOffset(0, it.height) }

    @JvmField
    val collapsed: (IntSize) -> IntSize = { IntSize(it.width, 0) }
}
