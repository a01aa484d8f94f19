/*
 * Sends a bitmap to a remote photo-repair service through signed POST requests and returns the
 * repaired image at the input's original size. Each entry point runs on the IO dispatcher and
 * follows the same steps: get credentials, downscale with limitBitmapSize, base64-encode into a
 * body, build query params with Action and Version, sign headers, post through Retrofit and decode
 * the result. The two entry points differ only in body format (form versus JSON via
 * RequestBodyV2), API version and response type. Any exception is logged and turned into a null
 * result.
 */
package com.ralbenex.photorecover.volcanoEngine

import android.graphics.Bitmap

import androidx.annotation.Keep

import auth.Credentials

import com.ralbenex.codeutils.GsonProvider
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.photorecover.volcanoEngine.bean.NetResult
import com.google.gson.reflect.TypeToken

import gq.f0_2
import gq.s_2
import gq.y_2

import imaging.BitmapCodec

import java.io.OutputStreamWriter

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import network.RetrofitClient

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

import signing.QueryParams
import signing.RequestSigner

import yq.j_2

object VolcanoEngine {
    interface VolcanoApi {
        @POST
        fun convertPhoto(
            @Url url: String,
            @QueryMap parameter: Map<String, String>,
            @HeaderMap headers: Map<String, String>,
            @Body body: s_2
        ): Deferred<NetResult>

        @POST
        fun convertPhotoV2(
            @Url url: String,
            @QueryMap parameter: Map<String, String>,
            @HeaderMap headers: Map<String, String>,
            @Body body: f0_2
        ): Deferred<ResponseBodyV2>
    }

    /**
     * Returns null when there are no credentials, the input is recycled, the response holds no
     * image, or anything throws.
     */
    suspend fun oldPhotoRepair(bitmap: Bitmap): Bitmap? {

        LogUtils.log("ljs", "oldPhotoRepair")
        try {
            return withContext(Dispatchers.IO) {
                val credentials = Credentials.getCredentials() ?: return@withContext null
                // The original size is captured before downscaling so that the result can be
                // scaled back to it at the end.
                val originWidth = bitmap.width
                val originHeight = bitmap.height
                val resizeBitmap = limitBitmapSize(bitmap) ?: return@withContext null
                val body = s_2.a_2(Charsets.UTF_8)
                    .a("image_base64", BitmapCodec.convertBase64(resizeBitmap))
                    .c()
                // Only the intermediate copy is recycled, after its base64 string is already in
                // the body; if limitBitmapSize handed back the same instance, the caller's bitmap
                // stays untouched.
                if (resizeBitmap != bitmap) {
                    resizeBitmap.recycle()
                }

                // Cancellation checks come before signing and before the network call; the
                // exception they raise falls into the catch below, so a cancelled call ends with
                // null.
                ensureActive()
                val params = QueryParams(true)
                    .add("Action", "ConvertPhoto")
                    .add("Version", "2020-08-26")

                // The same params object is used here for signing and later for the request URL
                // and query map.
                val headers: Map<String, String> =
                    VolcanoSigner.signFormBody(
                        params,
                        RequestSigner(credentials = credentials, needSecurityToken = true),
                        body
                    )

                ensureActive()
                val resultBitmap = RetrofitClient.getRetrofit(params.baseUrl()).create(VolcanoApi::class.java)
                    .convertPhoto(params.url(), params, headers, body).await().getBitmap()
                if (resultBitmap == null) {
                    return@withContext null
                } else {
                    // For example, for a 4000x3000 input and a 2000x1500 reply, createScaledBitmap
                    // builds a filtered 4000x3000 copy and the 2000x1500 reply is recycled.
                    if (resultBitmap.width == originWidth && resultBitmap.height == originHeight) {
                        return@withContext resultBitmap
                    }

                    return@withContext let {
                        val newResult =
                            Bitmap.createScaledBitmap(resultBitmap, originWidth, originHeight, true)
                        resultBitmap.recycle()
                        newResult
                    }
                }
            }
        } catch (e: Exception) {
            // Covers encoding, signing, network and decoding failures alike; the caller only sees
            // null.
            LogUtils.log("test_", e)
        }

        return null
    }



