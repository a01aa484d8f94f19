/*
 * A Compose modifier element that carries text parameters for a TextNode. create builds the node
 * from these fields. update diffs each field against an existing node and copies changed values.
 * It then rebuilds the node's text layout cache when needed and, only if the node is attached,
 * requests layout, draw and semantics invalidation. equals and hashCode cover all eight fields, so
 * two elements built from the same values compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class TextElement(
    val text: String,
    val style: ComposeState,
    val fontFamilyResolver: ComposeModifier2,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val color: TimeSource4?,
) : ModifierNodeElement<TextNode>() {
    override fun create() =
        TextNode(
            text,
            style,
            fontFamilyResolver,
            overflow,
            softWrap,
            maxLines,
            minLines,
            color
        )

    /**
     * Equal only when all eight fields match. Color, text, style and resolver are checked first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextElement) {
            return false
        }
        val otherColor = other.color
        return if (color != otherColor ||
            text != other.text ||
            style != other.style || fontFamilyResolver != other.fontFamilyResolver
        ) {
            false
        } else {
            overflow == other.overflow &&
                    softWrap == other.softWrap &&
                    maxLines == other.maxLines &&
                    minLines == other.minLines
        }
    }

    override fun hashCode(): Int {
        // Every field is folded in with multiplier 31, and a null color adds 0. This covers the
        // same fields as equals.
        var result = text.hashCode() * 31
        result = CircleSolver.mixObject(style, result, 31)
        result = (fontFamilyResolver.hashCode() + result) * 31
        result = ((CircleSolver.mixBoolean(HashMixer.mixInt(overflow, result, 31), 31, softWrap) + maxLines) * 31 + minLines) * 31
        return result + (color?.hashCode() ?: 0)
    }

    override fun InspectorScope.inspectableProperties() {}

    override fun update(node: TextNode) {
        val colorUnchanged: Boolean
        val oldColor = node.color
        val newColor = color
        var textChanged2 = true
        // Despite its name, layoutChanged is true when the color changed, or when a different
        // style instance draws differently. It drives the draw-only invalidation below.
        colorUnchanged = newColor == oldColor
        node.color = color
        // Only drawing needs to be redone when the color or draw-related style attributes differ
        var layoutChanged = if (colorUnchanged) {
            style !== node.style && (!style.drawStyle.isSameDrawAs(node.style.drawStyle))
        } else {
            true
        }
        val textChanged = text != node.text
        if (textChanged) {
            node.text = text
            // New text drops the cached layout.
            node.cachedLayout = null
        }
        // Set when the style or any line, wrap or font setting differs.
        var paintInvalidated = !node.style.isSameAs(style)
        node.style = style
        if (node.minLines != minLines) {
            node.minLines = minLines
            paintInvalidated = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            paintInvalidated = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            paintInvalidated = true
        }
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            paintInvalidated = true
        }
        // textChanged2 is true whenever overflow changed; otherwise it copies paintInvalidated. It
        // decides, together with textChanged, whether the layout cache is rebuilt.
        if (node.overflow == overflow) {
            textChanged2 = paintInvalidated
        } else {
            node.overflow = overflow
        }
        if (textChanged || textChanged2) {
            // Reads the node's fields, so it must run after all the assignments above.
            node.getTextLayoutCache().update(
                node.text,
                node.style,
                node.fontFamilyResolver,
                node.overflow,
                node.softWrap,
                node.maxLines,
                node.minLines
            )
        }
        // A detached node only gets the updated fields and cache, with no invalidation requests.
        if (node.isAttached()) {
            // && binds tighter than ||. This reads as textChanged || (layoutChanged &&
            // measureCache != null).
            if (textChanged || layoutChanged && node.measureCache != null) {
                NodeBufferOps.ownerOf(node).invalidateLayout()
            }
            if (textChanged || textChanged2) {
                NodeBufferOps.ownerOf(node).invalidateLayout()
                NodeBufferOps.ownerOf(node).invalidateDraw()
                TreatmentButton.invalidateSemantics(node)
            }
            if (layoutChanged) {
                NodeBufferOps.ownerOf(node).invalidateDraw()
                TreatmentButton.invalidateSemantics(node)
            }
        }
    }
}
