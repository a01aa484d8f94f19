/*
 * Builds and refreshes a PlaceableWrapper from an alignment, a size transform and a scope: create
 * copies all three into a new node, update copies them onto an existing one, and equals and
 * hashCode compare the same three.
 */
package unnamed

internal class AnimatedSizeElement<S>(
    val alignment: SlotHolder?,
    val sizeTransform: z6a,
    val scope: b40
) : tw9<PlaceableWrapper>() {
    override fun create(): PlaceableWrapper  =PlaceableWrapper(alignment, sizeTransform, scope)

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? AnimatedSizeElement<S>
            ?: return false
        return otherModifierElement.alignment == alignment &&
                otherModifierElement.sizeTransform == sizeTransform &&
                otherModifierElement.scope == scope
    }

    /**
     * A null alignment hashes as 0, and the other two fields are combined with the usual factor of
     * 31.
     */
    override fun hashCode(): Int = ((scope.hashCode() * 31) + (alignment?.hashCode() ?: 0)) * 31 +
            sizeTransform.hashCode()

    override fun inspectableProperties(info: ao7 ) {

        info.a = "sizeTransform"
        info.c.c("sizeAnimation", alignment)
        info.c.c("sizeTransform", sizeTransform)
        info.c.c("scope", scope)
    }

    override fun update(node: PlaceableWrapper) {
        node.alignment = alignment
        node.sizeTransform = sizeTransform
        node.scope = scope
    }
}
