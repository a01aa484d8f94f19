package unnamed

import android.graphics.Bitmap

/** The crop tool's HD step: the same centred part of the chosen ratio, cut from the full-size photo. */
class CropOperation(private val aspect: Float) : Operation {
    override fun name(): String = "CropOperation"

    override suspend fun apply(bitmap: Bitmap): Bitmap? {
        val kept = FifteenthToolController.cropRect(aspect, bitmap.width, bitmap.height)
        return Bitmap.createBitmap(bitmap, kept.left, kept.top, kept.width(), kept.height())
    }
}
