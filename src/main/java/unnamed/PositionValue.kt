package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * A packed IntOffset (x in the high 32 bits, y in the low) boxed for Java code that hands one back
 * through a plain lambda (the board's offset, ControlActionLambda 3); Java cannot make the boxed
 * value class itself.
 */
object PositionValue {
    @JvmStatic
    fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
