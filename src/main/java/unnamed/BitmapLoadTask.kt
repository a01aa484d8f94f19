/*
 * Gets an image id for the controller's overlay and looks up the bitmap stored under the previous
 * key. It passes that bitmap, which may be null, to suspendTaskRunner3 on the main thread, and
 * then keeps the new id as the key.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoadTask : BaseLoadTask() {

    @JvmField
    var key: String? = null

    override fun getKey(): String? {
        return key
    }

    override suspend fun load(obj: Any?) {
        loadBitmap(obj as MaskOverlayController)
    }

    override suspend fun loadResult(obj: Any?): Any? {
        return loadBitmap(obj as MaskOverlayController)
    }

    private suspend fun loadBitmap(qu: MaskOverlayController) {
        val imageId = qu.getRepository().ensureImageId(qu.getOverlayData().name, qu.getOverlayData().bitmap)
        var bitmap: Bitmap? = null
        key?.let {
            bitmap = qu.getRepository().getImageEditor().findBitmap(it)
        }
        withContext(Dispatchers.Main) {
            suspendTaskRunner3(qu, bitmap, this@BitmapLoadTask, null, 14)
        }
        // The key is replaced only after the lookup, so each call looks up the id from the run
        // before. On the first run key is null and bitmap stays null.
        key = imageId
    }
}
