/*
 * Stateless singleton element: equals accepts only this object, hashCode is 0, and update leaves
 * the node untouched.
 */
package unnamed

internal object NoOpModifierElement : tw9<NoOpModifierNode>() {

    override fun inspectableProperties(info: ao7) {}

    override fun equals(other: Any?): Boolean = other is NoOpModifierElement
    override fun hashCode(): Int = 0

    override fun update(node: NoOpModifierNode) {}
}
