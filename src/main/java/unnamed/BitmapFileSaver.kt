/*
 * Writes a bitmap as a lossless PNG to a new, time-named file in a directory and returns that
 * file.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import okio.buffer
import okio.sink

/** ImageUtil's saveBitmapToFile (the puzzle's save calls it). */
object BitmapFileSaver {
    /** *
     * 保存图片到文件
     */
    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap?, dir: File): File? {
        // Null comes back for a null bitmap, or when the directory is absent and can't be created.
        if (bitmap == null) return null
        if (!dir.exists() && !dir.mkdirs()) return null
        val fileName = System.currentTimeMillis().toString() + ".png"
        val file = File(dir, fileName)
        file.sink().buffer().use { out ->
            // PNG是无损压缩
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                out.outputStream()
            )
            out.flush()
        }
        return file
    }
}
