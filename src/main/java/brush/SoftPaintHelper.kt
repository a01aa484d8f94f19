package brush

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint

/**
 * The cutout's brush settings (erase and restore) and the paint they give. [radius] is the stroke's width on the
 * screen (the size slider, 40..300 px), [hardness] its edge, 0 (all soft) to 100 (hard), [cursorOffsetY] how far
 * above the finger the brush works (the spacing slider).
 */
class SoftPaintHelper {
    var radius = 50f
    var hardness = 40f
    var cursorOffsetY = 30f

    /** The cursor circle's diameter. */
    val diameter: Float get() = radius

    fun setSize(value: Float) {
        radius = value
    }

    fun setStrength(value: Float) {
        hardness = value
    }

    fun setSpacing(value: Float) {
        cursorOffsetY = value
    }

    /** Sets [paint] for a stroke of this brush, its width times [scale] (1 / zoom for a stroke in image space). */
    fun applyPaint(paint: Paint, scale: Float = 1f, style: Paint.Style = Paint.Style.STROKE) {
        val width = radius * scale
        paint.isAntiAlias = true
        paint.style = style
        paint.strokeWidth = width
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = Color.WHITE
        val blur = width / 2 * (1f - hardness.coerceIn(0f, 100f) / 100f)
        paint.maskFilter = if (blur > 0f) BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) else null
    }

    fun restorePaint(paint: Paint) {
        paint.maskFilter = null
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
    }
}
