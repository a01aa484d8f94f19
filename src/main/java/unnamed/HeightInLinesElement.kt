/*
 * Compose modifier element that passes a text style and a minimum and maximum line count to a
 * HeightInLinesNode. As a data class, its equals covers all three properties, so update runs only
 * when one of them changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private data class HeightInLinesElement(
    val textStyle: OverflowMode,
    val minLines: Int,
    val maxLines: Int
) : ModifierNodeElement<HeightInLinesNode>() {
    override fun create(): HeightInLinesNode {
        val node = HeightInLinesNode()
        node.textStyle = textStyle
        node.minLines = minLines
        node.maxLines = maxLines
        // A new node starts with both resolved heights at -1, while update hands the three inputs
        // to the node's own update method.
        node.resolvedMinHeight = -1
        node.resolvedMaxHeight = -1
        return node
    }

    override fun update(node: HeightInLinesNode) {
        node.update(textStyle, minLines, maxLines)
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "heightInLines"
        with(info.properties) {
            set("minLines", minLines)
            set("maxLines", maxLines)
            set("textStyle", textStyle)
        }
    }
}
