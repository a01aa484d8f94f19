package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

/**
 * The background tool's HD step (ImageOperation type 0), from ImageUtil (drawBitmapScaled,
 * drawCanvas; their continuation frames ComposeFrame/DrawBackgroundFrame are
 * plain suspend functions here): the full-size photo placed by the step's transform on
 * an output of the chosen aspect, over the chosen background.
 */
object BackgroundReplay {
    /** Returns null, and draws nothing, when the chosen picture can't be had. */
    @JvmStatic
    suspend fun drawCanvas(canvas: Canvas, size: Long, background: BackgroundContent, paint: Paint?): Unit? {
            if (background is SolidColorContent) {
                canvas.drawColor(ColorUtils2.toArgb(background.color))
            } else if (background is CustomColorContent) {
                canvas.drawColor(ColorUtils2.toArgb(background.color))
            } else if (background is SourceWrapper) {
                val source = background.source
                // The image is decoded with the longer side of size as its limit, then
                // cover-scaled by drawScaledBitmap.
                val bitmap: Bitmap? = source.decode(Math.max((size shr 32).toInt(), (size and 4294967295L).toInt()))
                if (bitmap == null) {
                    // In this case the result is null rather than Unit.
                    LogUtils.error("bitmap is null:", background, " ,imageSource=", source)
                    return null
                }
                BackgroundCompose.drawScaledBitmap(canvas, size, bitmap, paint)
            } else {
                if (background !is NetworkContent) {
                    throw NoWhenBranchMatchedException()
                }
                val loaded = BackgroundLayer.loadBackground(background.background) ?: return null
                BackgroundCompose.drawScaledBitmap(canvas, size, loaded, paint)
            }
        return Unit
    }

    @JvmStatic
    suspend fun drawBitmapScaled(bitmap: Bitmap?, param: ScaleParams?): Bitmap? {
            val dstSize = SizeMath.fitSize(param!!.size, param.fitMode)
            if ((dstSize shr 32).toInt() <= 0 || (dstSize and 4294967295L).toInt() <= 0) {
                LogUtils.error("dstSize is invalid:", "${(dstSize shr 32).toInt()} x ${(dstSize and 4294967295L).toInt()}", " ,param=", param)
                return null
            }
            val f = bitmap!!.width.toFloat() / (param.size shr 32).toInt()
            val outSize = ((((dstSize shr 32).toInt() * f).toInt().toLong()) shl 32) or
                (((dstSize and 4294967295L).toInt() * f).toInt().toLong() and 4294967295L)
            val tempResult = Bitmap.createBitmap((outSize shr 32).toInt(), (outSize and 4294967295L).toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(tempResult)
            val paint = Paint(3)

            val background = param.background

            // A null from drawCanvas (background not drawn) does not stop the bitmap being drawn
            // on top.
            drawCanvas(canvas, outSize, background as BackgroundContent, paint)
        val size = param.size
        val transform = param.transform
        val matrix = Matrix()
        MatrixRectMath.applyTransform(matrix, transform, size)
        val inverse = 1.0f / f
        matrix.preScale(inverse, inverse)
        matrix.postScale(f, f)
        canvas.drawBitmap(bitmap, matrix, paint)
        return tempResult
    }
}
