/*
 * Retrofit service with one GET to api/, whose query parameters come entirely from the map and are
 * sent as already encoded.
 */
package unnamed

import com.ralbenex.database.search.pixabay.PixabayResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PixabayApi {
    @GET("api/")
    suspend fun searchImages(
        @QueryMap(encoded = true) parameters: Map<String, String>,
    ): PixabayResponse
}
