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
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

object AiDrawingServer {
    val rejectWords = mutableSetOf<String>()

    @Volatile
    var failNext = false

    private var server: ServerSocket? = null

    /** Starts the server (once) and gives its address, e.g. "http://127.0.0.1:40123/". */
    @Synchronized
    fun start(): String {
        val socket = server ?: ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { listening ->
            server = listening
            thread(isDaemon = true, name = "ai-drawing-server") {
                while (!listening.isClosed) {
                    val client = try { listening.accept() } catch (e: Exception) { break }
                    thread(isDaemon = true) { client.use { answer(it) } }
                }
            }
        }
        return "http://127.0.0.1:${socket.localPort}/"
    }

    private fun answer(client: Socket) {
        val input = client.getInputStream().buffered()
        val requestLine = readLine(input)
        var length = 0
        while (true) {
            val header = readLine(input)
            if (header.isEmpty()) break
            if (header.startsWith("Content-Length:", ignoreCase = true)) length = header.substringAfter(':').trim().toInt()
        }
        val body = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = input.read(body, read, length - read)
            if (n < 0) break
            read += n
        }
        val (status, text) = when {
            !requestLine.startsWith("POST /ai/drawing ") -> 404 to "{\"message\":\"not found\"}"
            failNext -> { failNext = false; 500 to "{\"message\":\"server error\"}" }
            else -> 200 to draw(JSONObject(String(body))).toString()
        }
        val bytes = text.toByteArray()
        client.getOutputStream().apply {
            write(("HTTP/1.1 $status X\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray())
            write(bytes)
            flush()
        }
    }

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

    private fun readLine(input: java.io.InputStream): String {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code) break
            if (c != '\r'.code) line.append(c.toChar())
        }
        return line.toString()
    }
}
