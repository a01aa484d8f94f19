/*
 * Compose modifier element that carries text, style and layout options for a
 * TextAnnotatedStringNode. create copies every property onto a fresh node, while update diffs each
 * property against an existing node. Value-like properties are compared with equals and callbacks
 * by identity, in both equals and update. Changes fall into text, layout, semantics-callback and
 * draw groups. Any of the first three resets the node's layout cache, and an attached node then
 * gets semantics, measurement and draw invalidated as each group requires.
 */
package unnamed

import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.ModifierNodeElement

internal class TextAnnotatedStringElement(
    val text: BadgeInfo,
    val textStyle: OverflowMode,
    val fontFamilyResolver: LayoutDirection3,
    val onTextLayout: Function1<Any?, Any?>?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<Any?>?,
    val onPlaceholderLayout: Function1<Any?, Any?>?,
    val selectionColors: SelectionColors?,
    val colorProducer: ColorProducer?,
    val onSemanticsChanged: Function1<Any?, Any?>?
) : ModifierNodeElement<TextAnnotatedStringNode>() {

    override fun create(): TextAnnotatedStringNode = TextAnnotatedStringNode().also { node ->
        node.text = text
        node.style = textStyle
        node.fontFamilyResolver = fontFamilyResolver
        node.onTextLayout = onTextLayout
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        node.placeholders = placeholders
        node.onPlaceholderLayout = onPlaceholderLayout
        node.selectionColors = selectionColors
        node.colorProducer = colorProducer
        node.onSemanticsChanged = onSemanticsChanged
    }

    override fun inspectableProperties(info: InspectorProperties) = Unit

    /**
     * Callbacks are compared by identity, values by equals. colorProducer is compared by equals
     * too, so a new one reaches update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAnnotatedStringElement) return false

        if (colorProducer != other.colorProducer) return false

        if (selectionColors != other.selectionColors) return false
        if (text != other.text) return false
        if (textStyle != other.textStyle) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (onTextLayout !== other.onTextLayout) return false
        if (onSemanticsChanged !== other.onSemanticsChanged) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false

        return true
    }

    /**
     * Hashes the same fields that equals checks, except colorProducer, whose slot only multiplies.
     * Leaving a field out of the hash keeps equal elements hashing equally; hashing a field that
     * equals ignores would not. Booleans map to 1231 or 1237.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow
        result = 31 * result + if (softWrap) 1231 else 1237
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
        // a slot that adds nothing to the hash
        result = 31 * result
        result = 31 * result + (selectionColors?.hashCode() ?: 0)
        result = 31 * result + (onSemanticsChanged?.hashCode() ?: 0)
        return result
    }

    override fun update(node: TextAnnotatedStringNode) {
        // selectionColors is written unconditionally. A change in it counts as a draw change only.
        val selectionChanged = selectionColors != node.selectionColors
        node.selectionColors = selectionColors
        // A style counts as a draw change only when it is a different instance whose span style
        // differs in draw attributes. The same instance skips the comparison entirely.
        val drawChanged = selectionChanged ||
                (textStyle !== node.style && !textStyle.spanStyle.hasSameDrawAttributes(node.style.spanStyle))
        var semanticsChanged = false

        // Both a new string and an annotation-only change set textChanged, but only a new string
        // clears textSubstitution. Example: the same string with an extra annotation gives
        // textChanged true and textValueChanged false, so the substitution survives.
        val textValueChanged = node.text.text != text.text
        val textChanged = textValueChanged || node.text.annotations != text.annotations

        if (textChanged) {
            node.text = text
        }

        if (textValueChanged) {
            node.textSubstitution = null
        }

        var layoutChanged = false
        // This must run before node.style is overwritten below. Swapping the order would compare
        // the style with itself and miss layout changes.
        if (!node.style.hasSameLayoutAttributes(textStyle)) {
            layoutChanged = true
        }
        node.style = textStyle

        if (node.placeholders != placeholders) {
            node.placeholders = placeholders
            layoutChanged = true
        }
        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutChanged = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutChanged = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutChanged = true
        }
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            layoutChanged = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutChanged = true
        }
        // A new colorProducer is treated as a layout change, so it also resets the layout cache.
        if (node.colorProducer != colorProducer) {
            node.colorProducer = colorProducer
            layoutChanged = true
        }
        // Callbacks are compared by identity, so a new lambda instance counts as a change even if
        // it behaves the same.
        if (node.onTextLayout !== onTextLayout) {
            node.onTextLayout = onTextLayout
            semanticsChanged = true
        }
        if (node.onPlaceholderLayout !== onPlaceholderLayout) {
            node.onPlaceholderLayout = onPlaceholderLayout
            semanticsChanged = true
        }
        if (node.onSemanticsChanged !== onSemanticsChanged) {
            node.onSemanticsChanged = onSemanticsChanged
            semanticsChanged = true
        }

        // Copies the node's freshly updated values into its layout cache and drops the cached
        // paragraph, layout result, sizes and constraints, so the next measure recomputes them.
        if (textChanged || layoutChanged || semanticsChanged) {
            val layoutCache = node.layoutCache()
            layoutCache.text = node.text
            layoutCache.updateStyle(node.style)
            layoutCache.fontFamilyResolver = node.fontFamilyResolver
            layoutCache.overflow = node.overflow
            layoutCache.softWrap = node.softWrap
            layoutCache.maxLines = node.maxLines
            layoutCache.minLines = node.minLines
            layoutCache.placeholders = node.placeholders
            layoutCache.colorProducer = node.colorProducer
            // Shifts the previous layoutState two bits left and sets bit 1. Example: 0b01 becomes
            // 0b110.
            layoutCache.layoutState = layoutCache.layoutState shl 2 or 0b10L
            layoutCache.paragraphIntrinsics = null
            layoutCache.layoutResult = null
            layoutCache.cachedHeight = -1
            layoutCache.cachedWidth = -1
            layoutCache.cachedConstraints = null
        }
        // Invalidation needs an attached node to reach its layout node. A detached node only keeps
        // the updated fields and cache.
        if (node.isAttached) {
            // A draw-only change invalidates semantics only when a semantics layout result already
            // exists.
            if (textChanged || (drawChanged && node.semanticsLayoutResult != null)) {
                LayoutNodes.requireLayoutNode(node).invalidateSemantics()
            }
            if (textChanged || layoutChanged || semanticsChanged) {
                LayoutNodes.requireLayoutNode(node).invalidateMeasurements()
                DrawInvalidation.invalidateDraw(node)
            }
            // When draw and layout both changed, invalidateDraw is called twice.
            if (drawChanged) {
                DrawInvalidation.invalidateDraw(node)
            }
        }
    }
}
