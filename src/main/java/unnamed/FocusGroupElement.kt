/*
 * Modifier element for a single focus group node that delegates to a focus target. As one object
 * with identity equality and a fixed hash, it has nothing to update.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

object FocusGroupElement : ModifierNodeElement<FocusGroupNode>() {
    override fun create() =
        FocusGroupNode().apply {
            delegate(FocusTargetNode(2, null, 10))
        }

    override fun update(node: FocusGroupNode) {
    }

    override fun hashCode(): Int = -1063782265

    override fun equals(other: Any?) = other === this

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "focusGroup"
    }
}
