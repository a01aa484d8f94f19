/*
 * Retrofit service that sends a GET to a full URL given at call time.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Url

interface UrlService2 {
    @GET
    fun fetch(@Url url: String): oy3<j4d>
}
