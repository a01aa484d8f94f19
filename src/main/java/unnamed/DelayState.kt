package unnamed

/** An image size packed into one Long: width in the high 32 bits, height in the low 32 bits. */
class DelayState(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = (packedValue and 0xffffffffL).toInt()

    companion object {
        fun of(width: Int, height: Int) = DelayState((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
    }
}
