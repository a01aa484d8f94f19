/*
 * Sends an image URL to a super-resolution HTTP endpoint and parses the JSON reply. upscale checks
 * bitmap size limits and validates credentials and options. It then obtains a URL string on the IO
 * dispatcher and passes it to signAndRequest. signAndRequest builds a sorted, percent-encoded
 * query and signs it. It sends a POST through the shared httpClient and uses awaitResponse to turn
 * the callback-based call into a suspension. parseResponse turns the body into a
 * SuperResolutionResponse or throws SuperResolutionApiException.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.ralbenex.photorecover.aliyun.SuperResolutionApiException
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Client for the Aliyun "MakeSuperResolutionImage" API; requests are signed with HMAC-SHA1.
 */
class SuperResolutionClient(application: Application, eventCallback: String) {
    /**
     * Built once in init with the timeouts below and reused for every request this client sends.
     */
    @JvmField
    val httpClient: EditorSession

    @JvmField
    val appContext: Context

    @JvmField
    val requestFlow: LazyValue

    init {
        val builder = HttpClientBuilder()
        // All four durations are five minutes. Connect goes through the builder's setter, while
        // read, write and ping are stored after conversion to milliseconds.
        val unit = TimeUnit.MINUTES
        builder.setConnectTimeout(5L, unit)
        builder.readTimeout = DurationUtils.toMillis(5L, unit)
        builder.writeTimeout = DurationUtils.toMillis(5L, unit)
        builder.pingInterval = DurationUtils.toMillis(5L, unit)
        httpClient = EditorSession(builder)
        appContext = application.applicationContext
        // Built lazily from this client and the eventCallback string.
        requestFlow = LazyValue(SwitchedAction2(this, eventCallback, 4), null)
    }

    /**
     * Suspends until the callback given to enqueue resumes the continuation. If the coroutine is
     * cancelled first, CancelOnErrorFunction is invoked with the call.
     */
    suspend fun awaitResponse(call: HttpCall): Any? = suspendCancellableCoroutine { continuation ->
        call.enqueue(Callbacks(continuation, this, 20))
        continuation.invokeOnCancellation(CancelOnErrorFunction(call, 1))
    }

    suspend fun upscale(
        bitmap: Bitmap,
        credentials: SuperResolutionCredentials,
        options: SuperResolutionOptions
    ): SuperResolutionResponse? {
        if (bitmap.isRecycled) {
            LogUtils.reject("输入图片已被回收")
            return null
        }
        // For example, 2000x1000 is rejected by the 1920 long-side limit, and 1500x1200 is
        // rejected because its short side exceeds 1080. 1920x1080 passes every check. Each
        // rejection logs and returns null instead of throwing.
        val longSide = Math.max(bitmap.width, bitmap.height)
        val shortSide = Math.min(bitmap.width, bitmap.height)
        if (shortSide < 32) {
            LogUtils.reject("图片短边不能小于 32px")
            return null
        }
        if (longSide > 1920) {
            LogUtils.reject("图片长边不能超过 1920px")
            return null
        }
        if (shortSide > 1080) {
            LogUtils.reject("图片短边不能超过 1080px")
            return null
        }
        // Validation runs here and again in signAndRequest, so a direct call to signAndRequest is
        // checked as well.
        credentials.validate()
        options.validate()
        val imageUrl = withContext(Dispatchers.IO, SuspendWorker(this, bitmap, null, 22)) as String
        return signAndRequest(imageUrl, credentials, options)
    }

