/*
 * Retrofit GET to a caller-supplied URL, returning the body as a Deferred.
 */
package unnamed

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlService {
    @GET
    fun fetch(
        @Url url: String,
    ): Deferred<ResponseBody>
}
