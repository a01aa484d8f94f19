package unnamed

/** A width and a height in one Long: the width in the high 32 bits, the height in the low 32. */
class PackedSize(val packedValue: Long)
