/*
 * Wraps a one-argument function as a Compose modifier element that creates a CallbackNode holding
 * it and reassigns it on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class NodeElement3(
    val value: Function1<Any?, Any?>
) : ModifierNodeElement<CallbackNode>() {

    override fun create(): CallbackNode {
        val z = CallbackNode()
        z.callback = value
        return z
    }

    override fun update(node: CallbackNode) {
        node.callback = value
    }

    override fun InspectorInfo.inspectableProperties() {}

    override fun hashCode(): Int {
        val i = false.hashCode() * 31
        return i + value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is NodeElement3) { return false }
        val x = other
        // Equality is reference identity of the function, so a new lambda instance makes elements
        // unequal and Compose calls update.
        return value === x.value
    }
}
