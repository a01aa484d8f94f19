package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider as ComposePopupPositionProvider

/**
 * Compose's PopupPositionProvider over the tree's PopupPositionProvider (its logic: centred under the
 * anchor), which Java can't make implement the library's interface. The adjust tool's text popup
 * (LocalAdjustContent.valueContent, which names it SelectionHolder) is placed by it.
 */
class PopupPositionBridge @JvmOverloads constructor(
    private val logic: PopupPositionProvider = PopupPositionProvider(),
) : ComposePopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize,
    ): IntOffset {
        val anchor = ImageSpanAlignment(anchorBounds.left, anchorBounds.top, anchorBounds.right, anchorBounds.bottom)
        val packed = logic.calculatePosition(anchor, packed(windowSize), layoutDirection, packed(popupContentSize))
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    private fun packed(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
