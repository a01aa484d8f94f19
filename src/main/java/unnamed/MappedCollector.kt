/*
 * Passes each upstream value through PageTransforms.map with a StickerLoadContinuation built from
 * the mapper, then emits the result downstream; mode only picks the byte, 0 or 1, given to that
 * continuation.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector(
    private val collector: FlowCollector<Any?>,
    private val mapper: MappingSource,
    private val mode: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Both branches cast the value to PageData, so any other value throws ClassCastException.
        return when (this.mode) {
            0.toByte() -> this.collector.emit(PageTransforms.map(value as PageData, StickerLoadContinuation(this.mapper, null, 0.toByte())))
            else -> this.collector.emit(PageTransforms.map(value as PageData, StickerLoadContinuation(this.mapper, null, 1.toByte())))
        }
    }
}
