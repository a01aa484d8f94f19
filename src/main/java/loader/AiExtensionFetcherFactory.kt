package loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options
import com.ralbenex.codeutils.NetworkUtils
import com.telsatec.aiextension.exception.AiExtensionException
import com.tencent.mmkv.MMKV
import extension.RenderDrawContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import progress.ProgressListener
import proportion.EffectSource
import com.ralbenex.codeutils.BitmapUtils
import unnamed.TaskProgress
import unnamed.callAiService

/**
 * The AI extension service's client, as a coil fetcher of [EffectSource]: the picture set by
 * [setSourceBitmap] goes out as JSON (the picture in Base64, the frame of the proportion and where
 * the picture sits in it, the seed) and the answer's body is the extended picture. A
 * [ProgressListener] tag hears (0, 1) while the job is with the service and (1, 1) once it is back.
 * The service's address is the setting [HOST_KEY]. Failures are [AiExtensionException]s: -3 time
 * out, -5 cancelled, -2 no network, -1 anything else.
 */
class AiExtensionFetcherFactory(@Volatile private var sourceBitmap: Bitmap?) : Fetcher.Factory<EffectSource> {

    fun setSourceBitmap(bitmap: Bitmap?) {
        sourceBitmap = bitmap
    }

    override fun create(data: EffectSource, options: Options, imageLoader: ImageLoader): Fetcher =
        Fetcher { fetch(data, options) }

    private fun fetch(proportion: EffectSource, options: Options): FetchResult {
        val source = sourceBitmap ?: throw AiExtensionException(-1, null, "no picture")
        val progress = options.tags.tag(ProgressListener::class.java)
        try {
            val frame = RenderDrawContext.frame(source.width, source.height, proportion)
            val request = JSONObject()
                .put("init_image", BitmapUtils.bitmapToString(source))
                .put("width", frame.width().toInt())
                .put("height", frame.height().toInt())
                .put("left", frame.rect().left)
                .put("top", frame.rect().top)
                .put("seed", (options.tags.tag(UUID::class.java) ?: UUID.randomUUID()).toString())
            progress?.onProgress(TaskProgress(0, 1))
            val bytes = callAiService(host() + "ai/extension", request.toString()) { AiExtensionException(-1, null, it) }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw AiExtensionException(-1, null, "no picture")
            progress?.onProgress(TaskProgress(1, 1))
            return DrawableResult(BitmapDrawable(options.context.resources, bitmap), false, DataSource.NETWORK)
        } catch (e: Exception) {
            progress?.onProgress(TaskProgress(1, 1))
            when (e) {
                is AiExtensionException -> throw e
                is SocketTimeoutException -> throw AiExtensionException(-3, e, null)
                is CancellationException -> throw AiExtensionException(-5, e, null)
                is UnknownHostException -> throw AiExtensionException(-2, e, null)
                else -> throw AiExtensionException(if (NetworkUtils.isConnected()) -1 else -2, e, null)
            }
        }
    }

    companion object {
        const val HOST_KEY = "AI_EXTENSION_HOST"

        fun host(): String = MMKV.defaultMMKV().decodeString(HOST_KEY, "http://localhost:38001/")!!
    }
}
