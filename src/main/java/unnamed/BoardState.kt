package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.unit.Dp

/**
 * The puzzle board's size in dp for both sides (the board reads it). Unspecified
 * until set, so the board keeps the size its ratio node gives it.
 */
class BoardState {
    @JvmField val boardSize: MutableFloatState = mutableFloatStateOf(Dp.Unspecified.value)
}
