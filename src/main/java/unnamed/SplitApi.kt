package unnamed

import android.graphics.Bitmap
import android.util.Base64
import com.ralbenex.bodybeautify.controller.hairstyle.data.SplitResult
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Deferred
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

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

    companion object {
        /**
         * Sends the pictures (PNG, base64, in "imgs" of a JSON body) and gives the service's answer
         * with its masks decoded, or the failure (its callers are HairStackDetector and
         * AiImageFetcher). The token comes from the maker's sign-in,
         * which is not rebuilt (the key store holds no key): the request goes with an empty one.
         */
        suspend fun splitImage(api: SplitApi, images: Array<Bitmap>): Result<SplitResult> = runCatching {
            val imgs = JSONArray()
            for (image in images) {
                val png = ByteArrayOutputStream()
                image.compress(Bitmap.CompressFormat.PNG, 100, png)
                imgs.put(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
            }
            val body = JSONObject().put("imgs", imgs).toString().toRequestBody("application/json".toMediaType())
            api.splitImage("", body).await().initBitmap()
        }
    }
}
