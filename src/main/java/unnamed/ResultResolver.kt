package unnamed

import android.content.Context
import android.net.Uri
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from

/** A page that holds a result to export: it resolves the result's picture on request. */
interface ResultResolver {
    suspend fun resolveUri(waitMillis: Long): Any

    companion object {
        /** The picture behind [uri], or null when it can't be read. */
        fun fetchSource(context: Context, uri: Uri): ImageSource? =
            ImageSource.from(uri).takeIf { it.size != null }
    }
}
