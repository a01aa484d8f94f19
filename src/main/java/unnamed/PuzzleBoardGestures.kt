package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The puzzle board's gestures (`PointerGestureHandler3` case 12 in the board; that bag name holds
 * other files' kinds and has no file): a tap selects the cell under it (or clears the selection
 * outside every cell), and a drag moves the selected cell's photo within it.
 */
class PuzzleBoardGestures(@JvmField val viewModel: PuzzleViewModel) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            launch { detectTapGestures(onTap = { select(it) }) }
            launch {
                detectDragGestures { change, drag ->
                    val shape = viewModel.layoutHost.selectedShape ?: return@detectDragGestures
                    change.consume()
                    shape.transformHolder.postTranslate(drag.x, drag.y)
                    shape.requestRedraw()
                }
            }
        }
    }

    private fun select(point: Offset) {
        val host = viewModel.layoutHost
        val hit = viewModel.shapeStatesHolder.value?.firstOrNull {
            it.contentRegion.contains(point.x.roundToInt(), point.y.roundToInt())
        }
        host.selectedShape?.let {
            it.isSelected = false
            it.requestRedraw()
        }
        hit?.isSelected = true
        hit?.requestRedraw()
        host.selectedShape = hit
        host.selectedShapeState.value = hit
    }
}
