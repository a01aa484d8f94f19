package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted value to the delegate's channel, in the order emitted.
 */
class SwitchingEmitter(
    private val delegate: ChannelHolder2,
    private val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null values are sent through the channel as a sentinel object
        val element = value ?: NullSurrogate.VALUE
        when (kind.toInt()) {
            0 -> delegate.send(element)
            else -> delegate.send(element)
        }
    }
}
