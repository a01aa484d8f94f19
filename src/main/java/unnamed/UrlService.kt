package unnamed

import retrofit2.http.GET
import retrofit2.http.Url

interface UrlService {
    @GET
    fun fetch(
        @Url url: String,
    ): oy3<Response2>
}
