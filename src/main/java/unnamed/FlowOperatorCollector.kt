/*
 * Lets each collection pick a forwarding behaviour from the mode byte. The upstream is always
 * collected with a wrapping collector that passes values on to the caller's collector. Mode 9
 * alone can stop the upstream early, by throwing an AbortFlowException tagged with an owner made
 * for that collection. The suppressions let the code refer to AbortFlowException, which is
 * internal to kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowOperatorCollector(
    @JvmField val upstream: Flow<*>,
    @JvmField val mode: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The mode is not passed through unchanged: 0 to 5 stay as they are, 6, 7 and 8 become 9,
        // 10 and 12, and 10 to 13 become 16, 18, 20 and 21. Any other value, negative ones
        // included, becomes 25. For example, mode 7 gives a collector with byte 10.
        when (mode.toInt()) {
            0 -> upstream.collect(ForwardingFlowCollector(collector, 0.toByte()))
            1 -> upstream.collect(ForwardingFlowCollector(collector, 1.toByte()))
            2 -> upstream.collect(ForwardingFlowCollector(collector, 2.toByte()))
            3 -> upstream.collect(ForwardingFlowCollector(collector, 3.toByte()))
            4 -> upstream.collect(ForwardingFlowCollector(collector, 4.toByte()))
            5 -> upstream.collect(ForwardingFlowCollector(collector, 5.toByte()))
            6 -> upstream.collect(ForwardingFlowCollector(collector, 9.toByte()))
            7 -> upstream.collect(ForwardingFlowCollector(collector, 10.toByte()))
            8 -> upstream.collect(ForwardingFlowCollector(collector, 12.toByte()))
            9 -> {
                // The collector stops the upstream early with an AbortFlowException tagged by this owner.
                val owner = Any()
                try {
                    upstream.collect(OwnerAwareCollector(ResultHolder(), collector, owner, 7.toByte()))
                } catch (e: AbortFlowException) {
                    // The check is by identity, so an abort raised by some other collection is
                    // rethrown to the operator that owns it.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
            10 -> upstream.collect(ForwardingFlowCollector(collector, 16.toByte()))
            11 -> upstream.collect(ForwardingFlowCollector(collector, 18.toByte()))
            12 -> upstream.collect(ForwardingFlowCollector(collector, 20.toByte()))
            13 -> upstream.collect(ForwardingFlowCollector(collector, 21.toByte()))
            else -> upstream.collect(ForwardingFlowCollector(collector, 25.toByte()))
        }
    }
}
