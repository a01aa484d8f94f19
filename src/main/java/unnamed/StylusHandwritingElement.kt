/*
 * Modifier element that creates a StylusHandwritingNode holding the slop callback and, on update,
 * swaps the callback into the existing node. Equality and hashCode depend only on the callback,
 * compared by reference, so a new lambda instance counts as a changed element and leads to update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class StylusHandwritingElement(
    val onHandwritingSlopExceeded: () -> Unit
) : ModifierNodeElement<StylusHandwritingNode>() {
    override fun create(): StylusHandwritingNode =
        StylusHandwritingNode(onHandwritingSlopExceeded)

    override fun update(node: StylusHandwritingNode) {
        node.handler = onHandwritingSlopExceeded
    }

    override fun hashCode(): Int = onHandwritingSlopExceeded.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHandwritingElement) return false
        return onHandwritingSlopExceeded === other.onHandwritingSlopExceeded
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "stylusHandwriting"
        properties["onHandwritingSlopExceeded"] = onHandwritingSlopExceeded
    }
}
