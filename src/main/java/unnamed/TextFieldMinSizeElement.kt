/*
 * Compose modifier element that creates a TextFieldMinSizeNode for a ComposeState and pushes a new
 * state into an existing node through update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class TextFieldMinSizeElement(val style: ComposeState) : ModifierNodeElement<TextFieldMinSizeNode>() {
    override fun create() = TextFieldMinSizeNode(style)

    override fun update(node: TextFieldMinSizeNode) {
        node.update(style)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "textFieldMinSize"
        properties["style"] = style
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextFieldMinSizeElement) return false

        // Equality and hashCode depend only on style, so an element with an equal style lets
        // Compose keep the node without calling update.
        return style == other.style
    }

    override fun hashCode(): Int = style.hashCode()
}
