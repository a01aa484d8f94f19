/*
 * Compose modifier element that carries the shadow settings. create builds an AnimatedValue node
 * from them. update copies them onto an existing node and invalidates it only when a value
 * differs. equals and hashCode cover the same six fields, which lets Compose tell whether the
 * element changed, and the inspector and toString expose those fields to tooling.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class ShadowElement(
    val radius: Float,
    val dx: Float,
    val dy: Float,
    val shadowColor: Long,
    val backGround: Brush,
    val shape: Shape
): ModifierNodeElement<AnimatedValue>(){
    override fun create(): AnimatedValue {
        return AnimatedValue(radius, dx, dy,shadowColor, backGround , shape)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowElement) return false
        // Floats are compared with DimensionValue.isEqual and the color with UnsignedLong.isEqual,
        // not with ==.
        if (!DimensionValue.isEqual(radius, other.radius)) return false
        if (!DimensionValue.isEqual(dx, other.dx)) return false
        if (!DimensionValue.isEqual(dy, other.dy)) return false
        if (!UnsignedLong.isEqual(shadowColor, other.shadowColor)) return false
        if (backGround != other.backGround) return false
        if (shape != other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-based hash over the same fields that equals compares, so equal elements hash
        // alike.
        var result = radius.hashCode()
        result = 31 * result + dx.hashCode()
        result = 31 * result + dy.hashCode()
        result = 31 * result + shadowColor.hashCode()
        result = 31 * result + backGround.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "shadow"
        // Wrapping the values gives the inspector typed dimension and color entries instead of raw
        // numbers.
        properties["radius"] = DimensionValue(radius)
        properties["dx"] = DimensionValue(dx)
        properties["dy"] = DimensionValue(dy)
        properties["shadowColor"] = ColorValue(shadowColor)
        properties["backGround"] = backGround
        properties["shape"] = shape
    }

    override fun toString(): String {
        return "ShadowElement(radius=${radius.dimensionToString()}, dx=${dx.dimensionToString()}, " +
                "dy=${dy.dimensionToString()}, shadowColor=${shadowColor.colorToString()}, " +
                "backGround=$backGround, shape=$shape)"
    }
    /**
     * The node stores the fields under other names: startX holds radius, startY dx, strength dy,
     * startTime shadowColor, interpolator backGround and animator shape.
     */
    override fun update(node: AnimatedValue) {
        if (!DimensionValue.isEqual(node.startX, radius) || !DimensionValue.isEqual(node.startY, dx)
            || !DimensionValue.isEqual(node.strength, dy)
            || !UnsignedLong.isEqual(node.startTime, shadowColor) || node.interpolator != backGround
            || node.animator != shape) {
            node.startX = radius
            node.startY = dx
            node.strength = dy
            node.startTime = shadowColor
            node.interpolator = backGround
            node.animator = shape
            // The invalidation happens only inside this branch, so an unchanged element leaves the
            // node untouched.
            node.lazyState.invalidate()
        }
    }
}
