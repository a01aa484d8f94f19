/*
 * Passes an onWatch callback to a WatchModifierNode: create sets it on a new node, and update
 * replaces it on the existing one. Two elements are equal only when their callbacks are equal, so
 * a different callback instance makes Compose call update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class WatchElement(val onWatch: suspend (SharedContent) -> Unit) :
    ModifierNodeElement<WatchModifierNode>() {
    override fun create(): WatchModifierNode = WatchModifierNode().also { it.onWatch = onWatch }

    override fun update(node: WatchModifierNode) {
        node.onWatch = onWatch
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "WatchModifier"
        properties["onWatch"] = onWatch
    }

    override fun equals(other: Any?) =
        this === other || (other is WatchElement && onWatch == other.onWatch)

    override fun hashCode() = onWatch.hashCode()

    override fun toString(): String {
        return "WatchModifierNodeElement(onWatch=$onWatch)"
    }
}
