/*
 * Retrofit service where each call supplies its own request URL.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 向指定地址 POST 请求体。
 */
interface EndpointApi {
    @POST
    suspend fun post(@Url endpoint: String, @Body body: Map<String, String>): EndpointResponse
}
