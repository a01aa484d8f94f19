/*
 * Holds an hd key, a preview key and a pending Uri, and works out from them which Uri to display
 * and how large the image is. The last known size and a weak reference to the last frame are kept
 * under their keys, so repeated size lookups can skip reading the file. The suspend methods pass
 * the lazily created dao to LiveDataHost or ImageCacheLoader and then refresh the target.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import com.ralbenex.commont.source.MediaSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

class CacheContext {
    companion object {
        var instance: CacheContext? = null
    }

    val bitmapCache: DiskCache by lazy { Loader() }
    private val dao: EmptyStateBase by lazy { EmptyDao() }
    private var cachedSize: Size? = null
    private var sizeKey = ""
    private var cachedBitmapRef: WeakReference<ImageFrame>? = null
    private var bitmapKey = ""
    /**
     * Holds the hd key and the preview key; resetCache sets both back to blank.
     */
    var keys = CacheResult("", "", 0)
    var pendingUri: Uri? = null

    // hd 缓存不可用时退回到 preview 缓存；没有 hd key 时直接使用 pendingUri
    fun getDisplayUri(): Uri? {
        val keys = this.keys
        if (keys.hdKey.isBlank()) {
            return pendingUri
        }

        // A file counts as usable only when it exists and its decoded size is non-null.
        fun File.validImage() = this.exists() && toImageSource().size != null

        var fx: File = File(bitmapCache.getFilePath(keys.hdKey))
        // The preview path is used as is, without the same check.
        if (!fx.validImage()) fx = File(bitmapCache.getFilePath(keys.previewKey))

        LogUtils.debug("test_", fx.absolutePath)
        return FileUris.fromFile(fx, true)
    }

    fun getCachedBitmap(key: String): Bitmap? {
        return if (key.isBlank()) null else bitmapCache.get(key)
    }

    fun cacheBitmap(image: ImageFrame, key: String) {
        // The same key is stored for both the size and the frame, so either can satisfy
        // resolveSize later.
        sizeKey = key
        cachedSize = Size(image.width, image.height)
        bitmapKey = key
        cachedBitmapRef?.clear()
        cachedBitmapRef = WeakReference(image)
    }

    // 依次尝试已缓存的尺寸、弱引用中的图片，最后从文件读取
    fun resolveSize(): Size? {
        val key = keys.hdKey
        // This sentinel key never has a size.
        if (key == "EMPTY_CACHE_KEY") return null
        if (key == sizeKey && cachedSize != null) return cachedSize

        if (key == bitmapKey) {
            val bmp = cachedBitmapRef?.get()
            if (bmp != null) {
                val newSize = Size(bmp.width, bmp.height)
                sizeKey = key
                cachedSize = newSize
                return newSize
            }
        }

        // A blank key reads from pendingUri; a null Uri or path makes the whole method return
        // null.
        val src: MediaSource = if (key.isBlank())
            ImageUriFactory.create(1, pendingUri ?: return null)
        else ImageUriFactory.create(1, bitmapCache.getFilePath(key) ?: return null)

        val size = src.asImageSource().size.also {
            sizeKey = key
            cachedSize = it
        }
        return size
    }

    /**
     * Runs on the IO dispatcher.
     */
    suspend fun refreshCache() = withContext(Dispatchers.IO) { ImageCacheLoader.instance.updateHdCache(dao) }

    suspend fun releaseAndClear(target: PreviewTarget) {
        LiveDataHost.updateState(dao) { it.save(target) }
        target.refresh()
    }

    /**
     * Order matters: the stored state is cleared, the target is reset, the keys are blanked, and
     * only then is the target refreshed.
     */
    suspend fun resetCache(target: PreviewTarget) {
        LiveDataHost.resetState(dao) { it.clear() }
        target.reset()
        keys = CacheResult("", "", 0)
        target.refresh()
    }

    suspend fun updateKeys(target: PreviewTarget, onUpdate: suspend (CacheResult) -> Unit) {
        withContext(Dispatchers.IO) { ImageCacheLoader.instance.updateKeys(target, onUpdate, dao) }
    }

    suspend fun loadInBackground(target: PreviewTarget) {
        LiveDataHost.loadState(dao) { it.load(target) }
        target.refresh()
    }
}
