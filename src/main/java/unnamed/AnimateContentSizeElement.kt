/*
 * Builds and updates an animate-content-size modifier node from a spring spec. Equality and
 * hashing depend only on that spec, so Compose reuses the node and calls update when the spec
 * changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class AnimateContentSizeElement(
    val animationSpec: SpringSpec<IntSize>,
) : ModifierNodeElement<AnimateContentSizeNode>() {
    override fun create(): AnimateContentSizeNode {
        return AnimateContentSizeNode(animationSpec)
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.key = "animateContentSize"
        info.store.set("animationSpec", animationSpec)
        info.store.set("alignment", Alignment3.defaultAlignment)
        info.store.set("finishedListener", null)
    }

    override fun update(node: AnimateContentSizeNode) {
        node.animationSpec = animationSpec
    }

    override fun equals(other: Any?): Boolean {
        val eltOther = other as? AnimateContentSizeElement ?: return false
        return eltOther.animationSpec == this.animationSpec &&
            Alignment3.defaultAlignment == Alignment3.defaultAlignment
    }

    /**
     * The two float terms are constants, so elements with equal specs always get equal hashes, as
     * equals requires.
     */
    override fun hashCode(): Int {
        val result = animationSpec.hashCode() * 31
        val sizeHash = (-1.0f).hashCode() * 31
        return ((-1.0f).hashCode() + sizeHash + result) * 31
    }
}
