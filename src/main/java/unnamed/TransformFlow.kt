/*
 * Flow that, on each collect, collects upstream through a TransformCollector built from the
 * downstream collector, source, mapper and limit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(val upstream: Flow<Any?>, val source: SessionSource, val mapper: FlowTransform, val limit: Int): Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TransformCollector(collector, source, mapper, limit))
    }
}
