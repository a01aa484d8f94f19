/*
 * Fetches ad topics on API 33 by making TopicsManager's callback a suspend call. buildRequest
 * converts the request, ContinuationOutcomeReceiver resumes the coroutine with the response, and
 * toTopicsResult maps it back. Subclasses can override both conversion steps.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.annotation.RequiresApi
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    @RequiresApi(33)
    val topicsManager: TopicsManager
): AdjustPanels() {
    override suspend fun  fetchTopics(request: TopicsRequest): TopicsResponse {
        val result = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(buildRequest(request), Consumer2(5), ContinuationOutcomeReceiver(continuation))
        }
        return toTopicsResult(result)
    }

    @RequiresApi(33)
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        TopicsRequestConverter.convert(request)

    @RequiresApi(33)
    open fun toTopicsResult(response: GetTopicsResponse) = response.toTopicsData()
}
