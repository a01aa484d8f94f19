/*
 * Wraps a RectangleRequester as a Compose modifier element: create builds a CallbackNode2 with it,
 * and update hands the same requester to an existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class BringIntoViewRequesterElement(
    private val requester: RectangleRequester
) : ModifierNodeElement<CallbackNode2>() {
    override fun create(): CallbackNode2 = CallbackNode2(requester)
    override fun update(node: CallbackNode2) = node.update(requester)
    override fun hashCode(): Int = requester.hashCode()
    /**
     * Only the very same requester instance makes two elements equal, so a new requester object
     * makes the node update.
     */
    override fun equals(other: Any?): Boolean =
        other is BringIntoViewRequesterElement && other.requester === requester
    override fun InspectorInfo.inspectableProperties() {
        name = "requestRectangleBringIntoViewBridge"
    }
}
