package unnamed

import com.ralbenex.codeutils.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The results that earlier processing left in the app's processing cache. */
object ProcessingResultManager {
    /** Deletes them all, off the main thread. */
    suspend fun clearAll() = withContext(Dispatchers.IO) {
        ImageSaver.dir(AppContextHolder.getContext()).deleteRecursively()
    }
}
