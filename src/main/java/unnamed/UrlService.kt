package unnamed

import kotlinx.coroutines.Deferred as oy3
import okhttp3.ResponseBody as Response2
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlService {
    @GET
    fun fetch(
        @Url url: String,
    ): oy3<Response2>
}
