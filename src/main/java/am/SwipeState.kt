package am

import android.graphics.Bitmap
import com.ralbenex.aiartist.data.AiDrawingResponseBody
import com.ralbenex.aiartist.data.ArtistFetcherException
import com.ralbenex.codeutils.BitmapUtils
import com.ralbenex.codeutils.GsonProvider
import com.ralbenex.codeutils.NetworkUtils
import com.tencent.mmkv.MMKV
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import painting.EffectCache
import unnamed.TaskProgress
import unnamed.callAiService

/**
 * The AI painting service's client. The job goes out as JSON (prompt, style prompt, and the photo
 * in Base64 when there is one); the answer is an [AiDrawingResponseBody] whose first picture is
 * the result. [progress] holds (0, 1) while the job is with the service and (0, 0) once it is back.
 * The service's address is the setting [HOST_KEY].
 */
class SwipeState(private val progress: MutableStateFlow<TaskProgress>) : SwipeHandler {

    override suspend fun fetch(painting: EffectCache, photo: Bitmap?): Bitmap = withContext(Dispatchers.IO) {
        if (photo == null && painting.text.isBlank() && painting.stylePrompt.isBlank()) {
            throw ArtistFetcherException(-1, null, "data is empty")
        }
        try {
            val request = JSONObject()
                .put("prompt", painting.text)
                .put("style_prompt", painting.stylePrompt)
            if (photo != null) request.put("init_image", BitmapUtils.bitmapToString(photo))
            progress.value = TaskProgress(0, 1)
            val body = String(callAiService(host() + "ai/drawing", request.toString()) {
                // The service answered, but with an error of its own.
                ArtistFetcherException(-1, null, it)
            })
            val response = GsonProvider.getGson().fromJson(body, AiDrawingResponseBody::class.java)
            progress.value = TaskProgress(0, 0)
            when (response.code) {
                "0" -> response.getBitmapList().firstOrNull()
                    ?: throw ArtistFetcherException(-1, null, "no picture")
                // The service refuses content that breaks its rules.
                "18" -> throw ArtistFetcherException(-3, null, response.message)
                else -> throw ArtistFetcherException(-1, null, response.message)
            }
        } catch (e: Exception) {
            progress.value = TaskProgress(0, 0)
            when (e) {
                is ArtistFetcherException -> throw e
                is UnknownHostException -> throw ArtistFetcherException(-2, e)
                is SocketTimeoutException -> throw ArtistFetcherException(-4, e)
                is CancellationException -> throw ArtistFetcherException(-5, e)
                else -> throw ArtistFetcherException(if (NetworkUtils.isConnected()) -1 else -2, e)
            }
        }
    }

    companion object {
        const val HOST_KEY = "AI_DRAWING_HOST"

        fun host(): String = MMKV.defaultMMKV().decodeString(HOST_KEY, "http://localhost:38000/")!!
    }
}
