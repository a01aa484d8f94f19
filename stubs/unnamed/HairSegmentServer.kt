// Stand-in for the hair segmentation service, which can't be had here: it listens on this machine's
// loopback and answers as the app's client (SplitApi.splitImage, at the setting SegmentEndpoint.HOST_KEY)
// calls it. POST /process takes {"imgs": [base64 PNG …]} and gives {"message", "code", "imgs": {"0":
// {"code", "base64"}, …}}, one mask a picture, each computed from the picture sent: a pixel is hair
// (opaque white) when it lies in the picture's upper half and is darker than 0.6 of the picture's mean
// luminance, else transparent.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import java.io.ByteArrayOutputStream
import org.json.JSONObject

object HairSegmentServer {
    private val http = LoopbackHttpServer("hair-segment-server", "application/json") { requestLine, body ->
        if (requestLine.startsWith("POST /process ")) 200 to answer(JSONObject(String(body))) else 404 to "not found".toByteArray()
    }

    /** Starts the server (once) and gives its address, e.g. "http://127.0.0.1:40123/". */
    fun start(): String = http.start()

    private fun answer(request: JSONObject): ByteArray {
        val sent = request.getJSONArray("imgs")
        val imgs = JSONObject()
        for (i in 0 until sent.length()) {
            val bytes = Base64.decode(sent.getString(i), Base64.DEFAULT)
            val mask = mask(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            val png = ByteArrayOutputStream().also { mask.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            imgs.put(i.toString(), JSONObject().put("code", "0").put("base64", Base64.encodeToString(png, Base64.NO_WRAP)))
        }
        return JSONObject().put("message", "ok").put("code", "0").put("imgs", imgs).toString().toByteArray()
    }

    private fun mask(picture: Bitmap): Bitmap {
        val w = picture.width
        val h = picture.height
        val pixels = IntArray(w * h)
        picture.getPixels(pixels, 0, w, 0, 0, w, h)
        val luminance = FloatArray(pixels.size) { 0.299f * Color.red(pixels[it]) + 0.587f * Color.green(pixels[it]) + 0.114f * Color.blue(pixels[it]) }
        val mean = if (luminance.isEmpty()) 0f else luminance.average().toFloat()
        val out = IntArray(pixels.size) { if (it / w < h / 2 && luminance[it] < 0.6f * mean) Color.WHITE else Color.TRANSPARENT }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }
}
