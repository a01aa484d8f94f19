/*
 * Forwards upstream values to the collector and then runs an action whose receiver is a collector
 * and whose argument is the failure or null. The kind value picks whether it runs on every end or
 * only on failure.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext

/**
 * kind 0：上游结束或失败时都调用 action（失败时传入异常并重新抛出）；
 * 其余 kind：仅在上游抛出异常时调用 action。
 */
class CatchingFlow(
    val upstream: Flow<Any?>,
    val action: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> {
                try {
                    upstream.collect(collector)
                } catch (e: Throwable) {
                    // On failure the action's receiver is a FailedFlowCollector, not the
                    // downstream collector. The original exception is rethrown afterwards.
                    FailedFlowCollector(e).runCompletionAction(action, e)
                    throw e
                }
                // After normal completion the action emits through a SafeFlowCollector bound to
                // the current context. The finally releases it even if the action throws.
                val safe = SafeFlowCollector(collector, coroutineContext)
                try {
                    safe.action(null)
                } finally {
                    safe.releaseIntercepted()
                }
            }

            else -> {
                // A null result means the upstream ended normally and nothing more runs. Otherwise
                // the action gets the exception, which is not rethrown here.
                val e = upstream.collectCatching(collector) ?: return
                collector.action(e)
            }
        }
    }
}
