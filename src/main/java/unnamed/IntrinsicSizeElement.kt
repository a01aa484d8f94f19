/*
 * Yields a node fixed at IntrinsicSize.Min with enforcement on, since create and update write the
 * same constant values. All instances compare equal and share a constant hash, so Compose can skip
 * update between recompositions.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class IntrinsicSizeElement : ModifierNodeElement<IntrinsicSizeNode>() {
    override fun create() = IntrinsicSizeNode(IntrinsicSize.Min, true)

    override fun update(node: IntrinsicSizeNode) {
        node.size = IntrinsicSize.Min
        node.enforce = true
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun equals(other: Any?) = other is IntrinsicSizeElement

    override fun hashCode(): Int {
        var result = IntrinsicSize.Min.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
