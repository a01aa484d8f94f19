/*
 * A Compose modifier element that carries a float ratio and a LongTransform alignment into a
 * WrapContentAspectRatioNode. create builds the node from both values. Later equal-or-not checks
 * between elements decide whether update hands the new values to the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/** Modifier element that creates and updates a [WrapContentAspectRatioNode] with the given
 * ratio and alignment.
 */
internal class WrapContentAspectRatioElement(
    val ratio: Float,
    val alignment: LongTransform
) : ModifierNodeElement<WrapContentAspectRatioNode>() {

    override fun create(): WrapContentAspectRatioNode = WrapContentAspectRatioNode(
        ratio = ratio, alignment = alignment
    )

    override fun update(node: WrapContentAspectRatioNode) {
        // Both values reach the reused node through its own update call rather than being assigned
        // field by field.
        return node.update(ratio = ratio, alignment = alignment)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapContentAspectRatioElement) return false
        // compareTo is used instead of != so that two NaN ratios count as equal and 0.0f differs
        // from -0.0f. This matches Float.hashCode below, so equal elements always hash alike.
        if (ratio.compareTo(other.ratio) != 0) return false
        return alignment == other.alignment
    }

    override fun hashCode(): Int {
        var result = ratio.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }

    override fun toString(): String = "WrapContentAspectRatioElement(ratio=$ratio, align=$alignment)"

    override fun InspectorInfo.inspectableProperties() {
        name = "wrapContentAspectRatio"
        properties["ratio"] = ratio
        properties["align"] = alignment
    }
}
