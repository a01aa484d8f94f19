/*
 * Supplies a modifier element whose RequestConfigurer node gets AlignmentCompanion.Default as its
 * source. Equality and hash code ignore instance state, so any two AlignElement instances compare
 * equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * A [ModifierNodeElement] whose node always gets [AlignmentCompanion.Default] as its alignment.
 */
internal class AlignElement : ModifierNodeElement<RequestConfigurer>() {
    override fun create() = RequestConfigurer().apply { source = AlignmentCompanion.Default }

    /**
     * Re-applied on update, so a reused node gets the default source again.
     */
    override fun update(node: RequestConfigurer) { node.source = AlignmentCompanion.Default }

    override fun InspectorInfo.inspectableProperties() {
        name = "align"
        value = AlignmentCompanion.Default
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignElement) return false
        return AlignmentCompanion.Default == AlignmentCompanion.Default
    }

    override fun hashCode(): Int {
        return 0.0f.hashCode()
    }
}
