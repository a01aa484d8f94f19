/*
 * Compose modifier element that creates a FocusableNode for an optional interaction source and
 * passes that source to the node on update. Equality and hash depend only on the source, so
 * Compose can reuse an existing node and call update when an equal element replaces it.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class FocusableElement(
    private val interactionSource: InteractionSource?
) : ModifierNodeElement<FocusableNode>() {
    override fun create(): FocusableNode {
        return FocusableNode(interactionSource, null, 6)
    }

    override fun update(node: FocusableNode) {
        node.update(interactionSource)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableElement) return false
        if (interactionSource != other.interactionSource) return false
        return true
    }

    override fun hashCode(): Int {
        return interactionSource?.hashCode() ?: 0
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "focusable"
        // enabled is always reported as true in the inspector.
        properties["enabled"] = true
        properties["interactionSource"] = interactionSource
    }
}
