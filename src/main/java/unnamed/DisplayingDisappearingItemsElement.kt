/*
 * Compose modifier element that creates a DisappearingItemsDrawNode bound to an
 * ItemPlacementAnimator. When a recomposition supplies a different animator, it moves an attached
 * node over to that animator. Equality and hashing depend only on the animator, so Compose calls
 * update only when the animator changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class DisplayingDisappearingItemsElement(
    val animator: ItemPlacementAnimator
) : ModifierNodeElement<DisappearingItemsDrawNode>() {
    override fun create() = DisappearingItemsDrawNode().apply {
        this.animator = this@DisplayingDisappearingItemsElement.animator
    }

    override fun update(node: DisappearingItemsDrawNode) {
        // A detached node keeps its old animator. For an attached node, the old animator is
        // cleared and its lastState and lastIndex are reset before the new animator takes the node
        // as its displayingNode.
        if (node.animator != animator && node.node.isAttached) {
            node.animator.apply {
                clearAll()
                lastState = null
                lastIndex = -1
            }
            animator.displayingNode = node
            node.animator = animator
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DisplayingDisappearingItemsElement"
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false
        if (animator != other.animator) return false
        return true
    }

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=$animator)"
}
