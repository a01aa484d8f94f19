/*
 * Waits for the stored job if one is pending, returning at once when none is set or it is done;
 * only cancellation escapes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

class JobRunner(val scope: CoroutineScope) {
    var job: ErrorLoggingScope? = null
    suspend fun awaitQuietly() {
        val current = job ?: return
        if (current.isCompleted) return
        try {
            current.join()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }
}
