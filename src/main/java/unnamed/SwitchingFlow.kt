/*
 * Collects arg1 through a wrapper around the downstream collector, and mode chooses which wrapper.
 * Modes 0 and 1 each get their own wrapper, and every other value shares a third.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SwitchingFlow(
    private val arg1: FlowOperator,
    private val mode: Byte,
) : Flow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0.toByte() -> {

                arg1.collect(
                    FlowCollector<Any?>(collector, 6)
                )
            }

            1.toByte() -> {
                arg1.collect(
                    FlowCollector<Any?>(collector, 13)
                )
            }

            else -> {
                arg1.collect(
                    FlowCollector<Any?>(collector, 24)
                )
            }
        }

    }
}
