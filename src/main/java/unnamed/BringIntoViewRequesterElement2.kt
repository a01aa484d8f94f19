/*
 * Modifier element that creates a BringIntoViewRequesterNode holding an optional ActionDispatcher
 * and, on update, moves the node from its old dispatcher's actions to the new one's.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class BringIntoViewRequesterElement2(
    val requester: ActionDispatcher?,
) : ModifierNodeElement<BringIntoViewRequesterNode>() {
    override fun create(): BringIntoViewRequesterNode {
        return BringIntoViewRequesterNode(requester)
    }

    override fun hashCode(): Int {
        return requester.hashCode()
    }

    /**
     * Elements are equal exactly when their requesters are equal, and that equality decides
     * whether update runs.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is BringIntoViewRequesterElement2 && other.requester == requester)
    }

    /**
     * The node is removed before it is added, so it is not left in both lists, and a null
     * requester only detaches it.
     */
    override fun update(node: BringIntoViewRequesterNode) {
        node.requester?.actions?.remove(node)
        requester?.actions?.add(node)
        node.requester = requester
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "bringIntoViewRequester"
        properties["bringIntoViewRequester"] = requester
    }
}
