/*
 * Modifier element that carries a color holder and a fraction into a FractionModifierNode. create
 * builds a new node. update copies both fields onto the existing node when the element compares
 * unequal to the previous one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class FractionModifierElement(
    val color: AssetsHolder,
    val fraction: Float,
    val name: String
) : ModifierNodeElement<FractionModifierNode>() {

    override fun create(): FractionModifierNode {
        val node = FractionModifierNode()
        node.color = color
        node.fraction = fraction
        return node
    }

    override fun update(node: FractionModifierNode) {
        node.color = color
        node.fraction = fraction
    }

    override fun InspectorInfo.inspectableProperties() {
        name = this@FractionModifierElement.name
        properties["fraction"] = fraction
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FractionModifierElement) return false
        // Compares color by identity and ignores name, so an element that differs only in name
        // leaves the node as it is.
        return color === other.color && fraction == other.fraction
    }

    /**
     * Hashes the same two fields equals compares, so identical elements hash alike.
     */
    override fun hashCode(): Int {
        val result: Int = color.hashCode() * 31
        return result + java.lang.Float.hashCode(fraction)
    }

}
