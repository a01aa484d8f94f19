package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ralbenex.codeutils.AppContextHolder

data class CacheImageBitmap(
    val key: String?,
    val diskCache: DiskCacheStore?,
    val originalSize: DelayState,
    val previewBitmap: ImageBitmapWrapper,
) {

    /**
     * Prefers the disk-cached original; otherwise writes the preview bitmap to a new temporary
     * JPEG. Yields null when both fail.
     */
    suspend fun getOriginalBitmapUri(): Uri? {
        key.let { key1 ->
            if (key1 != null && diskCache != null) {
                // A cache lookup that finds an existing file is returned as is
                runCatching {
                    val file = diskCache?.openSnapshot(key1)?.use { snapshot ->
                        snapshot.dataPath().toFile()
                    }
                    if (file != null && file.exists()) FileUris.toUri(file, true) else null
                }.onSuccess {
                    if (it != null) return it
                }.onFailure {
                    LogUtils.error("getOriginalBitmapUri by  diskCache", it)
                }
            }
        }
        // Reached when key or cache is absent, or the lookup found no file or threw; a failed write
        // is logged and gives null.
        return runCatching {
            withContext(Dispatchers.IO) {
                ImageSaver.save(AppContextHolder.getContext(), previewBitmap.bitmap)
            }


        }.onFailure {
            LogUtils.error("getOriginalBitmapUri by  previewBitmap", it)
        }.getOrNull()
    }

    /** The disk-cached full-size result, or the preview when none is cached. */
    fun loadBitmap(): Bitmap? {
        val file = key?.let { diskCache?.openSnapshot(it)?.use { snapshot -> snapshot.dataPath().toFile() } }
        return file?.let { BitmapFactory.decodeFile(it.path) } ?: previewBitmap.bitmap
    }
}
