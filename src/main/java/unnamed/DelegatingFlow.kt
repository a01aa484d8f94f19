/*
 * Wraps the caller's collector in a ScopedFlowCollector built with mapper and collects upstream
 * through it; every other ValueSupplier6 member is delegated to upstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DelegatingFlow(
    val upstream: ValueSupplier6,
    val mapper: BinaryInvoker,
) : ValueSupplier6 by upstream {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val wrapper = ScopedFlowCollector(collector, mapper)
        upstream.collect(wrapper)
        // Reached only if the upstream collection returns.
        FlowErrors.unreachable()
    }
}
