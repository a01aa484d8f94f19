/*
 * Builds a FocusKeyNode for the given view; update does nothing and elements are equal only to
 * themselves.
 */
package unnamed

internal class NodeFactory(private val view: ComposeView2) :
    androidx.compose.ui.node.ModifierNodeElement<FocusKeyNode>() {
    override fun create(): FocusKeyNode = FocusKeyNode(view)

    override fun update(node: FocusKeyNode) { }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = view.hashCode()
}
