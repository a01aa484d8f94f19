/*
 * Swaps a focus fragment's state between snapshots: each execute or undo snapshots the controller,
 * restores the bitmap cached under the previous key on the main thread, and then keeps the new
 * snapshot string as the key.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyedImageLoader(
    private var key: String?,
    @JvmField val useCache: Boolean,
) : Command {

    override fun getKey(): String? = key

    suspend fun execute(p: FocusFragment) = fetchCoverImage(p)

    /**
     * Undo does the same work as execute, so which bitmap comes back depends only on the key held
     * at call time.
     */
    suspend fun undo(p: FocusFragment) {
        fetchCoverImage(p)
    }

    suspend fun fetchCoverImage(fragment: FocusFragment) {
        val controller = fragment.controller

        if (controller == null) {
            LogUtils.fail("FocusHelper is not initialized")
            return
        }

        val cache = controller.cache.value as DiskCache
        withContext(Dispatchers.Main, FocusInitTask(controller, null, 1))
        val coverImageUrl = controller.saveSnapshot() as String

        // Restore the bitmap of the previously stored key before switching to the new one
        val previousKey = key
        val bitmap: Bitmap? = if (previousKey != null) cache[previousKey] else null
        withContext(Dispatchers.Main, FocusRestoreTask(controller, bitmap, previousKey, null))

        // The key is replaced only after the restore, so the lookup above uses the earlier key,
        // and a null key restores with a null bitmap.
        key = coverImageUrl
    }
}
