/*
 * Builds and refreshes a ConstraintPercentNode from a max percent, a max size and an alignment,
 * with the minimum percent and minimum size always set to UNSPECIFIED. create copies all five
 * values into a new node. update overwrites an existing node's values and then asks its layout
 * node for only as much work as the change needs: new measurements if any size bound changed, a
 * relayout if only the alignment changed, and nothing otherwise or while detached. equals and
 * hashCode both rest on the same three varying values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

// Two packed NaN floats; used as the fixed minimum percent and the fixed minimum size.
private const val UNSPECIFIED = 9205357640488583168L

internal class ConstraintPercentElement(
    val maxPercent: Long,
    val maxSize: Long,
    val alignment: LongTransform,
) : ModifierNodeElement<ConstraintPercentNode>() {
    override fun create(): ConstraintPercentNode {
        val node = ConstraintPercentNode()
        node.minPercent = UNSPECIFIED
        node.maxPercent = maxPercent
        node.minSize = UNSPECIFIED
        node.maxSize = maxSize
        node.alignment = alignment
        return node
    }

    override fun inspectableProperties(inspector: InspectorInfo) {
        inspector.name = "constraintPercent"
        val p = inspector.properties
        p.property("minPercent", FloatUtils(UNSPECIFIED))
        p.property("maxPercent", FloatUtils(maxPercent))
        p.property("minSize", ConstraintSize(UNSPECIFIED))
        p.property("maxSize", ConstraintSize(maxSize))
        p.property("alignment", alignment)
    }

    override fun hashCode(): Int {
        // Folds maxPercent, then the fixed minimum size, then maxSize into the seed through
        // EncryptedBlobInputStream2.hashCode, passing 31 each time; alignment's hash is added at
        // the end.
        var result = EncryptedBlobInputStream2.hashCode(UNSPECIFIED.hashCode() * 31, 31, maxPercent)
        result = EncryptedBlobInputStream2.hashCode(result, 31, UNSPECIFIED)
        result = EncryptedBlobInputStream2.hashCode(result, 31, maxSize)
        return alignment.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstraintPercentElement) return false
        // The UNSPECIFIED-to-UNSPECIFIED checks compare a constant with itself, so equality is
        // decided by maxPercent, maxSize and alignment.
        return FloatUtils.areEqual(UNSPECIFIED, UNSPECIFIED) &&
                FloatUtils.areEqual(maxPercent, other.maxPercent) &&
                ConstraintSize.areEqual(UNSPECIFIED, UNSPECIFIED) &&
                ConstraintSize.areEqual(maxSize, other.maxSize) &&
                alignment == other.alignment
    }

    override fun toString(): String {
        return "ConstraintPercentElement(" +
                "minPercent=${FloatUtils.asString(UNSPECIFIED)}, " +
                "maxPercent=${FloatUtils.asString(maxPercent)}, " +
                "minSize=${ConstraintSize.asString(UNSPECIFIED)}, " +
                "maxSize=${ConstraintSize.asString(maxSize)}, " +
                "alignment=$alignment)"
    }

    override fun update(node: ConstraintPercentNode) {
        val targetMaxPercent = maxPercent
        val targetMaxSize = maxSize
        val targetAlignment = alignment
        // The node's current values are read before they are overwritten below. A node whose
        // minimums differ from UNSPECIFIED also counts as a size change.
        val sizeUnchanged = FloatUtils.areEqual(node.minPercent, UNSPECIFIED) &&
                FloatUtils.areEqual(node.maxPercent, targetMaxPercent) &&
                ConstraintSize.areEqual(node.minSize, UNSPECIFIED) &&
                ConstraintSize.areEqual(node.maxSize, targetMaxSize)
        val alignmentUnchanged = node.alignment == targetAlignment
        node.minPercent = UNSPECIFIED
        node.maxPercent = targetMaxPercent
        node.minSize = UNSPECIFIED
        node.maxSize = targetMaxSize
        node.alignment = targetAlignment
        // A detached node only stores the new values and makes no layout request.
        if (node.isAttached) {
            if (!sizeUnchanged) {
                // Returning here means at most one request is made per update, even when the
                // alignment changed as well.
                LayoutNodes.requireLayoutNode(node).invalidateMeasurements()
                return
            }
            if (!alignmentUnchanged) {
                // The size bounds are unchanged, so the existing measurements stay and only a
                // relayout is requested.
                LayoutNodes.requireLayoutNode(node).requestRelayout(false)
            }
        }
    }
}
