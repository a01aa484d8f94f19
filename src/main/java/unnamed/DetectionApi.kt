/*
 * Retrofit endpoint that posts a raw request body to process with a token header, returning a Call
 * that callers execute or enqueue.
 */
package unnamed

import com.ralbenex.commont.detection.DetectionResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DetectionApi {
    @POST("process")
    fun uploadDetection(
        @Header("token") token: String, @Body requestBody: RequestBody
    ): Call<DetectionResponse>
}
