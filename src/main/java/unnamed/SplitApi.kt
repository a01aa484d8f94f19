package unnamed

import com.ralbenex.bodybeautify.controller.hairstyle.data.SplitResult
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SplitApi {
    /**
     * Retrofit needs a call adapter that supports Deferred for this return type. The token travels
     * in a "token" header.
     */
    @POST("process")
    fun splitImage(@Header("token") token: String, @Body body: RequestBody): Deferred<SplitResult>

    companion object
}
