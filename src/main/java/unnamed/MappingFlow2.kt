/*
 * Collects the source through a VerifyingCollector that applies the transform; kind 0 selects mode
 * 0 and any other kind value selects mode 1.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappingFlow2<T, R>(
    private val source: Flow<T>,
    private val transform: MagicProcessor<in T, R>,
    private val kind: Byte,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        when (kind.toInt()) {
            0 -> source.collect(VerifyingCollector<T, R>(collector, transform, 0))
            else -> source.collect(VerifyingCollector<T, R>(collector, transform, 1))
        }
    }
}
