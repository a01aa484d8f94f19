package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/**
 * ui-graphics' Color functions for the Java composables, which hold colours as packed longs
 * (Color's value), under the names the Java code uses.
 */
object ColorUtils2 {
    @JvmField
    val White: Long = Color.White.value.toLong()

    private fun packed(color: Color): Long = color.value.toLong()

    private fun unpacked(color: Long): Color = Color(color.toULong())

    // A colour from a 0xAARRGGBB long

    @JvmStatic fun color(argb: Long): Long = packed(Color(argb))
    @JvmStatic fun fromArgb(argb: Long): Long = color(argb)
    @JvmStatic fun fromLong(argb: Long): Long = color(argb)
    @JvmStatic fun toColor(argb: Long): Long = color(argb)
    @JvmStatic fun argb(argb: Long): Long = color(argb)
    @JvmStatic fun create(argb: Long): Long = color(argb)

    // A colour from a 0xAARRGGBB int

    @JvmStatic fun color(argb: Int): Long = packed(Color(argb))
    @JvmStatic fun fromArgb(argb: Int): Long = color(argb)
    @JvmStatic fun toColor(argb: Int): Long = color(argb)
    @JvmStatic fun argb(argb: Int): Long = color(argb)

    // A colour from red, green, blue and alpha, 0 to 255 each

    @JvmStatic fun color(red: Int, green: Int, blue: Int, alpha: Int): Long = packed(Color(red, green, blue, alpha))
    @JvmStatic fun argb(red: Int, green: Int, blue: Int, alpha: Int): Long = color(red, green, blue, alpha)
    @JvmStatic fun rgba(red: Int, green: Int, blue: Int, alpha: Int): Long = color(red, green, blue, alpha)
    @JvmStatic fun fromRgba(red: Int, green: Int, blue: Int, alpha: Int): Long = color(red, green, blue, alpha)
    @JvmStatic fun fromComponents(red: Int, green: Int, blue: Int, alpha: Int): Long = color(red, green, blue, alpha)

    /** Color(red, green, blue, alpha) in sRGB; mask is the caller's default-argument bits. */
    @JvmStatic
    fun rgba(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long = packed(Color(red, green, blue, alpha))

    @JvmStatic fun color(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long = rgba(red, green, blue, alpha, mask)
    @JvmStatic fun create(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long = rgba(red, green, blue, alpha, mask)
    @JvmStatic fun fromComponents(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long = rgba(red, green, blue, alpha, mask)
    @JvmStatic fun colorOfFloats(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long = rgba(red, green, blue, alpha, mask)
    @JvmStatic fun colorFromFloats(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long = rgba(red, green, blue, alpha, mask)

    /** Color.hsv in sRGB: hue 0 to 360, saturation and value 0 to 1. */
    @JvmStatic
    fun hsv(hue: Float, saturation: Float, value: Float): Long = packed(Color.hsv(hue, saturation, value))

    @JvmStatic
    fun fromComponents(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        packed(Color(red, green, blue, alpha, colorSpace))

    // A packed colour as a 0xAARRGGBB int

    @JvmStatic fun toArgb(color: Long): Int = unpacked(color).toArgb()
    @JvmStatic fun toArgbInt(color: Long): Int = toArgb(color)
    @JvmStatic fun applyColor(color: Long): Int = toArgb(color)
    @JvmStatic fun n(color: Long): Int = toArgb(color)
    @JvmStatic fun toInt(color: Long): Int = toArgb(color)
    @JvmStatic fun toColorInt(color: Long): Int = toArgb(color)
    @JvmStatic fun parseColor(color: Long): Int = toArgb(color)
    @JvmStatic fun fromValue(color: Long): Int = toArgb(color)

    /** The relative luminance, 0 for black to 1 for white. */
    @JvmStatic fun luminance(color: Long): Float = unpacked(color).luminance()

    /** The colour fraction of the way from start to stop. */
    @JvmStatic
    fun lerpColor(fraction: Float, start: Long, stop: Long): Long = packed(lerp(unpacked(start), unpacked(stop), fraction))

    @JvmStatic
    fun lerp(fraction: Float, start: Long, stop: Long): Long = lerpColor(fraction, start, stop)

    /** foreground drawn over background. */
    @JvmStatic
    fun blend(foreground: Long, background: Long): Long = packed(unpacked(foreground).compositeOver(unpacked(background)))
    @JvmStatic fun compositeOver(foreground: Long, background: Long): Long = blend(foreground, background)
    @JvmStatic fun convertColor(foreground: Long, background: Long): Long = blend(foreground, background)
}
