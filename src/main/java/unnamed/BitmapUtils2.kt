package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The home screen's editing materials, kept in the app's "material" folder. */
object BitmapUtils2 {
    /** Set on a first launch without the subscribe page: the home screen then skips initMaterials. */
    var needDownloadMaterial = false

    /** Makes the material folder ready; true when it is there. */
    suspend fun initMaterials(context: Context?): Boolean = withContext(Dispatchers.IO) {
        context != null && File(context.filesDir, "material").let { it.isDirectory || it.mkdirs() }
    }
}
