/*
 * Element that hands back the holder's existing rootNode, leaves it unchanged on update, and is
 * equal only to itself.
 */
package unnamed

internal class RootDragAndDropElement(
    val owner: DragDropHolder,
) : tw9<ji4>() {
    override fun create() = owner.rootNode

    override fun update(node: ji4) = Unit

    override fun hashCode() = owner.rootNode.hashCode()

    override fun equals(other: Any?) = other === this

    override fun ao7.inspectableProperties() {
        a = "RootDragAndDropNode"
    }
}
