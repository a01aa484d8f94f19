/*
 * Declares Retrofit calls against one AI-effect endpoint and an image fetch. Both POST and PUT
 * send a JSON body with a "token" header to the same path: POST returns an asynchronous result
 * body, and PUT returns a Retrofit Call the caller must execute or enqueue.
 */
package unnamed

import android.graphics.Bitmap
import com.sydetro.touchretouch.effect.ai.AiEffectRequestBody
import com.sydetro.touchretouch.effect.ai.AiEffectResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AiEffectApi {
    @Headers("Content-Type:application/json")
    @POST("/api/lama/v2")
    fun requestAiEffect(
        @Header("token") token: String, @Body body: AiEffectRequestBody
    ): AsyncResult<AiEffectResponseBody>

    @Headers("Content-Type:application/json")
    @PUT("/api/lama/v2")
    fun updateAiEffect(@Header("token") token: String, @Body body: AiEffectPutBody): Call<Response2>

    /**
     * Without a fixed path, the full address comes from the url argument on each call, so this can
     * fetch images from outside the base URL.
     */
    @GET
    fun fetchImage(@Url url: String): AsyncResult<Bitmap>
}
