/*
 * Measures the children in layout-id order, each one limited to the room the earlier ones left. It
 * then places them left to right when orientation is 1, or otherwise stacks them top to bottom at
 * the offsets that arrangement computes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * AdjustmentComposables.ImageAdjustmentCard's layout: its two slots (layout ids 0 and 1, title and
 * body) one above the other, spaced by arrangement, or side by side when orientation is the
 * screen's landscape value 1 (ConfigurationUtils.getAdaptiveValue).
 */
class AxisPlacement(private val orientation: Int, private val arrangement: Arrangement.Vertical) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A child without an Int layout id sorts as 0, and sortedBy keeps ties in their list
        // order.
        val slots = measurables.sortedBy { it.layoutId as? Int ?: 0 }
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        if (orientation == 1) {
            // With maxWidth 400 and a first child 300 wide, the second child is measured with at
            // most 100, and any later child with 0 at least.
            var left = constraints.maxWidth
            val placeables = slots.map { slot ->
                slot.measure(loose.copy(maxWidth = left.coerceAtLeast(0))).also { left -= it.width }
            }
            val width = placeables.sumOf { it.width }.coerceIn(constraints.minWidth, constraints.maxWidth)
            val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
            return layout(width, height) {
                var x = 0
                placeables.forEach { it.place(x, 0); x += it.width }
            }
        }
        // An infinite height is passed on unchanged, because subtracting child heights from
        // Infinity would turn it into a finite cap.
        var left = constraints.maxHeight
        val placeables = slots.map { slot ->
            slot.measure(loose.copy(maxHeight = if (left == Constraints.Infinity) left else left.coerceAtLeast(0)))
                .also { if (left != Constraints.Infinity) left -= it.height }
        }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val content = placeables.sumOf { it.height }
        // A bounded height takes the full maximum so that arrangement has the spare space to
        // distribute.
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else content.coerceAtLeast(constraints.minHeight)
        val positions = IntArray(placeables.size)
        with(arrangement) { arrange(height, placeables.map { it.height }.toIntArray(), positions) }
        return layout(width, height) {
            placeables.forEachIndexed { i, placeable -> placeable.place(0, positions[i]) }
        }
    }
}
