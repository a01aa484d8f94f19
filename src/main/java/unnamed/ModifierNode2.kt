package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.roundToInt

/**
 * The base of DynamicFloatNode, the wrap-content aspect-ratio node (as
 * DynamicFloatNode and WrapContentAspectRatioElement2 use it): its content gets the largest box of the
 * ratio [getFloat] gives (width / height) that fits the constraints, and the node wraps it, placed
 * by [transform] within the node's least size.
 */
abstract class ModifierNode2 : Modifier.Node(), LayoutModifierNode {
    @JvmField var transform: Alignment = Alignment.Center

    abstract fun getFloat(): Float

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val ratio = getFloat()
        var width = constraints.maxWidth
        var height = constraints.maxHeight
        if (ratio > 0f && !ratio.isNaN()) {
            if (!constraints.hasBoundedWidth || (constraints.hasBoundedHeight && width / ratio > height)) {
                width = (height * ratio).roundToInt()
            } else {
                height = (width / ratio).roundToInt()
            }
        }
        val placeable = measurable.measure(Constraints.fixed(width, height))
        val layoutWidth = constraints.constrainWidth(width)
        val layoutHeight = constraints.constrainHeight(height)
        return layout(layoutWidth, layoutHeight) {
            placeable.place(transform.align(IntSize(width, height), IntSize(layoutWidth, layoutHeight), layoutDirection))
        }
    }
}
