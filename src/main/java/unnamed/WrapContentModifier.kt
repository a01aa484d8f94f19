/*
 * A Compose modifier element that creates a WrapContentNode and, on recomposition, copies its
 * direction, unbounded flag and alignment callback into the existing node. equals and hashCode use
 * only direction, unbounded and alignment, which decides whether update runs.
 */
package unnamed

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

private class WrapContentModifier(
    val direction: Orientation,
    val unbounded: Boolean,
    val alignmentCallback: (IntSize, LayoutDirection) -> BiasAlignment,
    val alignment: Any,
    val name: String,
) : ModifierNodeElement<WrapContentNode>() {
    override fun create(): WrapContentNode = WrapContentNode().also {
        it.direction = direction
        it.unbounded = unbounded
        it.alignmentCallback = alignmentCallback
    }

    /**
     * alignmentCallback and name take no part, so elements that differ only in these count as
     * equal and the node keeps its old callback.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapContentModifier) return false
        return direction == other.direction &&
                unbounded == other.unbounded &&
                alignment == other.alignment
    }

    /**
     * Built from the same three fields as equals, so equal elements always hash alike.
     */
    override fun hashCode(): Int =
        (direction.hashCode() * 31 + unbounded.hashCode()) * 31 + alignment.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = this@WrapContentModifier.name
        properties["align"] = alignment
        properties["unbounded"] = unbounded
    }

    override fun update(node: WrapContentNode) {
        node.direction = direction
        node.unbounded = unbounded
        node.alignmentCallback = alignmentCallback
    }
}
