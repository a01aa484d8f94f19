/*
 * Modifier element that creates an Insets2Node holding properties and pushes new properties into
 * an existing node through update; equality on properties lets Compose keep the node when they
 * match.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class NodeElement4(
    val properties: Insets2
) : ModifierNodeElement<Insets2Node>() {
    override fun create(): Insets2Node {
        val node = Insets2Node()
        val tools = properties
        node.insets = tools
        return node
    }

    override fun update(node: Insets2Node) {
        node.update(properties)
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NodeElement4) return false
        return other.properties == this.properties
    }

    override fun hashCode(): Int {
        return properties.hashCode()
    }
}
