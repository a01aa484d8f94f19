/*
 * Declares the Retrofit calls for text-to-image and image-to-image generation. Each call sends
 * JSON and authenticates with a token header. The submit, queue and update calls share two paths
 * and differ only by HTTP method and by the type the reply is parsed into.
 */
package unnamed

import android.graphics.Bitmap
import com.telsatec.aicore.model.AiQueueResult
import com.telsatec.aicore.model.AiRequestBody
import com.telsatec.aicore.model.AiResult
import com.telsatec.aicore.model.TaskBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AiApi2 {
    /**
     * Same path and body as queueTxtToImg, so the server's reply has to parse as AiResult here and
     * as AiQueueResult there.
     */
    @POST("/api/sd/txtToImg_01")
    @Headers("Content-Type: application/json")
    suspend fun submitTxtToImg(@Header("token") token: String, @Body body: AiRequestBody): AiResult

    @POST("/api/sd/imgToImg_01")
    @Headers("Content-Type: application/json")
    suspend fun submitImgToImg(@Header("token") token: String, @Body body: AiRequestBody): AiResult

    @POST("/api/sd/txtToImg_01")
    @Headers("Content-Type: application/json")
    suspend fun queueTxtToImg(@Header("token") token: String, @Body body: AiRequestBody): AiQueueResult

    @POST("/api/sd/imgToImg_01")
    @Headers("Content-Type: application/json")
    suspend fun queueImgToImg(@Header("token") token: String, @Body body: AiRequestBody): AiQueueResult

    /**
     * A PUT to the image-to-image path sends a TaskBody instead of a new request, and the reply is
     * left untyped as Any.
     */
    @PUT("/api/sd/imgToImg_01")
    @Headers("Content-Type: application/json")
    suspend fun updateImgToImgTask(@Header("token") token: String, @Body body: TaskBody): Any

    @PUT("/api/sd/txtToImg_01")
    @Headers("Content-Type: application/json")
    suspend fun updateTxtToImgTask(@Header("token") token: String, @Body body: TaskBody): Any

    @GET
    suspend fun downloadImage(@Url url: String): Bitmap
}
