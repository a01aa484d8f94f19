package unnamed

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Compose's DpSize for Java callers (its constructor and members take inline classes, whose JVM names
 * Java can't call): a DpSize is its packed long, the width's float bits high and the height's low.
 */
object DpSizeUtil {
    /** DpSize(width.dp, height.dp); a NaN side is Dp.Unspecified. */
    @JvmStatic
    fun dpSize(width: Float, height: Float): Long = pack(width, height)

    /** The same DpSize, under the name the colour picker's theme calls. */
    @JvmStatic
    fun of(width: Float, height: Float): Long = pack(width, height)

    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = unpack(first) == unpack(second)

    @JvmStatic
    fun format(dpSize: Long): String = unpack(dpSize).toString()

    private fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    internal fun unpack(packed: Long): DpSize =
        DpSize(Float.fromBits((packed ushr 32).toInt()).dp, Float.fromBits(packed.toInt()).dp)
}
