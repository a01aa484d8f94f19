/*
 * Compose modifier element that creates a SpacingNode and copies its size and optional animated
 * insets into it on create and on every update. equals and hashCode compare only size and the two
 * insets, so name affects only the inspector.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

class SpacingElement(
    val size: Float,
    val startInset: AnimatedFloat? = null,
    val endInset: AnimatedFloat? = null,
    val name: String
) : ModifierNodeElement<SpacingNode>() {

    override fun create(): SpacingNode {
        return SpacingNode().also {
            it.size = size
            it.startInset = startInset
            it.endInset = endInset
        }
    }

    override fun update(node: SpacingNode) {
        node.size = size
        node.startInset = startInset
        node.endInset = endInset
    }

    override fun InspectorInfo.inspectableProperties() {
        this.name = this@SpacingElement.name
        this.value = size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacingElement) return false
        return size == other.size && startInset == other.startInset && endInset == other.endInset
    }

    override fun hashCode(): Int {
        // Null insets hash to 0; name is left out here to match equals.
        var result = startInset.hashCode()
        result = 31 * result + endInset.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
