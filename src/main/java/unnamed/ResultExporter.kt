/*
 * Launches a coroutine in scope that, on the IO dispatcher, adds a new JPEG row to the shared
 * images collection and streams the source content into it. It then passes the new row's Uri, or
 * null on any failure, to onDone.
 */
package unnamed

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Copies a finished result into the gallery (MediaStore Pictures), in [scope]. */
class ResultExporter(private val application: Application, private val scope: CoroutineScope) {

    fun export(source: Uri, onDone: (Uri?) -> Unit) = scope.launch {
        val saved = withContext(Dispatchers.IO) {
            runCatching {
                val resolver = application.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                // A null insert throws here; runCatching turns that into a null result.
                val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                try {
                    resolver.openInputStream(source)!!.use { input ->
                        resolver.openOutputStream(target)!!.use { input.copyTo(it) }
                    }
                } catch (e: Throwable) {
                    // A failed copy removes the row just inserted so no empty picture stays
                    // behind; the rethrow then reaches runCatching and becomes null.
                    resolver.delete(target, null, null)
                    throw e
                }
                target
            }.getOrNull()
        }
        // Runs once withContext has returned, back in scope's context rather than on IO.
        onDone(saved)
    }
}
