/*
 * Retrofit interface for the image-generation backend. Image-to-image and text-to-image each have
 * a queue call and a direct call. The two calls for a mode post to the same path and differ only
 * in the declared response type. PUT calls send a TaskBody to those same paths. Every call except
 * the download sends the token header with a JSON body.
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

interface AiApi {
    /**
     * Shares its path with postImgToImg; only the AiQueueResult response type sets how the reply
     * is parsed.
     */
    @Headers(value = ["Content-Type: application/json"])
    @POST("/api/sd/imgToImg")
    suspend fun postImgToImgQueue(
        @Header("token") token: String,
        @Body request: AiRequestBody
    ): AiQueueResult

    @Headers(value = ["Content-Type: application/json"])
    @POST("/api/sd/txtToImg")
    suspend fun postTxtToImgQueue(
        @Header("token") token: String,
        @Body request: AiRequestBody
    ): AiQueueResult

    @Headers(value = ["Content-Type: application/json"])
    @POST("/api/sd/imgToImg")
    suspend fun postImgToImg(
        @Header("token") token: String,
        @Body request: AiRequestBody
    ): AiResult

    @Headers(value = ["Content-Type: application/json"])
    @POST("/api/sd/txtToImg")
    suspend fun postTxtToImg(
        @Header("token") token: String,
        @Body request: AiRequestBody
    ): AiResult

    /**
     * The response is typed Any, so callers get no typed fields from it.
     */
    @Headers(value = ["Content-Type: application/json"])
    @PUT("/api/sd/imgToImg")
    suspend fun putImgToImgTask(
        @Header("token") token: String,
        @Body taskBody: TaskBody
    ): Any

    @Headers(value = ["Content-Type: application/json"])
    @PUT("/api/sd/txtToImg")
    suspend fun putTxtToImgTask(
        @Header("token") token: String,
        @Body taskBody: TaskBody
    ): Any


    @GET
    suspend fun downloadBitmap(@Url url: String): Bitmap?
}
