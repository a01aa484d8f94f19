/*
 * Configures a Compose FractionalSizeModifier node with a width fraction, a height fraction fixed
 * at 1, a width in Dp and a NaN height Dp. The node is built from these four values when created.
 * Compose passes the node back to update, which copies the values over and asks for a remeasure.
 * equals and hashCode cover the same four values, so Compose can tell when two elements match.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

private class FillConstraintElement(
    val maxWidthFraction: Float,
    val maxWidthDp: Dp
) : ModifierNodeElement<FractionalSizeModifier>() {
    override fun create() = FractionalSizeModifier().also {
        it.minWidthFraction = maxWidthFraction
        it.minHeightFraction = 1f
        it.maxWidthFraction = maxWidthDp
        it.maxHeightFraction = Dp(Float.NaN)
    }

    override fun update(node: FractionalSizeModifier) {
        // Each field is compared first, so when the node already holds every value it is left
        // untouched and no remeasure is requested.
        if (node.minWidthFraction != maxWidthFraction ||
            node.minHeightFraction != 1f ||
            node.maxWidthFraction != maxWidthDp ||
            node.maxHeightFraction != Dp(Float.NaN)
        ) {
            node.minWidthFraction = maxWidthFraction
            node.minHeightFraction = 1f
            node.maxWidthFraction = maxWidthDp
            node.maxHeightFraction = Dp(Float.NaN)
            // Only an attached node is asked to invalidate its measurements; a detached node just
            // keeps the new values.
            if (node.isAttached) {
                NodeBufferOps.requireLayoutNode(node).invalidateMeasurements()
            }
        }
    }

    /**
     * Combines the same four values, in the same order that equals checks them, with multiplier
     * 31, so equal elements produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = maxWidthFraction.hashCode()
        result = result * 31 + 1f.hashCode()
        result = result * 31 + maxWidthDp.hashCode()
        result = result * 31 + Dp(Float.NaN).hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillConstraintElement) return false

        if (maxWidthFraction.compareTo(other.maxWidthFraction).compareTo(0) != 0) return false
        if (1f.compareTo(1f).compareTo(0) != 0) return false
        if (maxWidthDp != other.maxWidthDp) return false
        if (Dp(Float.NaN) != Dp(Float.NaN)) return false

        return true
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "fillConstraint"
        properties["maxWidthFraction"] = maxWidthFraction
        properties["maxHeightFraction"] = 1f
        properties["maxWidthDp"] = maxWidthDp
        properties["maxHeightDp"] = Dp(Float.NaN)
    }

    override fun toString(): String = "FillConstraintElement(" +
            "maxWidthFraction=$maxWidthFraction, " +
            "maxHeightFraction=1.0, " +
            "maxWidthDp=$maxWidthDp, " +
            "maxHeightDp=${Dp(Float.NaN)})"
}
