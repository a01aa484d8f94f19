/*
 * Carries placeholder settings (visibility, color, shape, highlight and the two fade specs) into a
 * BackgroundModifier2 node. create copies them into a new node. update overwrites the node's
 * fields and then, depending on what changed and whether the node is attached, invalidates
 * drawing, clears the cached outline and calls TreatmentButton.refresh. equals compares all six
 * fields, so Compose keeps the node untouched when nothing differs.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class PlaceholderElement(
    val visible: Boolean,
    val color: Color,
    val shape: Shape,
    val highlight: HighlightEffect,
    val fadeInSpec: FadeTransitionSpec,
    val fadeOutSpec: FadeTransitionSpec,
) : ModifierNodeElement<BackgroundModifier2>() {

    override fun create(): BackgroundModifier2 {
        return BackgroundModifier2(
            visible = visible,
            color = color,
            shape = shape,
            highlight=highlight,
            fadeInSpec = fadeInSpec,
            fadeOutSpec = fadeOutSpec
        )
    }

    override fun update(node: BackgroundModifier2) {
        // Old values are read before the overwrite below so the checks after it can compare
        // against them.
        val oldVisible = node.visible
        val oldShape = node.shape
        val oldHighlight = node.highlight
        val oldFadeInSpec = node.fadeInSpec
        val oldFadeOutSpec = node.fadeOutSpec
        val invalidateDraw = oldVisible != visible

        node.visible = visible
        node.color = color
        node.shape = shape
        node.highlight = highlight
        node.fadeInSpec = fadeInSpec
        node.fadeOutSpec = fadeOutSpec

        // A redraw is requested when visibility, highlight or a fade spec changed, and only for an
        // attached node.
        if ((invalidateDraw ||
            oldHighlight != highlight ||
            oldFadeInSpec != fadeInSpec ||
            oldFadeOutSpec != fadeOutSpec) &&
            node.isAttached
        ) {
            node.invalidateDraw()
        }

        // The cached outline is nulled only when the shape differs, so an outline built for the
        // old shape is not kept.
        if (oldShape != shape) {
            node.outlineCache.outline = null
        }

        // Runs after all fields are written, on each update that reaches an attached node.
        if (node.isAttached) {
            TreatmentButton.refresh(node)
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "placeholder"
        properties["visible"] = visible
        properties["color"] = color
        // Reported as a fixed false, matching the constant folded into hashCode.
        properties["enabledFadeAnima"] = false
        properties["highlight"] = highlight
        properties["shape"] = shape
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PlaceholderElement
        return visible == other.visible &&
            color == other.color &&
            shape == other.shape &&
            highlight == other.highlight &&
            fadeInSpec == other.fadeInSpec &&
            fadeOutSpec == other.fadeOutSpec
    }

    override fun hashCode(): Int {
        var result = visible.hashCode()
        result = 31 * result + color.hashCode()
        // enabledFadeAnima is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + highlight.hashCode()
        result = 31 * result + fadeInSpec.hashCode()
        result = 31 * result + fadeOutSpec.hashCode()
        return result
    }
}
