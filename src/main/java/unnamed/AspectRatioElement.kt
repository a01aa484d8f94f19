/*
 * Compose modifier element that carries a positive aspect ratio into an AspectRatioNode. It sets
 * the ratio when creating the node and copies it onto a reused node on update; equality by ratio
 * alone makes elements with the same ratio compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class AspectRatioElement(private val aspectRatio: Float) :
    ModifierNodeElement<AspectRatioNode>() {

    init {
        // Zero, negative and NaN ratios fail here with IllegalArgumentException.
        require(aspectRatio > 0) { "aspectRatio $aspectRatio must be > 0" }
    }

    override fun create() = AspectRatioNode().also { node ->
        node.aspectRatio = aspectRatio
    }

    override fun update(node: AspectRatioNode) {
        node.aspectRatio = aspectRatio
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AspectRatioElement ?: return false
        return aspectRatio == otherModifier.aspectRatio
    }

    override fun hashCode(): Int {
        return 31 * aspectRatio.hashCode() + false.hashCode()
    }
}
