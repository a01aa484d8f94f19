package unnamed

/** An image size packed into one Long: width in the high 32 bits, height in the low 32 bits. */
class DelayState(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = (packedValue and 0xffffffffL).toInt()

    companion object {
        fun of(width: Int, height: Int) = DelayState((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

        /** Whether two packed sizes are the same. */
        @JvmStatic
        fun isEqual(first: Long, second: Long) = first == second

        /** A packed size as "W*H", each side at least 1 (as SizeCardUi.formatSize writes it). */
        @JvmStatic
        fun formatSize(packed: Long): String {
            val width = (packed shr 32).toInt()
            val height = (packed and 0xffffffffL).toInt()
            return "${if (width < 1) 1 else width}*${if (height < 1) 1 else height}"
        }
    }
}
