/*
 * Compose modifier element that creates and updates a SpectrumNode for a colour-spectrum picker.
 * create copies every property into a new node. update compares the incoming values with the
 * existing node, writes them, and then triggers only the work the changed fields need: touch
 * state, offset recalculation, handing over the bitmap cache, a scheduled update when the key
 * changes, and invalidation. equals and hashCode both cover all seven properties.
 */
package unnamed

import com.ralbenex.commont.widget.colorpicker.widget.SpectrumNode
import androidx.compose.ui.platform.InspectorInfo

private class SpectrumElement(
    val recoverKey: String,
    val selectedColor: Long,
    val cornerRadius: Float,
    val strokeWidth: Float,
    val strokeColor: Long,
    val spectrumBitmapCache: BitmapHolder?,
    val onColorChange: (Long) -> Unit
) : ModifierElement<SpectrumNode>() {

    override fun create(): SpectrumNode {
        return SpectrumNode(
            recoverKey,
            selectedColor,
            cornerRadius,
            strokeWidth,
            strokeColor,
            spectrumBitmapCache,
            onColorChange
        )
    }

    override fun update(node: SpectrumNode) {
        val key = recoverKey
        val color = selectedColor
        val colorUnchanged =
            PackedLong.areEqual(node.selectedColor, color)

        val radius = cornerRadius
        val radiusUnchanged =
            DimensionValue.areEqual(node.cornerRadius, radius)

        val width = strokeWidth
        val outline = strokeColor
        // 需在写入新值之前比较
        val needsInvalidate = !(colorUnchanged && radiusUnchanged &&
                DimensionValue.areEqual(node.borderWidth, width) && PackedLong.areEqual(node.outlineColor, outline))
        node.selectedColor = color
        node.cornerRadius = radius
        node.borderWidth = width
        node.outlineColor = outline
        node.onColorChanged = onColorChange

        // A colour change marks the node as touching, and a radius change marks its offset dirty.
        if (!colorUnchanged) {
            node.isTouching = true

        }
        if (!radiusUnchanged) {
            node.offsetDirty = true
        }
        val current = node.bitmapHolder
        val cache = spectrumBitmapCache
        // When the cache holder changes, the image held by the old holder moves into the new one
        // and is cleared from the old one, so only one holder references the cached spectrum
        // image.
        if (cache != current) {
            val previous = node.bitmapHolder
            val image = if (previous != null) previous.image as CachedImage? else null
            if (cache != null) {

                cache.image =
                    image
            }
            if (previous != null) {

                previous.image = null
            }
            node.bitmapHolder = cache
        }

        // A new recoverKey is stored at once, but scheduleUpdate runs only while the node is
        // attached.
        if (key != node.cacheKey) {
            node.cacheKey = key
            if (node.isAttached) {
                node.scheduleUpdate()
            }
        }
        // Invalidation happens if colour, radius, stroke width or stroke colour changed; a change
        // to only the key or the cache does not invalidate.
        if (needsInvalidate) {

            TappableContent.invalidate(node)
        }

    }


    /**
     * Only the four visual values are exposed to the inspector; recoverKey, the bitmap cache and
     * the callback are left out.
     */
    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "Spectrum"
        info.properties["selectedColor"] = ColorValue(selectedColor)
        info.properties["cornerRadius"] = DimensionValue(cornerRadius)
        info.properties["strokeWidth"] = DimensionValue(strokeWidth)
        info.properties["strokeColor"] = ColorValue(strokeColor)
    }

    /**
     * Colours and dimensions are compared with the PackedLong and DimensionValue helpers, while
     * the cache and callback are compared by equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpectrumElement) return false

        if (recoverKey != other.recoverKey) return false
        if (!PackedLong.areEqual(selectedColor, other.selectedColor)) return false
        if (!DimensionValue.areEqual(cornerRadius, other.cornerRadius)) return false
        if (!DimensionValue.areEqual(strokeWidth, other.strokeWidth)) return false
        if (!PackedLong.areEqual(strokeColor, other.strokeColor)) return false
        if (spectrumBitmapCache != other.spectrumBitmapCache) return false
        if (onColorChange != other.onColorChange) return false

        return true
    }

    /**
     * Combines the same seven properties as equals using the multiplier 31; a null cache
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = recoverKey.hashCode()
        result = 31 * result + selectedColor.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + strokeColor.hashCode()
        result = 31 * result + (spectrumBitmapCache?.hashCode() ?: 0)
        result = 31 * result + onColorChange.hashCode()
        return result
    }

    /**
     * Colours and dimensions are formatted through the ColorValue and DimensionValue format
     * helpers rather than printed as raw numbers.
     */
    override fun toString(): String {
        return "SpectrumElement(" +
                "recoverKey=" + recoverKey +
                ", selectedColor=" + ColorValue.format(selectedColor) +
                ", cornerRadius=" + DimensionValue.format(cornerRadius) +
                ", strokeWidth=" + DimensionValue.format(strokeWidth) +
                ", strokeColor=" + ColorValue.format(strokeColor) +
                ", spectrumBitmapCache=" + spectrumBitmapCache +
                ", onColorChange=" + onColorChange +
                ')'
    }
}
