/*
 * Modifier element that hands its layoutId to a LayoutIdNode: create builds a node holding the id,
 * and update writes the id onto an existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element that attaches a layoutId to its node.
 */
private class LayoutIdElement(
    val layoutId: Any
) : ModifierNodeElement<LayoutIdNode>() {

    override fun create(): LayoutIdNode {
        return LayoutIdNode().also { it.value = layoutId }
    }

    override fun update(node: LayoutIdNode) {
        node.value = layoutId
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    /**
     * Equality and hashCode depend only on layoutId, so two elements with equal ids count as the
     * same modifier.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is LayoutIdElement && this.layoutId == other.layoutId)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layoutId"
        value = layoutId
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
