/*
 * Carries a color grid's settings (selected color, row count, corner radius, stroke width and
 * color, change callback) into a ColorGridNode, with the column count fixed at 12. create builds a
 * fresh node from these values. update compares the node's current values with the new ones,
 * copies the new values in, then marks only the parts that differ as dirty or invalidated. equals
 * and hashCode let the framework tell whether a new element differs from the previous one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ColorGridElement(
    private val selectedColor: Long,
    rows: Int,
    private val cornerRadius: Float,
    private val strokeWidth: Float,
    private val strokeColor: Long,
    private val onColorChange: (Int) -> Unit,
) : ModifierNodeElement<ColorGridNode>() {

    /**
     * Narrowed to a Byte so it compares directly with the node's rows in update and equals; toByte
     * keeps only the low eight bits of the Int.
     */
    private val rows = rows.toByte()

    override fun create(): ColorGridNode = ColorGridNode(
        selectedColor = selectedColor,
        rows = rows,
        cornerRadius = cornerRadius,
        strokeWidth = strokeWidth,
        strokeColor = strokeColor,
        onColorChanged = onColorChange,
    )

    override fun update(node: ColorGridNode) {
        // The grid always has 12 columns
        val gridChanged = node.columns != 12.toByte() || node.rows != rows
        val radiusChanged = !DimensionValue.areEqual(node.cornerRadius, cornerRadius)
        // A grid change forces selectionChanged to true, so the selection is recomputed for the
        // new grid even if the color is the same.
        val selectionChanged = if (!gridChanged) {
            !isEqual(node.selectedColor, selectedColor)
        } else {
            true
        }
        // Stroke color is compared only when selection, radius and width are all unchanged; any of
        // those differing makes strokeChanged true. For example, same grid and color but radius 4
        // to 8 gives true.
        val strokeChanged = if (!selectionChanged &&
            DimensionValue.areEqual(node.cornerRadius, cornerRadius) &&
            DimensionValue.areEqual(node.strokeWidth, strokeWidth)
        ) {
            !isEqual(node.strokeColor, strokeColor)
        } else {
            true
        }

        node.selectedColor = selectedColor
        node.columns = 12
        node.rows = rows
        node.cornerRadius = cornerRadius
        node.strokeWidth = strokeWidth
        node.strokeColor = strokeColor
        node.onColorChanged = onColorChange
        // Set on every update, whether or not anything differs.
        node.selectionDirty = true

        if (selectionChanged) {
            // Runs after the new values are copied in, so updateSelection sees the new grid and
            // color.
            node.updateSelection()
        }

        if (gridChanged || radiusChanged) {
            node.gridDirty = true
        }

        if (gridChanged) {
            // Layout is invalidated only for an attached node; a grid change skips the stroke
            // branch, since relayout already follows.
            if (node.isAttached) {
                NodeBufferOps.layoutNodeOf(node).invalidateLayout()
            }
        } else if (strokeChanged) {
            TreatmentButton.invalidate(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorGridElement) return false

        return isEqual(selectedColor, other.selectedColor) &&
            rows == other.rows &&
            DimensionValue.areEqual(cornerRadius, other.cornerRadius) &&
            DimensionValue.areEqual(strokeWidth, other.strokeWidth) &&
            isEqual(strokeColor, other.strokeColor) &&
            onColorChange == other.onColorChange
    }

    override fun hashCode(): Int {
        var result = 31 * selectedColor.hashCode()
        result = ColorUtils.hashInt(rows.toInt(), result, 31)
        // The fixed column count is folded into the hash even though it never varies.
        result = ColorUtils.hashInt(12, result, 31)
        result = HashCombiner.hashFloat(cornerRadius, result, 31)
        result = HashCombiner.hashFloat(strokeWidth, result, 31)
        result = Enums.hashLong(result, 31, strokeColor)
        return result + onColorChange.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "ColorGrid"
        properties["selectedColor"] = ColorValue(selectedColor)
        properties["rows"] = rows.toInt()
        properties["columns"] = 12
        properties["cornerRadius"] = DimensionValue(cornerRadius)
        properties["strokeWidth"] = DimensionValue(strokeWidth)
        properties["strokeColor"] = ColorValue(strokeColor)
    }

    override fun toString(): String = buildString {
        append("ColorGridElement(selectedColor=")
        append(ColorValue.colorToString(selectedColor))
        append(", rows=")
        append(rows)
        append(", columns=")
        append(12)
        append(", cornerRadius=")
        append(DimensionValue.toString(cornerRadius))
        append(", strokeWidth=")
        append(DimensionValue.toString(strokeWidth))
        append(", strokeColor=")
        append(ColorValue.colorToString(strokeColor))
        append(", onColorChange=")
        append(onColorChange)
        append(")")
    }
}
