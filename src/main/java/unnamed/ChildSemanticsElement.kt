/*
 * Wraps a PaintSettings value as a Compose modifier element that creates and updates a
 * SemanticsModifierNode2 whose delegate is that value, invalidating semantics on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ChildSemanticsElement(
    val semantics: PaintSettings
) : ModifierNodeElement<SemanticsModifierNode2>() {

    override fun create(): SemanticsModifierNode2 {
        return SemanticsModifierNode2().apply { 
            delegate = semantics
        }
    }

    override fun update(node: SemanticsModifierNode2) {
        node.delegate = semantics
        NodeBufferOps.requireLayoutNode(node).invalidateSemantics()
    }

    override fun hashCode(): Int {
        return semantics.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildSemanticsElement) return false
        // Equality is by identity of the held settings, so an equal but distinct PaintSettings
        // instance still counts as a change and triggers update.
        return semantics === other.semantics
    }

    override fun inspectableProperties(inspectorInfo: ResultHolder) {
        inspectorInfo.key = "childSemantics"
        inspectorInfo.store.set("properties", semantics)
    }
}
