package unnamed

import android.content.Context
import java.io.File

/** Where a screen keeps its full-size processing results: the processing cache's folder of its name. */
class ImageStore(context: Context, name: String = "definition") {
    val cache = DiskCacheStore(File(ImageSaver.dir(context), name))
}
