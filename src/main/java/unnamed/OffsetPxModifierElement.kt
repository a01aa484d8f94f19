/*
 * Compose modifier element that builds and refreshes an OffsetPxNode from an offset lambda, with
 * rtlAware always set to true. Inspection output is delegated to the inspector wrapper.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class OffsetPxModifierElement(
    val offset: Density.() -> IntOffset,
    val inspector: TypedFunctionWrapper,
) : ModifierNodeElement<OffsetPxNode>() {

    override fun create() = OffsetPxNode().apply {
        this.offset = this@OffsetPxModifierElement.offset;
        rtlAware = true
    }

    override fun update(node: OffsetPxNode) {
        node.update(offset, rtlAware = true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality checks the offset lambda by reference and ignores inspector, so a new lambda
        // instance makes the elements unequal; a non-matching type yields null here and returns
        // false.
        if ((other as? OffsetPxModifierElement)?.offset !== offset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        // rtlAware is fixed, so this adds only a constant to the hash.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=true)"

    override fun InspectorInfo.inspectableProperties() {
        inspector(this)
    }
}
