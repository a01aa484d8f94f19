/*
 * A Compose modifier element that creates an InsetsModifier from its provider and hands the
 * provider to the existing node on update. Equality and hash depend only on the provider, so a new
 * element with an equal provider leaves the node as it is.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class NodeElement2(
    val consumedInsetsProvider: IntrinsicWidthStrategy
) : ModifierNodeElement<InsetsModifier>() {
    override fun create(): InsetsModifier {
        return InsetsModifier(consumedInsetsProvider)
    }

    override fun update(node: InsetsModifier) {
        node.update(consumedInsetsProvider)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement2) return false

        return other.consumedInsetsProvider == consumedInsetsProvider
    }

    override fun hashCode(): Int {
        return consumedInsetsProvider.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        // No properties.
    }
}
