/*
 * Compose modifier element that creates a StateBinder carrying an AlignmentSpec and, on update,
 * writes the same spec into the existing node. Because equality compares the alignment, Compose
 * can keep the node instead of recreating it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class AlignmentElement(val alignment: AlignmentSpec) : ModifierNodeElement<StateBinder>() {
    override fun create(): StateBinder {
        val node = StateBinder()
        node.alignment = alignment
        return node
    }

    override fun update(node: StateBinder) {
        node.alignment = alignment
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "align"
        info.value = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AlignmentElement ?: return false
        return alignment == otherModifier.alignment
    }

    /**
     * Only the bias is hashed while equals compares the whole alignment, so equal alignments must
     * have equal bias for hashing to stay consistent with equals.
     */
    override fun hashCode(): Int = alignment.bias.hashCode()
}
