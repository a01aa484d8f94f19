/*
 * Wraps a layout-coordinates callback in a modifier element that creates an
 * OnGloballyPositionedNode holding the callback. When the element changes, update hands the new
 * callback to the existing node instead of building a new one. Equality compares lambda identity,
 * so any new lambda instance counts as a change and triggers update.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Creates an [OnGloballyPositionedNode] holding the [onGloballyPositioned] callback.
 */
private class OnGloballyPositionedElement(val onGloballyPositioned: (LayoutCoordinates) -> Unit) :
    ModifierNodeElement<OnGloballyPositionedNode>() {
    override fun create() = OnGloballyPositionedNode().also {
        it.callback = onGloballyPositioned
    }

    override fun update(node: OnGloballyPositionedNode) {
        node.callback = onGloballyPositioned
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnGloballyPositionedElement) return false
        // Identity comparison means two lambdas with the same code but different instances are
        // unequal.
        return this.onGloballyPositioned === other.onGloballyPositioned
    }

    override fun hashCode(): Int {
        return onGloballyPositioned.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onGloballyPositioned"
        properties["onGloballyPositioned"] = onGloballyPositioned
    }
}
