/*
 * Declares a Retrofit POST to the matting route that sends a multipart body with a matting type
 * query and an APIKEY header, returning a Deferred<Bitmap>.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MattingApi {
    @POST("/api/v1/matting/") fun requestMatting(@Query("mattingType") mattingType: Int, @Header("APIKEY") apiKey: String, @Body multipartBody: MultipartBody): Deferred<Bitmap>
}
