/*
 * Builds an AI service on a queue base URL chosen by the debug flag, and returns the current
 * search engine info as a JSON payload.
 */
package unnamed

import retrofit2.Retrofit

object QueueApiClient {

    /**
     * Evaluated once at object initialisation, so a later change to the flag does not switch
     * hosts.
     */
    private val BASE_URL = if (FeatureFlags2.isDebugMode()) "https://queue.app.example:38000/"
    else "https://queue-en.app.example:38000/"

    fun createService(
        mode: Int,
        retrofitFactory: (baseUrl: String) -> Retrofit
    ): AiService {
        val retrofit = retrofitFactory(BASE_URL)
        // Only mode 1 selects AiApi2; every other value falls back to AiApi.
        return when (mode) {
            1 -> retrofit.create(AiApi2::class.java).let(::SomeAiService2)
            else -> retrofit.create(AiApi::class.java).let(::SomeAiService)
        }
    }


    suspend fun fetchQueueInfo(): SearchEngineInfo? {
        // Debug passes 11, otherwise 12; a null from current yields null.
        val env = if (FeatureFlags2.isDebugMode()) 11 else 12
        return SearchEngineInfo.current(env)
            ?.buildJsonPayload()
    }
}
