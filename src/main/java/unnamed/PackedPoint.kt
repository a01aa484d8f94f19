package unnamed

/**
 * A point packed into one Long: x's float bits in the high 32 bits, y's in the low 32 (the line
 * eraser's handle positions). [NONE] stands for no point.
 */
class PackedPoint(val packed: Long) {
    val x: Float get() = Float.fromBits((packed shr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())

    val isNone: Boolean get() = packed == NONE.packed

    fun sameAs(other: PackedPoint): Boolean = packed == other.packed

    override fun toString(): String = if (isNone) "PackedPoint.NONE" else "PackedPoint($x, $y)"

    companion object {
        @JvmField
        val NONE = PackedPoint(packFloats(Float.NaN, Float.NaN))

        /** The distance of a packed (x, y) from the origin. */
        fun length(packed: Long): Float {
            val point = PackedPoint(packed)
            return Math.hypot(point.x.toDouble(), point.y.toDouble()).toFloat()
        }
    }
}

/** Packs two floats as [PackedPoint] does: [x] in the high 32 bits, [y] in the low 32. */
fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
