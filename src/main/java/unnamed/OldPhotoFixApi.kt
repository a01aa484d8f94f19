package unnamed

import android.graphics.Bitmap
import com.ralbenex.photorecover.deoldify.OldPhotoFixRequestBody
import com.ralbenex.photorecover.deoldify.OldPhotoFixResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Network interface for old photo fix.
 */
interface OldPhotoFixApi {

    /**
     * Submit oldPhotoFix request.
     *
     * @param token Value of the token header.
     * @param request The body of the request command.
     */
    @Headers("Content-Type:application/json")
    @POST("process")
    suspend fun submitOldPhotoFix(
         @Header("token") token: String,
        @Body request: OldPhotoFixRequestBody,
    ): OldPhotoFixResponseBody

    /**
     * Downloads an image.
     *
     * @param url The url of the image.
     */
    @GET
    suspend fun downloadImage(
        @Url url: String,
    ): Bitmap
}
