package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The home screen's editing materials, kept in the app's "material" folder. */
object BitmapUtils2 {
    /**
     * [bitmap] scaled down to fit [width] by [height], keeping its proportions (BitmapLookupTransformation's
     * cap before filtering); a bitmap that already fits is given back as it is.
     */
    fun scale(bitmap: android.graphics.Bitmap, width: Int, height: Int): android.graphics.Bitmap {
        val factor = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        if (factor >= 1f) return bitmap
        return android.graphics.Bitmap.createScaledBitmap(
            bitmap, maxOf(1, (bitmap.width * factor).toInt()), maxOf(1, (bitmap.height * factor).toInt()), true,
        )
    }

    /** Set on a first launch without the subscribe page: the home screen then skips initMaterials. */
    var needDownloadMaterial = false

    /** Makes the material folder ready; true when it is there. */
    suspend fun initMaterials(context: Context?): Boolean = withContext(Dispatchers.IO) {
        context != null && File(context.filesDir, "material").let { it.isDirectory || it.mkdirs() }
    }
}
