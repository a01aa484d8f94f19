/*
 * Collects source through a ColorLabelEmitter around the caller's collector and transform; variant
 * 0 passes mode 0 to the emitter, and every other variant passes mode 1.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    val source: Flow<Any?>,
    val transform: ListItemScope,
    val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val wrapper: FlowCollector<Any?> = when (variant.toInt()) {
            0 -> ColorLabelEmitter(collector, transform, 0)
            else -> ColorLabelEmitter(collector, transform, 1)
        }

        source.collect(wrapper)
    }
}
