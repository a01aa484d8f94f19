/*
 * Modifier element that hands Compose the owner's existing root focus node instead of building a
 * new one, and leaves that node unchanged on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class RootFocusTargetElement(@JvmField val focusOwner: RootFocusOwner) : ModifierNodeElement<RootFocusNode>() {
    override fun create(): RootFocusNode = focusOwner.rootFocusNode
    override fun update(node: RootFocusNode) = Unit
    /**
     * Equality is by identity, while the hash comes from the shared node, so two elements can
     * share a hash and still be unequal.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = focusOwner.rootFocusNode.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "RootFocusTarget"
    }
}
