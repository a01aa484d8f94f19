/*
 * Builds a Compose modifier element whose PainterNode holds the painter, and on update writes the
 * painter onto the existing node. Equality and hash depend only on the painter, so an equal
 * painter makes the element compare as unchanged.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class NodeElementWrapper(
    private val painter: Painter
): ModifierNodeElement<PainterNode>() {

    override fun create(): PainterNode {
        val node = PainterNode()
        node.painter = painter
        return node
    }

    override fun update(node: PainterNode) {
        node.painter = painter
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? NodeElementWrapper ?: return false

        return painter == otherModifier.painter
    }

    override fun hashCode(): Int {
        return painter.hashCode()
    }
}
