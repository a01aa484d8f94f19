/*
 * Holds a minimum width and height for a ModifierNode2. create builds a node carrying both values,
 * and update copies them onto a node it is given. equals compares both values through
 * DimensionValue.equals, and inspectableProperties reports them under the key defaultMinSize.
 */
package unnamed

internal class DefaultMinSizeElement(
    val minWidth: Float,
    val minHeight: Float
) : NodeElement<ModifierNode2>() {

    override fun create(): ModifierNode2 {
        val modifierNode = ModifierNode2()
        modifierNode.minWidth = minWidth
        modifierNode.minHeight = minHeight
        return modifierNode
    }

    override fun equals(other: Any?): Boolean {
        if (other is DefaultMinSizeElement) {
            return DimensionValue.equals(this.minWidth, other.minWidth) &&
                    DimensionValue.equals(minHeight, other.minHeight)
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the two Float hashes with the multiplier 31, in the same field order that
        // equals checks.
        return (minWidth.hashCode() * 31) + minHeight.hashCode()
    }

    override fun inspectableProperties(info: InspectionInfo) {
        info.key = "defaultMinSize"
        val properties = info.properties
        properties.add("minWidth", DimensionValue(minWidth))
        properties.add("minHeight", DimensionValue(minHeight))
    }

    override fun update(node: ModifierNode2) {
        node.minWidth = minWidth
        node.minHeight = minHeight
    }
}
