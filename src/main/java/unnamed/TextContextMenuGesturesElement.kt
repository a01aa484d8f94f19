/*
 * Wraps an optional pre-show-context-menu callback as a modifier element. create builds a node
 * holding it, and update hands a different callback to the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class TextContextMenuGesturesElement(
    val onPreShowContextMenu: ((Any?, Any?) -> Any?)?
) : ModifierNodeElement<TextContextMenuGesturesNode>() {
    override fun create(): TextContextMenuGesturesNode =
        TextContextMenuGesturesNode(onPreShowContextMenu)

    override fun update(node: TextContextMenuGesturesNode) {
        node.update(onPreShowContextMenu)
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.key = "TextContextMenuGestures"
        info.store.set("onPreShowContextMenu", onPreShowContextMenu)
    }

    override fun hashCode(): Int {
        return onPreShowContextMenu.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContextMenuGesturesElement) return false
        // Compared by reference, so a newly created lambda makes the elements unequal and Compose
        // calls update. A null callback hashes to 0, so two null elements stay equal and hash
        // alike.
        return onPreShowContextMenu === other.onPreShowContextMenu
   }
}
