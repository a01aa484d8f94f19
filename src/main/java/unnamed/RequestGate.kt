/*
 * Serialises requests: a caller takes the mutex, publishes its key and continuation in Compose
 * state, and suspends until an observer resumes it with the response.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestGate {
    private val mutex = Mutex()
    private val pendingRequest = mutableStateOf<PendingRequest?>(null)

    suspend fun runExclusive(
        key: CacheKey2
    ): ApiResponse<TaskSnapshot?> {
        // Holding the mutex keeps at most one pending request visible; later callers wait here.
        return mutex.withLock {
            try {
                // stays suspended until whoever observes the pending request resumes it
                suspendCancellableCoroutine { continuation ->
                    pendingRequest.value = PendingRequest(key, continuation)
                }
            } finally {
                // Runs on resume, cancellation or exception, so observers never see a finished
                // request.
                pendingRequest.value = null
            }
        }
    }

    companion object {
        suspend fun fetchShort(
            gate: RequestGate,
            value: String
        ): ApiResponse<TaskSnapshot?> {
            // Wraps the value with the Short kind.
            return gate.runExclusive(CacheKey2(value, RequestKind.Short))
        }
    }
}
