/*
 * Builds a Compose modifier element that creates a SizeChangedNode holding a size callback, and
 * passes a changed callback to an existing node through update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize

internal class SizeChangedElement(
    val callback: (IntSize) -> Unit
) : ModifierNodeElement<SizeChangedNode>() {
    override fun create(): SizeChangedNode {
        val sizeChangedNode = SizeChangedNode()
        sizeChangedNode.callback = callback
        // Both dimensions start at Int.MIN_VALUE, which no measured layout size takes.
        sizeChangedNode.lastSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)
        return sizeChangedNode
    }

    override fun update(node: SizeChangedNode) {
        node.update(callback)
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        // The callback is compared by reference, so a new lambda instance counts as a different
        // element. hashCode uses the same callback.
        return this === other || other is SizeChangedElement && callback === other.callback
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onSizeChanged"
        properties["onSizeChanged"] = callback
    }
}
