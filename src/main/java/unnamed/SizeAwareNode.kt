package unnamed

import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * A drawing node told its measured size (Compose's DrawModifierNode and LayoutAwareModifierNode,
 * for Java nodes such as OverlayNode: Java can't override onRemeasured, whose IntSize parameter
 * mangles its name). The size is handed on packed, the width in the high 32 bits.
 */
abstract class SizeAwareNode : DelegatingNode(), DrawModifierNode, LayoutAwareModifierNode {
    abstract fun setSize(size: Long)

    override fun onRemeasured(size: IntSize) {
        setSize((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
    }
}
