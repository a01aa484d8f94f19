/*
 * A Compose modifier element that passes scroll state and orientation to a ScrollNode, setting
 * both on create and again on update. Reverse scrolling is fixed at false.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class ScrollElement(
    val state: ScrollStateHolder,
    val isVertical: Boolean
) : ModifierNodeElement<ScrollNode>() {

    override fun create() = ScrollNode().also { node ->
        node.state = state
        node.isVertical = isVertical
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        // The constant false for reverse scrolling is the same for every instance, so hashes stay
        // consistent with equals, which leaves it out.
        result = 31 * result + false.hashCode()
        result = 31 * result + isVertical.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ScrollElement) return false
        return state == other.state && isVertical == other.isVertical
    }

    override fun update(node: ScrollNode) {
        node.state = state
        node.isVertical = isVertical
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "scroll"
        properties["state"] = state
        properties["reverseScrolling"] = false
        properties["isVertical"] = isVertical
    }
}
