package unnamed

import com.ralbenex.commont.feedback.FeedbackBody
import kotlinx.coroutines.Deferred as oy3
import okhttp3.ResponseBody as Response2
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FeedbackApi {
    /**
     * The body is sent as JSON, matching this header.
     */
    @Headers("Content-Type: application/json")
    @POST("feedback/api/save")
    fun saveFeedback(@Body request: FeedbackBody): oy3<Response2>
}
