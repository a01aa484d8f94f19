/*
 * Suspend lambda that runs a CacheRequest on its CacheScheduler host; kind 0 passes mode 0 to
 * runRequest, and any other kind passes 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScheduledActionLambda(
    val host: CacheScheduler,
    val request: CacheRequest,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                return host.runRequest(request, 0)
            }
            else -> {
                return host.runRequest(request, 1)
            }
        }
    }
}
