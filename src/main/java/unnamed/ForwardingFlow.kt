/*
 * Flow whose collect hands source's collection a wrapped collector, with variant choosing the
 * wrapper's tag.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow(
    val source: MutableFloatState,
    val variant: Byte
) : Flow {
    /**
     * Wraps the collector with tag 7 or 19 by variant. It returns whatever source.collect
     * returned.
     */
    override fun collect(collector: FlowCollector, completion: Continuation<Any?>): Any? {
        // Variant 0 uses tag 7, and every other variant value uses 19.
        when (variant.toInt()) {
            0 -> {
                return source.collect(FlowCollector<Any?>(collector, 7), completion)
            }

            else -> {
                return source.collect(FlowCollector<Any?>(collector, 19), completion)
            }
        }
    }
}
