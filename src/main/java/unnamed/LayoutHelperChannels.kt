package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.ThrowingCollector

// From LayoutHelper.kt (the angle slider's file, whose one called function is
// PageIndicatorBar): copies of library helpers that nothing in the tree calls. Left out of the build.

fun createSerialFlow(wrapped: SourceChannel): SerialChannelFlow = SerialChannelFlow(wrapped, true)

// Emits every element of the channel; when consume is set the channel is cancelled afterwards,
// with a cancellation cause if the collector failed.
suspend fun emitAllFromChannel(collector: ValueCollector, channel: ConsumableChannel, consume: Boolean) {
    // This throws before the try, so the channel is not cancelled here even when consume is set.
    if (collector is ThrowingCollector) throw collector.error
    var cause: Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    } catch (e: Throwable) {
        cause = e
        // Rethrown so the caller still sees the failure after finally has used it as the cancel
        // cause.
        throw e
    } finally {
        if (consume) {
            channel.cancel(
                cause?.let {
                    // An existing CancellationException passes through unchanged; any other
                    // failure is wrapped so cancel always gets a CancellationException.
                    it as? CancellationException
                        ?: cancellationException("Channel was consumed, consumer had failed", it)
                }
            )
        }
    }
}

// True unless the direction code is 1; a missing direction also counts as true.
fun OverflowMode.isNotLtrDirection(): Boolean = !(layoutSpec?.directionSpec
    ?.let { TextDirectionValue(it.directionCode) }
    ?.value == 1)
