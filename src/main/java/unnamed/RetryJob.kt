/*
 * Loads source through the owner. It publishes the result or the error only while this run's
 * generation and delay still count as current, and it clears the owner's scalar ref if this
 * generation is still the active one.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class RetryJob(
    private val owner: AsyncJobController,
    private val source: Descriptor2,
    private val generation: Int,
    private val delayMillis: Long,
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            val loaded = owner.load(source)
            // Checked right after the load, so a job cancelled during loading throws here instead
            // of publishing.
            ScopedHolder.ensureJobActive(coroutineContext)

            // Results of a superseded run are dropped.
            if (owner.isCurrent(generation, delayMillis)) {
                owner.onLoaded(source, loaded)
                // Checked again after onLoaded, so requestedGroupId is set only if the run is
                // still current at that point.
                if (owner.isCurrent(generation, delayMillis)) {
                    owner.requestedGroupId = delayMillis
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                // Rethrowing keeps cancellation from being recorded as a load error.
                throw e
            }
            if (owner.isCurrent(generation, delayMillis)) {
                owner.errorState.setValue(e)
                owner.onError(e)
            }
        } finally {
            // Runs after success, error or cancellation, and resets only when no newer generation
            // has taken over.
            if (generation == owner.activeGeneration) {
                owner.resetScalarRef(null)
            }
        }
    }
}
