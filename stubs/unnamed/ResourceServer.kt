// Stand-in for the app's resource service (ResourceApiService), which can't be had here: it listens
// on this machine's loopback (LoopbackHttpServer) and answers the sticker calls the photo-fix sticker
// picker makes (StickersRemoteMediator): POST sticker/findClassJson/ with the sticker classes it
// holds, POST sticker/findStickerJson/ with the stickers it holds of the class named in "fields",
// and GET of each sticker's picture, which it draws itself: one solid shape in the sticker's colour
// on a transparent square (small 96 px, big 256 px), a hairstyle's an arch round the face's place on
// a 3:4 picture (small 96 x 128, big 300 x 400; the hair tool fits the picture's points 42.5 % and
// 57.5 % across, 34 % down to the eyes); the hair editor's styles list (HairRemoteMediator) asks for
// the classes "hair" and "maleHair" (women's and men's styles), which the class list doesn't name; and the search's GET
// android_config/RetouchSearchResource.json (RetouchSearchResourceApi) with the entries it holds.
// The app reads its address from the MMKV setting ResourceApiService.HOST_KEY. Other calls of the
// service get 404.
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

object ResourceServer {
    /** One held sticker: its id, its class, its shape and colour, whether it is paid (pay 1). */
    class Sticker(val id: Int, val className: String, val shape: String, val color: Int, val pay: Int = 0)

    /** The held classes (name to display name), in their order. */
    val classes = linkedMapOf("shapes" to "Shapes", "signs" to "Signs")

    /** The held stickers, in their order within each class. */
    val stickers = mutableListOf(
        Sticker(101, "shapes", "circle", Color.RED),
        Sticker(102, "shapes", "square", Color.BLUE),
        Sticker(103, "shapes", "triangle", Color.GREEN),
        Sticker(104, "shapes", "diamond", Color.MAGENTA, pay = 1),
        Sticker(201, "signs", "square", Color.YELLOW),
        Sticker(202, "signs", "circle", Color.CYAN),
        Sticker(301, "hair", "hair", Color.rgb(90, 56, 37)),
        Sticker(302, "hair", "hair", Color.rgb(210, 150, 60)),
        Sticker(303, "hair", "hair", Color.rgb(160, 40, 40), pay = 1),
        Sticker(401, "maleHair", "hair", Color.BLACK),
    )

    private var address = ""

    private val http = LoopbackHttpServer("resource-server", "application/json") { requestLine, body ->
        val (method, path) = requestLine.split(" ").let { it[0] to it.getOrElse(1) { "" } }
        val form = String(body).split("&").filter { "=" in it }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        when {
            method == "POST" && path == "/sticker/findClassJson/" -> 200 to ok(classList(form["region"] == "domestic")).toByteArray()
            method == "POST" && path == "/sticker/findStickerJson/" -> 200 to ok(stickersOf(form["fields"].orEmpty())).toByteArray()
            method == "GET" && path.startsWith("/sticker/image/") -> picture(path.removePrefix("/sticker/image/"))
            method == "GET" && path == "/android_config/RetouchSearchResource.json" -> 200 to searchResource().toByteArray()
            else -> 404 to "{\"code\":\"404\",\"msg\":\"not found\"}".toByteArray()
        }
    }

    /** Starts the server (once) and gives its address, e.g. "http://127.0.0.1:40123/". */
    fun start(): String = http.start().also { address = it }

    private fun ok(data: Any) = JSONObject().put("code", "0").put("msg", "ok").put("data", data).toString()

    private fun classList(domestic: Boolean) = JSONArray().apply {
        classes.forEach { (name, title) ->
            put(JSONObject().put("className", name).put("names", JSONObject().put("en", title).toString())
                .put("classNameUrl", "").put("updateTime", "1").put("isDomestic", domestic))
        }
    }

    private fun stickersOf(className: String) = JSONObject().put(className, JSONArray().apply {
        stickers.filter { it.className == className }.forEach {
            put(JSONObject().put("id", it.id).put("small", "${address}sticker/image/${it.id}_small.png")
                .put("big", "${address}sticker/image/${it.id}_big.png").put("viewNum", 0).put("pay", it.pay).put("style", 0))
        }
    })

    /** The search's entries that the held search resource lists: sign (the feature's id) to keyword (its name). */
    val searchFunctions = linkedMapOf(
        "MainFeatureAIExpand" to "AI Expand",
        "MainFeatureClarityRestoration" to "Clarity Restoration",
        "MainFeatureSuperResolution" to "Lossless Enlargement",
        "MainFeaturePuzzle" to "Puzzle",
        "MainFeatureCollage" to "Collage",
        "MainFeatureBeautyCamera" to "Beauty Camera",
        "MainFeatureAIHair" to "AI Hair",
        "MainFeatureAIArt" to "AI Painting",
        "MainFeatureColorization" to "Colorization",
        "MainFeatureVideoEraser" to "Video Eraser",
        "MainFeatureAIFaceMosaic" to "Face Mosaic",
    )

    /** The search resource (RetouchSearchResource): one function group of the held entries, no hot list, no materials. */
    private fun searchResource() = JSONObject().put("version", "1").put("hot", JSONArray()).put("materials", JSONArray())
        .put("functions", JSONArray().put(JSONObject().put("fid", 1).put("title", "Featured").put("data", JSONArray().apply {
            searchFunctions.forEach { (sign, keyword) ->
                put(JSONObject().put("name", keyword).put("image", "").put("title", keyword).put("keyword", keyword).put("sign", sign))
            }
        }))).toString()

    /** "ID_small.png" or "ID_big.png": the sticker's shape drawn in its colour. */
    private fun picture(name: String): Pair<Int, ByteArray> {
        val sticker = stickers.firstOrNull { "${it.id}_small.png" == name || "${it.id}_big.png" == name }
            ?: return 404 to ByteArray(0)
        val small = name.endsWith("_small.png")
        val size = if (sticker.shape == "hair") (if (small) 96f else 300f) else if (small) 96f else 256f
        val height = if (sticker.shape == "hair") size * 4 / 3 else size
        val bitmap = Bitmap.createBitmap(size.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = sticker.color }
        val canvas = Canvas(bitmap)
        when (sticker.shape) {
            // The hair: an oval with the face's oval cut out below the forehead (above the eyes' line).
            "hair" -> {
                canvas.drawOval(0.1f * size, 0.02f * height, 0.9f * size, 0.9f * height, paint)
                canvas.drawOval(0.3f * size, 0.22f * height, 0.7f * size, height, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR)
                })
            }
            "circle" -> canvas.drawCircle(size / 2, size / 2, size / 2, paint)
            "square" -> canvas.drawRect(0f, 0f, size, size, paint)
            else -> canvas.drawPath(Path().apply {
                if (sticker.shape == "triangle") {
                    moveTo(size / 2, 0f); lineTo(size, size); lineTo(0f, size)
                } else {
                    moveTo(size / 2, 0f); lineTo(size, size / 2); lineTo(size / 2, size); lineTo(0f, size / 2)
                }
                close()
            }, paint)
        }
        return 200 to ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
