package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Ref

/**
 * ActionDispatcher3 case 11: places each measured cell (a pair of its Placeable and its
 * packed position) at its position shifted by the board's packed offset.
 */
class PuzzlePlacement(private val pairs: List<Pair<Placeable, Long>>, private val offset: Ref.LongRef) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        for ((placeable, position) in pairs) {
            placeable.placeRelative(IntOffset(((position shr 32) + (offset.element shr 32)).toInt(), (position.toInt() + offset.element.toInt())))
        }
    }
}