    suspend fun signAndRequest(
        url: String,
        credentials: SuperResolutionCredentials,
        options: SuperResolutionOptions
    ): SuperResolutionResponse? {
        if (url.isBlank()) {
            LogUtils.reject("图片 URL 不能为空")
            return null
        }
        credentials.validate()
        options.validate()
        val upscaleFactor = options.upscaleFactor
        val accessKeyId = credentials.accessKeyId.trim()
        val secretKey = credentials.secretKey.trim()
        val parameters = HashMap<String, String>()
        // Formats the time as UTC with a literal Z. Locale.US keeps the digits ASCII whatever the
        // device locale.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = SimpleTimeZone(0, "GMT")
        parameters["SignatureMethod"] = "HMAC-SHA1"
        // A new random UUID on each call makes every signed request distinct.
        parameters["SignatureNonce"] = UUID.randomUUID().toString()
        parameters["AccessKeyId"] = accessKeyId
        parameters["SignatureVersion"] = "1.0"
        parameters["Timestamp"] = format.format(Date())
        parameters["Format"] = "JSON"
        parameters["RegionId"] = "cn-shanghai"
        parameters["Version"] = "2019-09-30"
        parameters["Action"] = "MakeSuperResolutionImage"
        parameters["Url"] = url
        parameters["UpscaleFactor"] = upscaleFactor.toString()
        parameters["OutputFormat"] = "png"
        parameters["OutputQuality"] = 100.toString()
        if (parameters.containsKey("Signature")) {
            parameters.remove("Signature")
        }
        // The signature covers the parameters sorted by name.
        val sorted = TreeMap<String, String>()
        sorted.putAll(parameters)
        val query = StringBuilder()
        // Each pair is prefixed with '&', so the built string starts with an extra '&'.
        // substring(1) strips it for signing, while the unstripped form is appended after the
        // Signature parameter in the request URL.
        for ((key, value) in sorted) {
            query.append("&")
            query.append(UrlEncoding.encode(key))
            query.append("=")
            query.append(UrlEncoding.encode(value))
        }
        val canonicalQuery = query.substring(1)
        val encodedPath = UrlEncoding.encode("/")
        // The already encoded query is encoded a second time, because the string to sign joins the
        // method, the encoded path and the encoded query with '&'.
        val encodedQuery = UrlEncoding.encode(canonicalQuery)
        val signingKey = secretKey + "&"
        val stringToSign = "POST&" + encodedPath + "&" + encodedQuery
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(signingKey.toByteArray(Charset.forName("UTF-8")), "HmacSHA1"))
        // Flag 2 is Base64.NO_WRAP, which keeps the signature on one line with no trailing newline
        // before it is URL-encoded.
        val signature = Base64.encodeToString(mac.doFinal(stringToSign.toByteArray(Charset.forName("UTF-8"))), 2)
        val requestUrl = "https://imageenhan.cn-shanghai.aliyuncs.com/?Signature=" + UrlEncoding.encode(signature) + query
        val requestBuilder = RequestBuilder2()
        requestBuilder.url(requestUrl)
        // The body is built from two empty lists, and every signed parameter travels in the URL
        // query.
        requestBuilder.method("POST", AssetRequest(ArrayList(), ArrayList()))
        val request = HttpRequest(requestBuilder)
        val response = awaitResponse(HttpCall(httpClient, request)) as Closeable
        // use closes the response after parsing, including when parseResponse throws.
        return response.use { parseResponse(it as HttpResponse) }
    }

    companion object {
        @JvmStatic
        fun describe(response: HttpResponse): String {
            // Produces text such as "HTTP 403, message=Forbidden" for error messages.
            return "HTTP " + response.code + ", message=" + response.message
        }

        // JPEG quality is lowered in steps of 10 until the file is at most 5 MB.
        @JvmStatic
        fun writeBitmap(bitmap: Bitmap, file: File, lossless: Boolean) {
            // In lossy mode the quality goes 95, 85, 75, 65, 55, 45, 35, and each pass overwrites
            // the file. If even 35 leaves it above 5242880 bytes, the loop ends with a report and
            // the file stays as last written. Lossless mode writes PNG once with no retry.
            if (!lossless) {
                var quality = 95
                do {
                    FileOutputStream(file).use { stream ->
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                            throw IOException("图片编码失败")
                        }
                        stream.flush()
                    }
                    if (file.length() <= 5242880L) {
                        return
                    }
                    quality -= 10
                } while (quality >= 35)
                LogUtils.report("图片编码后仍超过 5 MB，请选择尺寸更小的图片")
                return
            }
            FileOutputStream(file).use { stream ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw IOException("图片编码失败")
                }
                stream.flush()
            }
            if (file.length() > 5242880L) {
                LogUtils.report("透明图片编码后超过 5 MB，请选择尺寸更小的图片")
                return
            }
        }

        @JvmStatic
        fun optNonBlankString(key: String, json: JSONObject): String? {
            // Returns null for a missing key, a JSON null, or an empty or whitespace value, so
            // callers treat all three alike.
            if (json.has(key) && !json.isNull(key)) {
                val value = json.optString(key)
                if (!value.isBlank()) {
                    return value
                }
            }
            return null
        }

        @JvmStatic
        fun parseResponse(response: HttpResponse): SuperResolutionResponse {
            val body = response.body
            // The status is captured before the body is read, so both the format error and the
            // fallback message can depend on it.
            val successful = response.isSuccessful
            val text = body.string()
            var data: SuperResolutionData? = null
            var message: String? = null
            val result: SuperResolutionResponse
            try {
                val json = JSONObject(text)
                val dataJson = json.optJSONObject("Data")
                val dataUrl = if (dataJson != null) optNonBlankString("Url", dataJson) else null
                data = if (dataUrl != null) SuperResolutionData(dataUrl.replace("http://", "https://", true)) else null
                message = optNonBlankString("Message", json)
                result = SuperResolutionResponse(optNonBlankString("RequestId", json), data, optNonBlankString("Code", json), message)
            } catch (e: JSONException) {
                // Unparseable JSON is reported as a bad format when the status is successful, and
                // otherwise as a failed request with its code and message.
                throw SuperResolutionApiException(
                    if (successful) "服务响应格式异常" else "请求失败（" + describe(response) + "）",
                    e,
                    3
                )
            }
            // A successful status is not enough on its own; the result is returned only when
            // Data.Url is non-blank. For example, a 200 reply carrying Code and Message but no
            // Data falls through and throws with that Message. Without a Message, the exception
            // text includes the HTTP code.
            if (successful) {
                var dataUrl = data?.url
                if (dataUrl != null && dataUrl.isBlank()) {
                    dataUrl = null
                }
                val secureUrl = dataUrl?.replace("http://", "https://", true)
                if (secureUrl != null) {
                    return result
                }
            }
            var errorMessage = message
            if (errorMessage != null && errorMessage.isBlank()) {
                errorMessage = null
            }
            if (errorMessage == null) {
                errorMessage = "超分辨率处理失败（" + describe(response) + "）"
            }
            throw SuperResolutionApiException(errorMessage, null, 16)
        }
    }
}
