/*
 * A stateless singleton that creates a FocusGroupNode. Identity equality and a fixed hash leave
 * update nothing to copy.
 */
package unnamed

private object FocusGroupElement2 : tw9<FocusGroupNode>() {
    override fun create(): FocusGroupNode = FocusGroupNode()

    override fun hashCode(): Int {
        return -1929324230
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun inspectableProperties(info: ao7 ) {
        info.a = "FocusGroupProperties"
    }
    override fun update(node: FocusGroupNode) {
    }
}
