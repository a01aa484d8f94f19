package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Colours for the Java composables, which hold them as packed longs (Color's value) and box them
 * where a Color goes into a state, a composition local or a list. Hands on to ui-graphics' Color.
 */
object PackedColor {
    @JvmField
    val White: Long = Color.White.value.toLong()

    @JvmField
    val Black: Long = Color.Black.value.toLong()

    @JvmField
    val Gray: Long = Color.Gray.value.toLong()

    @JvmField
    val Red: Long = Color.Red.value.toLong()

    @JvmField
    val Green: Long = Color.Green.value.toLong()

    @JvmField
    val Transparent: Long = Color.Transparent.value.toLong()

    @JvmField
    val Unspecified: Long = Color.Unspecified.value.toLong()

    /** Color's stability marker, which the emitted code reads before it compares colours. */
    const val unset: Int = 0

    /** Color.copy; mask bit n set keeps component n (alpha, red, green, blue) of color. */
    @JvmStatic
    fun copyColor(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = Color(color.toULong())
        fun pick(bit: Int, given: Float, own: Float) = if (mask and (1 shl bit) == 0) given else own
        return c.copy(pick(0, alpha, c.alpha), pick(1, red, c.red), pick(2, green, c.green), pick(3, blue, c.blue))
            .value.toLong()
    }

    /** The Color object for a packed colour. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** The packed value of a Color object. */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun getAlpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun getRed(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun getGreen(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun getBlue(color: Long): Float = Color(color.toULong()).blue

    @JvmStatic
    fun getColorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace
}
