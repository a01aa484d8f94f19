/*
 * Supplies Compose with ConfigBinder nodes that carry a PainterSource. Create sets the painter on
 * a new node and update sets it on an existing node. Equality and hash code depend only on the
 * painter, so Compose compares elements by painter.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Element to update the modifier.
 */
internal class ContentNodeElement(
    val painter: PainterSource,
) : ModifierNodeElement<ConfigBinder>() {
    override fun create() = ConfigBinder().apply {
        config = painter
    }

    override fun update(node: ConfigBinder) {
        node.config = painter
    }

    override fun InspectorInfo.inspectableProperties() = Unit

    /**
     * Two elements are equal exactly when their painters are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherElement = other as? ContentNodeElement ?: return false

        return painter == otherElement.painter
    }

    override fun hashCode(): Int {
        return painter.hashCode()
    }
}
