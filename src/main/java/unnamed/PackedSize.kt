package unnamed

/** A width and a height in one Long: the width in the high 32 bits, the height in the low 32. */
class PackedSize(val packedValue: Long) {
    companion object {
        /** The size as text for a log line, "width x height" (the crop packs the two as float bits). */
        @JvmStatic
        fun describe(packedValue: Long): String =
            "${Float.fromBits((packedValue shr 32).toInt())} x ${Float.fromBits(packedValue.toInt())}"
    }
}
