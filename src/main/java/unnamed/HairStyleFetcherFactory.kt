package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options
import com.google.gson.Gson
import com.ralbenex.codeutils.BitmapUtils
import com.ralbenex.codeutils.NetworkUtils
import com.telsatec.aicore.exception.AiException
import com.telsatec.aicore.exception.ViolationRegulationsException
import com.telsatec.aicore.model.AiQueueResult
import com.telsatec.aihair.api.AiBody
import com.tencent.mmkv.MMKV
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject

/**
 * The AI hair service's client, as the coil fetcher of a [HairStyle] (what AiHairFetcher's first
 * kind hands to AiImageFetcher; their OSS upload, review and face mask need classes that exist
 * nowhere). The photo set as [sourceUri] goes out with the style's prompts as an [AiBody] to the
 * queue ("ai/hair/queue", answered by an [AiQueueResult]); the task's event stream
 * ("sse/sd/imgToImg?task_id=") gives queue positions to the request's [TouchEventListener2] tag and
 * ends with the result's url, whose body is the picture. The service's address is the setting
 * [HOST_KEY]. Failures are [AiException]s: -4 time out, -5 cancelled, -2 no network, -9 refused
 * task, -10 queue full, -1 anything else.
 */
class HairStyleFetcherFactory : Fetcher.Factory<HairStyle> {
    @Volatile
    var sourceUri: Uri? = null

    override fun create(data: HairStyle, options: Options, imageLoader: ImageLoader): Fetcher =
        Fetcher { fetch(data, options) }

    private fun fetch(style: HairStyle, options: Options): FetchResult {
        val listener = options.tags.tag(TouchEventListener2::class.java)
        try {
            val source = ImageDecoder.decodeUri(sourceUri, 960, 0) ?: throw AiException(-7, null, "no picture")
            val body = AiBody(
                prompt = style.keywords.joinToString(", "),
                width = source.width,
                height = source.height,
                init_images = listOf(BitmapUtils.bitmapToString(source))
            )
            val json = JSONObject(Gson().toJson(body))
            options.parameters.value<Long>(COLOR)?.let { json.put("color", it) }
            val queue = Gson().fromJson(String(call("ai/hair/queue", json.toString())), AiQueueResult::class.java)
            if (!queue.isSuccess()) throw AiException(-9, null, queue.message)
            listener?.onEvent(TaskProgress(queue.data.position, queue.data.position))
            var url: String? = null
            String(call("sse/sd/imgToImg?task_id=" + queue.data.task_id, null)).lines()
                .filter { it.startsWith("data:") }
                .map { JSONObject(it.removePrefix("data:").trim()) }
                .forEach { event ->
                    when {
                        event.optInt("code") == 18 -> throw ViolationRegulationsException(event.optString("message"))
                        event.has("url") -> url = event.getString("url")
                        else -> listener?.onEvent(TaskProgress(event))
                    }
                }
            val bytes = call(url ?: throw AiException(-9, null, "no result"), null)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw AiException(-1, null, "no picture")
            return DrawableResult(BitmapDrawable(options.context.resources, bitmap), false, DataSource.NETWORK)
        } catch (e: Exception) {
            throw when (e) {
                is AiException, is ViolationRegulationsException -> e
                is UnknownHostException -> AiException(-2, e)
                is SocketTimeoutException -> AiException(-4, e)
                is CancellationException -> AiException(-5, e)
                else -> if (NetworkUtils.isConnected()) AiException(-1, e) else AiException(-2, e)
            }
        }
    }

    /** POSTs [json] (or GETs without it) to [path] under the host, or to a full url. */
    private fun call(path: String, json: String?): ByteArray =
        callAiService(if (path.startsWith("http")) path else host() + path, json) { AiException(-1, null, it) }

    companion object {
        const val HOST_KEY = "AI_HAIR_HOST"
        const val COLOR = "color"

        fun host(): String = MMKV.defaultMMKV().decodeString(HOST_KEY, "http://localhost:38000/")!!
    }
}
