/*
 * Fetches a Bitmap from a caller-supplied URL, returned as a Deferred.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Deferred as AsyncResult
import retrofit2.http.GET
import retrofit2.http.Url

interface ImageDownloadApi {
    @GET
    fun fetchImage(@Url url: String): AsyncResult<Bitmap>
}
