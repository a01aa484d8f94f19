/*
 * Provides a Compose modifier element that ties a FocusRequesterNode to a FocusRequesterHolder.
 * create gives a new node the holder. Equality and hashing depend only on the holder, so elements
 * with the same holder compare equal, and update moves the node to a new holder.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class FocusRequesterElement(val focusRequester: FocusRequesterHolder) : ModifierNodeElement<FocusRequesterNode>() {
    override fun create(): FocusRequesterNode {
        val d = FocusRequesterNode()
        d.focusRequester = focusRequester
        return d
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false
        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun hashCode(): Int = focusRequester.hashCode()

    override fun inspectableProperties(ao: InspectorInfo) {
        ao.name = "focusRequester"
        ao.properties["focusRequester"] = focusRequester
    }

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"

    /**
     * The node is detached from its old holder's requester before being attached to the new one,
     * so the old holder does not keep the node.
     */
    override fun update(node: FocusRequesterNode) {
        node.focusRequester.focusRequester.detach(node)
        node.focusRequester = focusRequester
        focusRequester.focusRequester.attach(node)
    }
}
