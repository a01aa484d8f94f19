/*
 * Paints paths with a tiled image pattern. evaluate loads patternRes through Coil's shared loader
 * as a software ARGB_8888 bitmap and wraps it in a repeating BitmapShader. That shader exists only
 * while params.render runs. draw, called in that window, strokes each non-empty path with
 * baseValue as width and value as opacity.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.bitmapConfig
import kotlinx.coroutines.coroutineScope

class PatternBrush(
    private val context: Context,
    private val patternRes: Int,
    private val pathCount: Int,
    private val looping: Boolean
) : AnimatedValue3() {

    var shader: BitmapShader? = null
    private val alphaRange = FloatRange3(10f, 255f)

    override fun getType(): Int = 4
    override fun getPathCount(): Int = pathCount
    override fun getEvaluator(): RangeView = alphaRange
    override fun isDrawable(): Boolean = looping

    override suspend fun evaluate(params: ShaderParams): Any? {
        val request = ImageRequest.Builder(context)
            .data(patternRes)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .allowHardware(false)
            .build()

        val result = SingletonImageLoader.get(context).execute(request)
        val image = result.imageOrNull()
        val bitmap = image?.toBitmap(config = Bitmap.Config.ARGB_8888)

        // A failed load leaves shader null; render still runs, but draw returns at once and
        // nothing is painted.
        shader = bitmap?.let {
            val tile = Shader.TileMode.REPEAT
            BitmapShader(it, tile, tile)
        }

        // Clearing in finally drops the bitmap reference even if render throws or is cancelled, so
        // draw is a no-op afterwards.
        try {
            coroutineScope {
                params.render(this@PatternBrush)
            }
        } finally {
            shader = null
        }
        return Unit
    }

    override fun draw(canvas: Canvas, path: Path, matrix: Matrix, settings: BrushSettings, paint: Paint) {
        val shader = shader ?: return

        if (path.isEmpty) return

        paint.strokeWidth = baseValue
        paint.style = Paint.Style.STROKE
        paint.shader = shader

        paint.alpha = MathUtils3.toAlpha(value)

        shader.setLocalMatrix(matrix)
        canvas.drawPath(path, paint)

        // The shared paint goes back to no shader and full alpha so later users don't inherit the
        // pattern.
        paint.shader = null
        paint.alpha = 255
    }
}
