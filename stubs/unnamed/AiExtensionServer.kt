// Stand-in for the AI extension service, which can't be had here: it listens on this machine's
// loopback and answers POST /ai/extension as the app's client (loader.AiExtensionFetcherFactory)
// calls it. The picture it answers with is computed from the request: a frame of the asked size
// with the sent picture at the asked place, and every pixel outside the picture taken from the
// nearest pixel of the picture's edge. [failNext] makes the next request end in an HTTP 500, so the
// client's error path can be reached.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import org.json.JSONObject

object AiExtensionServer {
    @Volatile
    var failNext = false

    private val http = LoopbackHttpServer("ai-extension-server", "image/png") { requestLine, body ->
        when {
            !requestLine.startsWith("POST /ai/extension ") -> 404 to "not found".toByteArray()
            failNext -> { failNext = false; 500 to "server error".toByteArray() }
            else -> 200 to extend(JSONObject(String(body)))
        }
    }

    /** Starts the server (once) and gives its address, e.g. "http://127.0.0.1:40123/". */
    fun start(): String = http.start()

    private fun extend(request: JSONObject): ByteArray {
        val sent = Base64.decode(request.getString("init_image"), Base64.DEFAULT)
        val picture = BitmapFactory.decodeByteArray(sent, 0, sent.size)
        val width = request.getInt("width")
        val height = request.getInt("height")
        val left = request.getInt("left")
        val top = request.getInt("top")
        val pw = picture.width
        val ph = picture.height
        val source = IntArray(pw * ph)
        picture.getPixels(source, 0, pw, 0, 0, pw, ph)
        val frame = IntArray(width * height)
        for (y in 0 until height) {
            val sy = (y - top).coerceIn(0, ph - 1)
            for (x in 0 until width) {
                frame[y * width + x] = source[sy * pw + (x - left).coerceIn(0, pw - 1)]
            }
        }
        val result = Bitmap.createBitmap(frame, width, height, Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().also { result.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
