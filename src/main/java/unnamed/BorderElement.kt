/*
 * Describes a modifier element that hands an interaction source, an indication and a shape to an
 * ExtraLayoutParams node. create builds a fresh node from these three values, and update pushes
 * them into an existing node. Equality and hashing decide whether Compose keeps the element, so
 * they must stay consistent with each other.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import kotlin.jvm.internal.Intrinsics

internal class BorderElement(
    val interactionSource: BorderSource,
    val indication: BorderIndication,
    val shape: BorderShape,
) : ModifierNodeElement<ModifierNode2>() {

    override fun create(): ModifierNode2 {
        val node = ExtraLayoutParams()
        node.source = interactionSource
        node.indication = indication
        // The node starts disabled, matching the false that update passes.
        node.enabled = false
        node.shape = shape
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderElement) return false
        // Source and indication compare by value, but the shape compares by identity, so two
        // distinct but equal-looking shape instances count as different elements.
        return Intrinsics.areEqual(interactionSource, other.interactionSource) &&
            Intrinsics.areEqual(indication, other.indication) &&
            shape === other.shape
    }

    override fun hashCode(): Int {
        val sourceHash = interactionSource.hashCode() * 31
        // The fixed false flag is mixed in here, and the shape's hash is added last.
        val combined = HashCombiner.combine((indication.hashCode() + sourceHash) * 31, 31, false)
        return shape.hashCode() + combined
    }

    override fun inspectableProperties(info: InspectorInfo) {}

    fun update(node: ExtraLayoutParams) {
        val currentShape = shape
        node.update(interactionSource, indication, false, currentShape)
    }

    override fun update(node: ModifierNode2) {
        update(node as ExtraLayoutParams)
    }
}
