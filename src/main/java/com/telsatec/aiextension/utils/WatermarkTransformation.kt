/*
 * Stamps a watermark drawable onto the bottom-right corner of a mutable copy of each bitmap, as a
 * Coil transformation. transform gets the drawable through the shared Coil image loader and keeps
 * it in a field for later calls. It sizes the box with computeWatermarkBounds and then draws into
 * the copy. If loading fails or the drawable has no usable size, the input is returned unchanged.
 */
package com.telsatec.aiextension.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import coil.transform.Transformation

import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.R

class WatermarkTransformation(private val context: Context) : Transformation, Density by Density(context) {


    private var watermarkDrawable: Drawable? = null


    /**
     * Every instance reports the same key, the class name.
     */
    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {

        val watermarkDrawable = loadWatermarkDrawable(Coil.imageLoader(context), context) ?: return input

        val sourceRect =
            RectF(0f, 0f, watermarkDrawable.intrinsicWidth.toFloat(), watermarkDrawable.intrinsicHeight.toFloat())
        // A drawable with no intrinsic size reports -1, which leaves this rect empty.
        if (sourceRect.isEmpty()) return input


        val destRect = computeWatermarkBounds(
            imageWidth = input.width,
            imageHeight = input.height,
            watermarkWidth = watermarkDrawable.intrinsicWidth,
            watermarkHeight = watermarkDrawable.intrinsicHeight
        )


        val matrix = Matrix().apply {
            setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.CENTER)
        }


        // Drawing through a Canvas needs a mutable bitmap, so the watermark goes onto a copy and
        // the input stays unchanged.
        val output = input.copy(input.config!!, true)

        matrix.mapRect(sourceRect, destRect)


        val destIntRect = Rect()
        // Drawable bounds are whole pixels, so the float box is rounded.
        destRect.round(destIntRect)
        watermarkDrawable.bounds = destIntRect

        watermarkDrawable.draw(Canvas(output))

        return output


    }

    // Loads the watermark once and reuses the cached drawable afterwards.
    private suspend fun loadWatermarkDrawable(imageLoader: ImageLoader, context: Context): Drawable? {
        // A failed load leaves the field null, so the next call requests the drawable again.
        watermarkDrawable?.let { return it }

        val request = ImageRequest.Builder(context).data(R.drawable.ai_watermark)
            .bitmapConfig(Bitmap.Config.ARGB_8888).build()


        // An error result fails the cast and yields null.
        val result = imageLoader.execute(request) as? SuccessResult

        watermarkDrawable = result?.drawable
        return watermarkDrawable

    }

    // Bottom-right corner, at most a quarter of the usable width and height.
    private fun computeWatermarkBounds(
        imageWidth: Int,
        imageHeight: Int,
        watermarkWidth: Int,
        watermarkHeight: Int,
    ): RectF {
        // With 5dp equal to 10px and a 60x200 image, the cap is 60 / 10 = 6, so the margin is 6.
        val margin = 5.dp.roundToPx().coerceAtMost(minOf(imageWidth, imageHeight) / 10)
        // For example, a 1000px wide image with a 10px margin allows (1000 - 20) / 4 = 245px.
        val maxWidth = (imageWidth - margin * 2) / 4
        val maxHeight = (imageHeight - margin * 2) / 4


        val watermarkSize = DimenUtils.fit(watermarkWidth, watermarkHeight, maxWidth, maxHeight)

        // The right and bottom edges sit one margin inside the image edges.
        val left = imageWidth - watermarkSize.width - margin
        val top = imageHeight - watermarkSize.height - margin

        return RectF(
            left.toFloat(),
            top.toFloat(),
            (left + watermarkSize.width).toFloat(),
            (top + watermarkSize.height).toFloat()
        )
    }


}
