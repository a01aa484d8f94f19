/*
 * Retrofit download call. It sends a GET to a path that is inserted as already encoded, with the
 * progress listener attached as the request's tag.
 */
package unnamed

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Tag

interface DownloadApi {
    @GET("{path}")
    fun downloadFile(
        @Path(value = "path", encoded = true) str: String?,
        @Tag progressListener: ProgressListener?
    ): Deferred<ResponseBody?>?
}
