/*
 * Retrofit endpoint that posts a FeedbackBody as JSON to the feedback save path and returns the
 * raw response body.
 */
package unnamed

import com.ralbenex.commont.feedback.FeedbackBody
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FeedbackApi {
    @Headers("Content-Type: application/json")
    @POST("feedback/api/save")
    fun saveFeedback(@Body request: FeedbackBody): Deferred<ResponseBody>
}
