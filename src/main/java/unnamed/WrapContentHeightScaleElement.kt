/*
 * Modifier element without parameters. create and update both give the node the default alignment
 * and default content scale, and equality, hash, inspector properties and toString all report
 * those same constants.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class WrapContentHeightScaleElement : ModifierNodeElement<WrapContentHeightNode>() {
    override fun create() =
        WrapContentHeightNode().apply {
            alignment = AlignmentCompanion.defaultAlignment
            contentScale = ContentScales.defaultScale
        }

    /**
     * Reapplies the same defaults to a reused node.
     */
    override fun update(node: WrapContentHeightNode) {
        node.update(AlignmentCompanion.defaultAlignment, ContentScales.defaultScale)
    }

    /**
     * Any instance of this class counts as equal, since the alignment test compares the shared
     * default with itself.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is WrapContentHeightScaleElement &&
                AlignmentCompanion.defaultAlignment == AlignmentCompanion.defaultAlignment)
    }

    /**
     * Combines constant zero floats with the content scale hash, so every instance hashes alike,
     * matching equals.
     */
    override fun hashCode(): Int {
        val combined = HashCombiner.combine(
            0.0f,
            0.0f.hashCode() * 31, 31
        )
        return ContentScales.defaultScale.hashCode() + combined
    }

    override fun InspectorInfo.inspectableProperties() {
        val info = this
        info.name = "WrapContentHeightScaleElement"
        val properties = info.properties
        properties.set("alignment", AlignmentCompanion.defaultAlignment)
        properties.set("contentScale", ContentScales.defaultScale)
    }

    override fun toString(): String =
        "WrapContentHeightScaleElement(alignment=${AlignmentCompanion.defaultAlignment}, contentScale=${ContentScales.defaultScale})"
}
