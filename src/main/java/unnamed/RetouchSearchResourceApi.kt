/*
 * Retrofit service that fetches the retouch search resource JSON from a path relative to the base
 * URL.
 */
package unnamed

import com.telsatec.search.document.RetouchSearchResource
import retrofit2.http.GET

/**
 * @ClassName RetouchSearchResourceApi
 */
interface RetouchSearchResourceApi {

    @GET("android_config/RetouchSearchResource.json")
    suspend fun fetchRetouchSearchResource(): RetouchSearchResource
}
