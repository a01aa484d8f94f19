package sizes

import kotlin.math.roundToInt

/** The fixed export sizes the save screen offers for a picture: common long sides at its aspect ratio. */
object SizeTable {
    private val LONG_SIDES = intArrayOf(720, 1080, 1440, 2048, 3072, 4096)

    /** "WIDTHxHEIGHT" for each long side up to the picture's own; null for an empty picture. */
    @JvmStatic
    fun getSizes(width: Int, height: Int): Array<String>? {
        if (width <= 0 || height <= 0) return null
        val long = maxOf(width, height)
        return LONG_SIDES.filter { it <= long }.map { side ->
            val scale = side.toFloat() / long
            "${(width * scale).roundToInt().coerceAtLeast(1)}x${(height * scale).roundToInt().coerceAtLeast(1)}"
        }.toTypedArray()
    }
}
