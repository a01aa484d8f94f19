/*
 * Implements a single Flow whose behaviour is chosen by func when collection starts. It can
 * forward an upstream or mapped flow through a tagged collector, run a block in a flow scope or a
 * checked collector, emit a sequence, an array or one value, collect a hot flow with fresh state,
 * or combine an array of flows.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

@Suppress("UNCHECKED_CAST")
class FlowOperator(
    private val any: Any?,
    private val func: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {

        when (func) {
            0.toByte() -> {
                val flow = any as UpstreamFlow
                // Cases 0 and 1 differ only in the upstream type and the number passed to
                // ForwardingCollector.
                flow.collect(ForwardingCollector(collector, 11))
            }

            1.toByte() -> {
                val flow = any as MappedFlow
                flow.collect(ForwardingCollector(collector, 14))
            }

            2.toByte() -> {
                val send = any as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
                flowScope {
                    send(collector)
                }
            }

            3.toByte() -> {
                val list = any as ItemSequence
                for (item in list) {
                    collector.emit(item)
                }
            }

            4.toByte() -> {
                val array = any as Array<*>
                array.forEach {
                    collector.emit(it)
                }
            }

            5.toByte() -> {
                collector.emit(any)
            }

            6.toByte() -> {
                val block = any as suspend FlowCollector<Any?>.() -> Unit
                // The checked collector is built from the caller's context, and finally releases
                // it even when the block throws or is cancelled.
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    block(checked)
                } finally {
                    checked.releaseIntercepted()
                }
            }

            7.toByte() -> {
                // A new CollectorState for each collect call keeps repeated collections
                // independent.
                val state = CollectorState()
                (any as HotFlow).collect(StateCollector(state, collector, 19))
            }

            else -> {
                // Any byte other than 0 to 7 lands here and treats the payload as an array of
                // flows.
                val flows = any as Array<Flow<*>>
                combineAll(collector, ArrayFactory(flows, 2), CombineTransform(3, null, 10), flows)
            }
        }
    }
}