    /**
     * Same flow as oldPhotoRepair, but sends a JSON RequestBodyV2 to the ConvertPhotoV2 action and
     * decodes the image through ResponseBodyV2.getBitmap.
     */
    suspend fun oldPhotoRepairV2(bitmap: Bitmap): Bitmap? {
        LogUtils.log("ljs", "oldPhotoRepairV2")
        try {
            return withContext(Dispatchers.IO) {
                val credentials = Credentials.getCredentials() ?: return@withContext null
                val originWidth = bitmap.width
                val originHeight = bitmap.height
                val resizeBitmap = limitBitmapSize(bitmap) ?: return@withContext null
                val body = RequestBodyV2(binary_data_base64 = listOf(BitmapCodec.convertBase64(resizeBitmap)))
                if (resizeBitmap != bitmap) {
                    resizeBitmap.recycle()
                }

                ensureActive()
                val params = QueryParams(true)
                    .add("Action", "ConvertPhotoV2")
                    .add("Version", "2022-08-31")

                val headers: Map<String, String> =
                    VolcanoSigner.signJsonBody(
                        params,
                        RequestSigner(credentials = credentials, needSecurityToken = true),
                        body
                    )

                ensureActive()
                val resultBitmap = RetrofitClient.getRetrofit(params.baseUrl()).create(VolcanoApi::class.java)
                    .convertPhotoV2(params.url(), params, headers, body.asRequestBody()).await().getBitmap()



                if (resultBitmap == null) {
                    return@withContext null
                } else {
                    if (resultBitmap.width == originWidth && resultBitmap.height == originHeight) {
                        return@withContext resultBitmap
                    }

                    return@withContext let {
                        val newResult =
                            Bitmap.createScaledBitmap(resultBitmap, originWidth, originHeight, true)
                        resultBitmap.recycle()
                        newResult
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.log("test_", e)
        }

        return null
    }

    /**
     * A recycled input yields null so that neither entry point tries to encode it; otherwise
     * scaleBitmap gets a limit of 2000 and may return the same instance.
     */
    private fun limitBitmapSize(bitmap: Bitmap): Bitmap? {
        if (bitmap.isRecycled) return null
        return BitmapCodec.scaleBitmap(bitmap, 2000)

    }

    @Keep
    data class RequestBodyV2(
        val req_key: String = "lens_opr",
        val binary_data_base64: List<String>,
        val if_color: Int = 2,
    ) {
        /**
         * The serialized form is built once and cached; the transient delegate keeps Gson from
         * writing the lazy holder itself when this object is serialized.
         */
        @delegate:Transient
        val byteString by lazy {
            val gson = GsonProvider.getGson()
            val adapter = gson.getAdapter(TypeToken.get(javaClass))
            val buffer = j_2()
            val writer = gson.newJsonWriter(OutputStreamWriter(buffer.X0(), Charsets.UTF_8))
            adapter.write(writer, this)
            // Closing flushes the OutputStreamWriter, so the buffer holds the complete JSON before
            // its bytes are read.
            writer.close()
            buffer.E0()
        }

        fun asRequestBody(): f0_2 {
            // The declared UTF-8 charset matches the encoding used when writing byteString.
            val mediaType = y_2.e.c("application/json; charset=UTF-8")
            return f0_2.Companion.j(byteString, mediaType)
        }
    }

    @Keep
    data class ResponseBodyV2(
        val code: Int,
        val data: Data?,
        val message: String,
        val request_id: String,
        val status: Int,
        val time_elapsed: String
    ) {
        fun getBitmap(): Bitmap? {
            // single() throws when the list is empty or has more than one entry; in both entry
            // points that exception is caught and yields null.
            data?.binary_data_base64?.single()?.let { return BitmapCodec.decodeBase64(it) }
            return null
        }

        @Keep
        data class Data(
            val algorithm_base_resp: Resp,
            val binary_data_base64: List<String>
        ) {
            /**
             * Prints only the size of binary_data_base64, not its base64 contents.
             */
            override fun toString(): String {
                return "Date(algorithm_base_resp=$algorithm_base_resp, binary_data_base64Size=${binary_data_base64.size})"
            }
        }

        @Keep
        data class Resp(
            val status_code: Int,
            val status_message: String
        )
    }
}
