/*
 * Emits extraIndices first, then baseIndex plus each set bit of lowerBits, then of upperBits
 * shifted by 64.
 */
package unnamed

suspend fun BitSink.emitBitIndices(item: LongBitsSource) {
    val low = item.upperBits
    val high = item.baseIndex
    val mask = item.lowerBits
    val extras = item.extraIndices
    if (extras != null) {
        for (index in extras) {
            emit(index)
        }
    }
    for (bit in 0 until 64) {
        if (mask and (1L shl bit) != 0L) {
            emit(high + bit)
        }
    }
    for (bit in 0 until 64) {
        if (low and (1L shl bit) != 0L) {
            // For example, bit 3 of upperBits with baseIndex 100 emits 167.
            emit(high + 64 + bit)
        }
    }
}
