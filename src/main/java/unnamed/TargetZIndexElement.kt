/*
 * Carries a z-index and a content state onto a TargetZIndexNode. create and update both copy the
 * two fields, and equals and hashCode compare them so that an element equal to the previous one
 * can be matched to its node.
 */
package unnamed

internal class TargetZIndexElement(
    val stateForContent: Any?,
    val zIndex: Float
) : tw9<TargetZIndexNode>() {
    override fun create(): TargetZIndexNode = TargetZIndexNode().also {
        it.zIndex = zIndex
        it.stateForContent = stateForContent
    }

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? TargetZIndexElement ?: return false
        return otherModifierElement.zIndex == zIndex &&
                otherModifierElement.stateForContent == stateForContent
    }

    /**
     * A null stateForContent hashes as 0, which agrees with equals treating two nulls as equal.
     */
    override fun hashCode(): Int = 31 * zIndex.hashCode() + (stateForContent?.hashCode() ?: 0)

    override fun inspectableProperties(info: ao7 ) {
        info.a = "targetContentZIndex"
        info.c.c("zIndex", zIndex)
        info.c.c("stateForContent", stateForContent)
    }

    override fun update(node: TargetZIndexNode) {
        node.zIndex = zIndex
        node.stateForContent = stateForContent
    }
}
