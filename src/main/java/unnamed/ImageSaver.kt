package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/** Writes a processing result as a JPEG in the app's processing cache and gives its file Uri. */
object ImageSaver {
    fun dir(context: Context) = File(context.cacheDir, "processing")

    fun save(context: Context, bitmap: Bitmap): Uri {
        val file = File(dir(context).apply { mkdirs() }, "${System.currentTimeMillis()}_${System.nanoTime()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }
}
