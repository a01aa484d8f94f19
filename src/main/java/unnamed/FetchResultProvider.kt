package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.unit.IntSize
import okio.Buffer
import okio.FileSystem
import okio.buffer
import okio.source

/** A screen that hands its current image, at about the size asked for, to the export. */
interface FetchResultProvider {
    suspend fun getFetchResult(size: IntSize): Any?

    companion object {
        /** The image at the uri as a fetch result, or null when it can't be opened. */
        fun fetchUri(context: Context, uri: Uri): SourceFetchResult? {
            val stream = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull() ?: return null
            return SourceFetchResult(FetchSource(stream.source().buffer(), FileSystem.SYSTEM), null, DataOrigin.DISK)
        }

        /** The bitmap as a fetch result: its PNG bytes in memory. */
        fun toResult(bitmap: Bitmap): SourceFetchResult {
            val buffer = Buffer()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, buffer.outputStream())
            return SourceFetchResult(FetchSource(buffer, FileSystem.SYSTEM), null, DataOrigin.MEMORY)
        }
    }
}
