package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight

/**
 * StateLambda (nowhere; only kind 25 is written, the one EditorContentRow.ContentRow hands to
 * MeasurePolicyWrapper): the face adjustment panel's five slots, tagged 1 to 5 by createSlot's
 * layoutId, stacked full width from the top by the mode in [mode]. A reading, as the tree holds
 * no order: the face tip (5), the unlock row (4) and the level slider (3) on top; mode 1 (the
 * side panel, whose item list is a grid and whose tab row has no divider) then the tabs (1) and
 * the grid (2) in the height left; any other mode the item row (2) over the tabs (1), which draw
 * their divider above.
 */
class StateLambda(private val mode: State<Int>, private val kind: Byte) :
    (MeasureScope, List<Measurable>, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val sidePanel = mode.value == 1
        val order = if (sidePanel) intArrayOf(5, 4, 3, 1, 2) else intArrayOf(5, 4, 3, 2, 1)
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = HashMap<Int, Placeable>()
        var used = 0
        for (slot in order) {
            val child = measurables.firstOrNull { it.layoutId == slot } ?: continue
            val childConstraints = if (sidePanel && slot == 2 && constraints.hasBoundedHeight) {
                // The grid takes the height the other slots leave.
                val rest = (constraints.maxHeight - used).coerceAtLeast(0)
                loose.copy(minHeight = rest, maxHeight = rest)
            } else {
                loose
            }
            val placeable = child.measure(childConstraints)
            placeables[slot] = placeable
            used += placeable.height
        }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.values.maxOfOrNull { it.width } ?: 0
        val height = if (sidePanel && constraints.hasBoundedHeight) constraints.maxHeight else constraints.constrainHeight(used)
        return scope.layout(width, height) {
            var y = 0
            for (slot in order) {
                val placeable = placeables[slot] ?: continue
                placeable.placeRelative(0, y)
                y += placeable.height
            }
        }
    }
}
