package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    val source: Flow2,
    val transform: ListItemScope,
    val variant: Byte,
) : Flow2 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Variant 0 selects emitter mode 0; any other variant selects mode 1.
        val wrapper: FlowCollector<Any?> = when (variant.toInt()) {
            0 -> ColorLabelEmitter(collector, transform, 0)
            else -> ColorLabelEmitter(collector, transform, 1)
        }

        source.collect(wrapper)
    }
}
