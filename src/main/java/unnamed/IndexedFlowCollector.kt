/*
 * Collector with two modes chosen by constructor argument order: mode 1 tags each value with the
 * next index from the shared counter, and mode 0 unwraps indexed values and forwards only newer
 * ones.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowCollector private constructor(
    val mode: Byte,
    val downstream: FlowCollector<Any?>,
    val indexCounter: BoxedInt
) : FlowCollector<Any?> {

    constructor(
        downstream: FlowCollector<Any?>,
        indexCounter: BoxedInt
    ) : this(1, downstream, indexCounter)

    constructor(
        indexCounter: BoxedInt,
        downstream: FlowCollector<Any?>
    ) : this(0, downstream, indexCounter)

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            // Mode 0 expects IndexedValue input, so any other value fails this cast.
            0 -> emitIfNewer(value as IndexedValue<*>)
            else -> {
                // 为每个值分配递增的下标后发射给下游
                val index = indexCounter.value++
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                downstream.emit(IndexedValue(index, value))
            }
        }
    }

    // 仅当下标大于已记录的下标时才发射，发射后记录该下标
    suspend fun emitIfNewer(indexedValue: IndexedValue<*>) {
        // Strictly greater: with the counter at 3, index 5 is emitted and stored, while a later 4
        // or a repeated 5 is dropped.
        if (indexedValue.index > indexCounter.value) {
            downstream.emit(indexedValue.value)
            indexCounter.value = indexedValue.index
        }
    }
}
