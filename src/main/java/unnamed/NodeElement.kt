/*
 * Makes a ModifierNodeImpl that starts from NodeDefaults.INITIAL and holds the onChange size
 * callback, and on update passes the callback to the existing node.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class NodeElement(
    val onChange: (Size) -> Unit
) : ModifierNodeElement<ModifierNodeImpl>() {
    override fun create(): ModifierNodeImpl {
        val node = ModifierNodeImpl(NodeDefaults.INITIAL)
        node.callback = onChange
        return node

    }

    override fun update(node: ModifierNodeImpl) {
        node.update(onChange)
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    /**
     * Two elements are equal only when they hold the same callback instance.
     */
    override fun equals(other: Any?): Boolean =
        other is NodeElement && onChange === other.onChange

    override fun hashCode(): Int = onChange.hashCode()

}
