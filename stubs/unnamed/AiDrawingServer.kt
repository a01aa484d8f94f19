// Stand-in for the AI painting service, which can't be had here: it listens on this machine's
// loopback and answers POST /ai/drawing as the app's client (am.SwipeState) calls it. The picture it
// answers with is computed from the request: the sent photo tinted in a colour taken from the
// prompts, or, without a photo, a gradient between two colours taken from the prompts. A prompt
// holding one of [rejectWords] is refused with code "18" (content that breaks the rules), and
// [failNext] makes the next request end in an HTTP 500, so the client's error paths can be reached.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.Base64
import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.json.JSONObject

object AiDrawingServer {
    val rejectWords = mutableSetOf<String>()

    @Volatile
    var failNext = false

    private val http = LoopbackHttpServer("ai-drawing-server", "application/json") { requestLine, body ->
        val (status, text) = when {
            !requestLine.startsWith("POST /ai/drawing ") -> 404 to "{\"message\":\"not found\"}"
            failNext -> { failNext = false; 500 to "{\"message\":\"server error\"}" }
            else -> 200 to draw(JSONObject(String(body))).toString()
        }
        status to text.toByteArray()
    }

    /** Starts the server (once) and gives its address, e.g. "http://127.0.0.1:40123/". */
    fun start(): String = http.start()

    private fun draw(request: JSONObject): JSONObject {
        val prompt = request.optString("prompt") + "," + request.optString("style_prompt")
        if (rejectWords.any { prompt.contains(it, ignoreCase = true) }) {
            return JSONObject().put("code", "18").put("message", "content refused").put("imgs", JSONArray())
        }
        val tint = colourOf(prompt)
        val picture = if (request.has("init_image")) {
            val bytes = Base64.decode(request.getString("init_image"), Base64.DEFAULT)
            val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            photo.copy(Bitmap.Config.ARGB_8888, true).also { result ->
                Canvas(result).drawColor(Color.argb(128, Color.red(tint), Color.green(tint), Color.blue(tint)))
            }
        } else {
            Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888).also { result ->
                val paint = Paint().apply {
                    shader = LinearGradient(0f, 0f, 0f, 960f, tint, colourOf(prompt.reversed()), Shader.TileMode.CLAMP)
                }
                Canvas(result).drawRect(0f, 0f, 640f, 960f, paint)
            }
        }
        return JSONObject().put("code", "0").put("message", "ok")
            .put("imgs", JSONArray().put(Base64.encodeToString(ByteArrayOutputStream().also {
                picture.compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray(), Base64.NO_WRAP)))
    }

    private fun colourOf(text: String): Int = text.hashCode() or 0xFF000000.toInt()
}
