/*
 * Carries four padding values into a PaddingNode and rejects negative ones when constructed.
 * create and update copy the same values and set rtlAware to true in both. equals and hashCode
 * cover only the four values, so inspectAction plays no part in equality.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspectAction: (InspectorInfo) -> Unit,
) : ModifierNodeElement<PaddingNode>() {
    init {
        // Padding should not have negative values; NaN passes the check
        val failedCheck =
            !((start >= 0f || start.isNaN()) and (top >= 0f || top.isNaN()) and
                (end >= 0f || end.isNaN()) and (bottom >= 0f || bottom.isNaN()))
        // Example: top = -0.5 fails, while all four at 0 pass.
        if (failedCheck) {
            Preconditions.fail("Padding must be non-negative")
        }
    }

    override fun create(): PaddingNode {
        val node = PaddingNode()
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = true
        return node
    }

    override fun update(node: PaddingNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = true
    }

    override fun inspectableProperties(info: InspectorInfo) {
        inspectAction(info)
    }

    override fun hashCode(): Int {
        var result = start.hashCode() * 31
        result = HashCodes.mix(top, result, 31)
        result = HashCodes.mix(end, result, 31)
        result = HashCodes.mix(bottom, result, 31)
        // The true term adds a constant for rtlAware, which create and update set the same way.
        return true.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PaddingElement) return false
        // inspectAction is not compared, so elements with equal padding and different inspectors
        // count as equal.
        return DpValues.areEqual(start, other.start) &&
            DpValues.areEqual(top, other.top) &&
            DpValues.areEqual(end, other.end) &&
            DpValues.areEqual(bottom, other.bottom)
    }
}
