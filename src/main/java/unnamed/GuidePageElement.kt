/*
 * Modifier element that creates a GuidePageNode around an OutputWriter delegate and moves an
 * existing node to a new delegate. Equality and hash use only the delegate, so Compose calls
 * update only when the delegate differs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class GuidePageElement(
    val delegate: OutputWriter
): ModifierNodeElement<GuidePageNode>() {
    override fun create(): GuidePageNode {
        return GuidePageNode(delegate)
    }

    /**
     * Swapping first removes listeners from the old delegate for the node's target. If the node is
     * attached, it marks all 511 dirty flags, adds an invalidate callback when getFieldLimit() is
     * nonzero, and invalidates the node. A detached node only gets the new delegate.
     */
    override fun update(node: GuidePageNode) {
        val originNode = node
        val originDelegate = originNode.delegate
        val currentDelegate = delegate
        if (originDelegate != currentDelegate) {
            originNode.delegate.removeListeners(originNode.target)
            originNode.delegate = currentDelegate
            if (originNode.isAttached) {
                originNode.dirtyFlags = 511
                val state = currentDelegate.payload as GuideHighlightState
                val fieldLimit = currentDelegate.getFieldLimit()
                // A field limit of 0 adds no callback to the state's listeners.
                if (fieldLimit != 0) {
                    state.listeners += AreaInvalidateCallback(
                        fieldLimit,
                        originNode.target
                    )
                }
                TreatmentButton.invalidateNode(originNode)
            }
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "GuidePageElement"
        properties["delegate"] = delegate
    }

    override fun toString(): String {
        return "GuidePageElement(delegate=${delegate})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidePageElement) return false
        return if (delegate != other.delegate) false else true
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }


}
