/*
 * Wraps a ValueFlow so that each collection hands the downstream collector and transform to an
 * AlbumFilterFlow, with mode 0 passed on as case 0 and any other mode as case 2.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedFlow2(
    val source: ValueFlow,
    val transform: (Any?) -> Any?,
    val mode: Byte
) : ValueFlow {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val caseId: Byte = when (mode.toInt()) {
            0 -> 0
            else -> 2
        }
        source.collect(AlbumFilterFlow(collector, transform, caseId))
    }
}
