/*
 * Builds a WeightNode from the element's two values and, on recomposition, copies them into the
 * existing node. Equality and hash use both values, so two elements with the same weight and fill
 * compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element carrying a layout weight and whether the child fills it.
 */
internal class LayoutWeightElement(
    val weight: Float,
    val fill: Boolean
) : ModifierNodeElement<WeightNode>() {
    override fun create(): WeightNode {
        val node = WeightNode()
        node.weight = weight
        node.fill = fill
        return node
    }

    /**
     * Reuses the node and overwrites both fields, so the node always mirrors the latest element.
     */
    override fun update(node: WeightNode) {
        node.weight = weight
        node.fill = fill
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "weight"
        value = weight
        properties["weight"] = weight
        properties["fill"] = fill
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? LayoutWeightElement ?: return false
        return weight == otherElement.weight && fill == otherElement.fill
    }

    /**
     * Combines both fields, matching equals; for example weight 1f with fill true and weight 1f
     * with fill false hash differently.
     */
    override fun hashCode(): Int = weight.hashCode() * 31 + fill.hashCode()
}
