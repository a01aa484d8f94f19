package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours for the Java composables, which hold them as packed longs (Color's value). Hands on to
 * ui-graphics' Color.
 */
object PackedColor {
    @JvmField
    val White: Long = Color.White.value.toLong()

    @JvmField
    val Black: Long = Color.Black.value.toLong()

    @JvmField
    val Transparent: Long = Color.Transparent.value.toLong()

    @JvmField
    val Unspecified: Long = Color.Unspecified.value.toLong()

    /** Color.copy; mask bit n set keeps component n (alpha, red, green, blue) of color. */
    @JvmStatic
    fun copyColor(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = Color(color.toULong())
        fun pick(bit: Int, given: Float, own: Float) = if (mask and (1 shl bit) == 0) given else own
        return c.copy(pick(0, alpha, c.alpha), pick(1, red, c.red), pick(2, green, c.green), pick(3, blue, c.blue))
            .value.toLong()
    }
}
