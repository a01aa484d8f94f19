/*
 * Runs one action on a StateController chosen by mode: 0 and 3 call initialize, 1 starts the
 * CollectionAdder's collectFlow, and 2 collects the adder's current stateFlow value through
 * CatchingFlow into a LambdaCollector on the controller. Other modes do nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class StateCollectContinuation(
    private val holder: StateController,
    private val mode: Byte,
) {
    suspend fun run() {
        val collector = holder
        when (mode.toInt()) {
            0, 3 -> collector.initialize()
            1 -> {
                val value = (collector.collectionAdder.value as CollectionAdder)
                value.collectFlow()
            }
            2 -> {
                val flow = ((collector.collectionAdder.value as CollectionAdder).stateFlow.value as Flow<Any?>)
                val processed = CatchingFlow(flow, FlowErrorHandler(3, null, 2.toByte()), 1.toByte())
                processed.collect(
                    LambdaCollector(
                        collector,
                        16.toByte()
                    )
                )
            }
        }
    }
}
