/*
 * Modifier element that creates a PropertyNode holding the callback, and on update passes a new
 * callback to the existing node.
 */
package unnamed

internal class PropertyNodeElement(
    val onPropertiesChange: PropertyCallback,
) : NodeElement() {

    override fun create(): ModifierNode2 = PropertyNode().apply {
        this.callback = onPropertiesChange
    }

    override fun update(node: ModifierNode2) {
        update(node as PropertyNode)
    }

    fun update(node: PropertyNode) {
        node.update(onPropertiesChange)
    }

    override fun hashCode(): Int {
        return onPropertiesChange.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyNodeElement) return false
        // Equality uses the identity of the callback, so a new callback instance counts as a
        // change and triggers update.
        return other.onPropertiesChange === onPropertiesChange
    }

    override fun inspectableProperties(info: InspectorData) = Unit
}
