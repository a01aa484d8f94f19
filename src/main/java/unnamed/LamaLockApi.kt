/*
 * Retrofit endpoint: POST /lamaLock with an rzc body and a token header, returning oy3 of Bitmap.
 */
package unnamed

import android.graphics.Bitmap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LamaLockApi {

    @POST("/lamaLock")
    fun lamaLock(
        @Header("token") token: String,
        @Body request: rzc,
    ): oy3<Bitmap>

    companion object
}
