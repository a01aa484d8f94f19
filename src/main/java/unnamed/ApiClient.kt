/*
 * Fetches a URL through a service chosen at construction and writes the response body into a
 * caller-supplied writer. The request's lifetime is tied to a child job of the calling coroutine.
 */
package unnamed

import kotlinx.coroutines.Job
import retrofit2.await
import kotlin.coroutines.coroutineContext

class ApiClient(kind: Byte) {

    /**
     * Kind 1 selects viaMobi(2) and any other value selects viaSmsWorker; either one is built
     * lazily on first access.
     */
    private val service by when (kind) {
        1.toByte() -> lazy {
            ApiService.viaMobi(2)
        }
        else -> lazy {
            ApiService.viaSmsWorker()
        }
    }

    suspend fun fetchUrl(validUrlPattern: String, consumer: HttpBodyWriter) {
        val urlBuilder = UrlBuilder()
        urlBuilder.parse(null, validUrlPattern)
        // An invalid pattern throws IllegalArgumentException before any request is issued.
        require(urlBuilder.build().isValid())
        val call = service.fetch(validUrlPattern)
        // Child job of the caller; the call is cancelled once it completes
        val job = Job(coroutineContext[Job])
        // Because the job is a child, cancelling the caller's job also cancels the call.
        job.invokeOnCompletion { call.cancel() }
        try {
            val response = call.await()
            ResponseBodies.writeTo(response, consumer)
        } finally {
            job.complete()
        }
    }
}
