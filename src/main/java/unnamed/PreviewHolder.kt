package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The original image at screen size, decoded in [scope], which a screen shows before a result is ready. */
class PreviewHolder(private val scope: CoroutineScope) {
    var bitmap by mutableStateOf<Bitmap?>(null)
        private set

    fun load(uri: Uri, maxSide: Int = 1080) = scope.launch {
        bitmap = withContext(Dispatchers.IO) { ImageDecoder.decodeUri(uri, maxSide, Int.MIN_VALUE) }
    }
}
