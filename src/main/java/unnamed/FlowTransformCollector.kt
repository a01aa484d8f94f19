/*
 * Collects the source flow through a MappedCollector built with the given transform, passing 0 for
 * kind 0 and 1 for any other kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

internal class FlowTransformCollector<T>(
    private val source: Flow<T?>,
    private val transform: SettingsStore,
    private val kind: Byte,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = when (kind) {
        0.toByte() -> source.collect(MappedCollector(collector, transform, 0))
        else -> source.collect(MappedCollector(collector, transform, 1))
    }
}
