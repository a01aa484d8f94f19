/*
 * Builds the background tool's output bitmap. scaleBitmapToSize sizes a canvas from the fitted
 * aspect and the photo's pixel scale, and fills it with a colour or with a background image drawn
 * by drawScaledBitmap. It then draws the photo through its transform. Sizes travel as packed
 * longs, with width in the high 32 bits and height in the low 32 bits.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

/**
 * The background tool's compose step (ImageUtil's companion's): the photo placed by its
 * transform on an output of the chosen aspect, over a colour or a cover-scaled background image.
 */
object BackgroundCompose {
    /** Draws [bitmap] centred in the packed int size [size], scaled so that it covers the whole area. */
    @JvmStatic
    fun drawScaledBitmap(canvas: Canvas, size: Long, bitmap: Bitmap, paint: Paint?) {
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        val widthBits = java.lang.Float.floatToRawIntBits(bitmapWidth).toLong()
        // Packs the bitmap's size as a float pair, so both halves can be divided as floats.
        val bitmapSize = (java.lang.Float.floatToRawIntBits(bitmapHeight).toLong() and 4294967295L) or (widthBits shl 32)
        val targetSize = toFloatSize(size)
        // The cover scale is the larger of the two side ratios: an area of 1000x500 and a bitmap
        // of 200x200 give max(5, 2.5) = 5.
        val max = Math.max(
            java.lang.Float.intBitsToFloat((targetSize shr 32).toInt()) / java.lang.Float.intBitsToFloat((bitmapSize shr 32).toInt()),
            java.lang.Float.intBitsToFloat((targetSize and 4294967295L).toInt()) / java.lang.Float.intBitsToFloat((bitmapSize and 4294967295L).toInt())
        )
        val scale = (java.lang.Float.floatToRawIntBits(max)
            .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(max)
            .toLong() and 4294967295L)
        // Centres the unscaled bitmap, and the scale below pivots on the bitmap's centre, so it
        // stays centred. Here dx 400 and dy 150 put the centre (100,100) at (500,250), and
        // whatever overflows falls outside the canvas.
        val dx = ((size shr 32).toInt() - bitmap.width) / 2.0f
        val dy = ((size and 4294967295L).toInt() - bitmap.height) / 2.0f
        val saveCount = canvas.save()
        canvas.scale(1.0f, 1.0f, 0.0f, 0.0f)
        try {
            canvas.translate(dx, dy)
            canvas.scale(
                java.lang.Float.intBitsToFloat((scale shr 32).toInt()),
                java.lang.Float.intBitsToFloat((scale and 4294967295L).toInt()),
                bitmap.width / 2.0f,
                bitmap.height / 2.0f
            )
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
        } finally {
            // Restores the canvas matrix so the photo drawn afterwards is not shifted or scaled.
            canvas.restoreToCount(saveCount)
        }
    }

    @JvmStatic
    fun scaleBitmapToSize(bitmap: Bitmap?, param: ScaleParams?, color: Long, backgroundBitmap: Bitmap?): Bitmap? {
        val size = param!!.size
        val dstSize = SizeMath.fitSize(size, param.fitMode)
        if ((dstSize shr 32).toInt() > 0 && (dstSize and 4294967295L).toInt() > 0) {
            // Photo pixels per unit of param.size, the space the transform is given in: a
            // 2000-wide bitmap for a 1000-wide size gives 2.
            val scale = bitmap!!.width.toFloat() / (size shr 32).toInt()
            val outSize = scaleSize(dstSize, scale)
            val output = Bitmap.createBitmap((outSize shr 32).toInt(), (outSize and 4294967295L).toInt(), Bitmap.Config.ARGB_8888)
            val canvas: Canvas = Canvas(output)
            // Flags 3 turn on anti-aliasing and bitmap filtering.
            val paint = Paint(3)
            if (backgroundBitmap != null) {
                drawScaledBitmap(canvas, outSize, backgroundBitmap, paint)
            } else {
                canvas.drawColor(ColorUtils2.toArgb(color))
            }
            val transform = param.transform
            val matrix = Matrix()
            MatrixRectMath.applyTransform(matrix, transform, size)
            val inverse = 1.0f / scale
            // Pre-scaling maps the bitmap's pixels into size units before the transform, and
            // post-scaling maps the result into output pixels; in the other order the transform
            // would act at the wrong scale.
            matrix.preScale(inverse, inverse)
            matrix.postScale(scale, scale)
            canvas.drawBitmap(bitmap, matrix, paint)
            return output
        }

        // A fitted size with a zero or negative side yields no output, and the caller gets null.
        LogUtils.error("dstSize is invalid:", "${(dstSize shr 32).toInt()} x ${(dstSize and 4294967295L).toInt()}", " ,param=", param)
        return null
    }

    /** A packed int size (width high, height low) as a packed float size. */
    private fun toFloatSize(size: Long): Long =
        (java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits((size and 4294967295L).toInt().toFloat()).toLong() and 4294967295L)

    /** A packed int size times factor, each side truncated to a whole pixel. */
    private fun scaleSize(size: Long, factor: Float): Long =
        (((size shr 32).toInt() * factor).toInt().toLong() shl 32) or
            (((size and 4294967295L).toInt() * factor).toInt().toLong() and 4294967295L)
}
