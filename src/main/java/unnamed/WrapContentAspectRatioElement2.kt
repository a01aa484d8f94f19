/*
 * Compose modifier element that creates and updates a DynamicFloatNode from a ratio provider
 * function and an alignment. Compose compares a new element with the previous one through equals
 * to decide whether to call update on the existing node. For that reason, equality and hashCode
 * use both fields. The inspector properties and toString expose both fields for tooling.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class WrapContentAspectRatioElement2(
    private val ratioProvider: Function0<*>,
    private val align: Alignment,
) : ModifierNodeElement<DynamicFloatNode>() {
    override fun create(): DynamicFloatNode {
        return DynamicFloatNode().apply {
            provider = this@WrapContentAspectRatioElement2.ratioProvider
            transform = this@WrapContentAspectRatioElement2.align
        }
    }

    override fun update(node: DynamicFloatNode) {
        node.update(ratioProvider, align)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapContentAspectRatioElement2) return false
        // Kotlin lambdas compare by identity, so passing a new lambda instance makes the elements
        // unequal and leads Compose to call update.
        return ratioProvider == other.ratioProvider && align == other.align
    }

    override fun hashCode(): Int {
        var result = ratioProvider.hashCode()
        result = 31 * result + align.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "wrapContentAspectRatioProvider"
        properties["ratioProvider"] = ratioProvider
        properties["align"] = align
    }

    override fun toString(): String {
        return "WrapContentAspectRatioProviderElement(ratioProvider=$ratioProvider, align=$align)"
    }
}
