/*
 * Tags each emitted value with its position and routes it by type: 0 sends to an IndexedChannel
 * and 1 updates a TaskSource2, each then yielding. Any other type emits a WrappedValue downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingEmitter(private val delegate: Any, private val position: Int, private val type: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type.toInt()) {
            0 -> {
                (delegate as IndexedChannel).send(IndexedValue(position, value))
                SearchComponents.yieldUnconfined()
            }

            1 -> {
                (delegate as TaskSource2).update(position, value)
                SearchComponents.yieldUnconfined()
            }

            else -> (delegate as FlowCollector<Any?>).emit(WrappedValue(position, value as EmittedItem))
        }
    }
}
