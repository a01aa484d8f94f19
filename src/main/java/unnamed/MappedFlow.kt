/*
 * Collects the upstream flow through a ColorEmitter wrapping collector and mapper; variant 0
 * passes 0, and any other variant passes 1.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(val flow: Flow, val mapper: AppStateHolder, val variant: Byte) : Flow {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            0.toByte() -> flow.collect(ColorEmitter(collector, mapper, 0))
            else -> flow.collect(ColorEmitter(collector, mapper, 1))
        }
    }
}
