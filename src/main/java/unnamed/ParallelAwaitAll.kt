/*
 * Collects every flow in parallel into one channel and keeps each flow's latest value. Once every
 * flow has emitted at least once, it passes the values to transform after each batch of updates.
 * With no flows it returns at once. The loop ends when receiveCatching yields no value, which
 * happens once the channel is closed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ParallelAwaitAll(
    val collector: FlowCollector<Any?>,
    val arrayFactory: () -> Array<Any?>?,
    val transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    val flows: Array<Flow<Any?>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val size = flows.size
        if (size == 0) {
            return
        }

        val latestValues = arrayOfNulls<Any>(size)
        // UNSET marks slots that have no value yet; remaining counts those slots down to 0.
        latestValues.fill(CoroutineState2.UNSET, 0, size)

        val channel = Channel<IndexedUpdate>(size)
        val nonClosed = AtomicInteger(size)

        // Starting tasks for parallel execution
        for (index in 0 until size) {
            scope.launch(block = FlowCollectTask(flows, index, nonClosed, channel))
        }

        // Round in which each index last received a value
        val receivedEpochs = ByteArray(size)
        var remaining = size
        var epoch: Byte = 0
        while (true) {
            epoch++
            var update = channel.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = update.index
                val previous = latestValues[index]
                latestValues[index] = update.value
                if (previous === CoroutineState2.UNSET) {
                    remaining--
                }
                if (receivedEpochs[index] == epoch) {
                    break
                }
                receivedEpochs[index] = epoch
                update = channel.tryReceive().getOrNull() ?: break
            }
            if (remaining == 0) {
                // With no factory, transform gets the live array that later rounds keep
                // overwriting. Otherwise it gets a fresh copy.
                val results = arrayFactory()
                if (results == null) {
                    transform(collector, latestValues)
                } else {
                    latestValues.copyInto(results)
                    transform(collector, results)
                }
            }
        }
    }

}
