/*
 * Modifier element that creates a HoverableNode bound to one InteractionSource. On update it
 * cancels the node's state before switching the node to a new source. Equality and hash depend
 * only on the source, so recomposing with the same source does not trigger update.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class HoverableElement(
    private val interactionSource: InteractionSource
) : ModifierNodeElement<HoverableNode>() {
    override fun create() = HoverableNode().also {
        it.interactionSource = interactionSource
    }

    override fun update(node: HoverableNode) {
        if (node.interactionSource != interactionSource) {
            // Cancelling first clears state tied to the old source before the node is rebound.
            node.cancelState()
            node.interactionSource = interactionSource
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "hoverable"
        properties["interactionSource"] = interactionSource
        properties["enabled"] = true
    }

    override fun hashCode(): Int {
        return interactionSource.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoverableElement) return false

        if (other.interactionSource != interactionSource) return false

        return true
    }
}
