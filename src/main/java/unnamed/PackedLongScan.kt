/*
 * Walks a map's control words, eight one-byte slots per long, and passes the key of each slot
 * whose byte is below 128 to the sink, storing that slot's index on the consumer first.
 */
package unnamed

class PackedLongScan(
    private val bitSource: MutableKeySetView,
    private val consumer: MultiModeIterator,
) {
    suspend fun run(sink: BitSink) {
        val longs = bitSource.mutableMap.metadata
        // Arrays shorter than two longs return at once; the final long is never read.
        val last = longs.size - 2
        if (last < 0) return
        var idx = 0
        loop@ while (true) {
            var long = longs[idx]
            // 每个 long 含 8 个槽位的控制字节，只处理至少有一个已占用槽位的分组
            if (((long.inv() shl 7) and long and -9187201950435737472L) != -9187201950435737472L) {
                // 最后一组只检查 7 个槽位
                val bound = 8 - ((idx - last).inv() ushr 31)
                var i = 0
                while (i < bound) {
                    if ((long and 255L) < 128L) {
                        // Slot index is group*8 + position; group 2, position 3 gives 19.
                        val index = (idx shl 3) + i
                        consumer.currentIndex = index
                        sink.put(bitSource.mutableMap.keys[index])
                    }
                    long = long shr 8
                    i++
                }
                if (bound != 8) break@loop
            }
            if (idx == last) break@loop
            idx++
        }
    }
}
