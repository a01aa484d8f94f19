/*
 * Returns a cached image file, downloading it only when no non-empty cached file exists. The body
 * is written to a temp file while storage.mutex is held and must be non-empty. It is then
 * committed only if the storage is still open and the coroutine still active.
 */
package unnamed

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

// Downloads into a temp file first and moves it into the cache under the storage lock
suspend fun downloadImage(
    storage: ImageStorage,
    fetchKey: ImageRequest,
    networkKey: String,
    original: Boolean,
): File {
    val cacheFile = storage.cache.fileFor(fetchKey, networkKey, original)
    val wasDownloaded = synchronized(storage.lock) { cacheFile.isFile && cacheFile.length() > 0L }
    if (wasDownloaded) return cacheFile
    val downloadDir = File(storage.cache.directory as File, "_downloads").apply { mkdirs() }
    val temp = File.createTempFile("image-", ".download", downloadDir)
    try {
        val mutex = storage.mutex
        mutex.lock()
        try {
            HttpBodyWriter(FileSinks.sink(temp)).use { source ->
                storage.fetcher.fetch(networkKey, source)
            }
        } finally {
            mutex.unlock()
        }
        check(temp.length() > 0L) { "Empty image response" }
        // Captured here so the cancellation check can run inside the lock. ensureActive throws
        // CancellationException, so a cancelled call never commits.
        val context = coroutineContext
        synchronized(storage.lock) {
            storage.ensureOpen()
            context.ensureActive()
            storage.cache.commit(cacheFile, temp)
        }
    } catch (throwable: Throwable) {
        temp.delete()
        throw throwable
    }
    temp.delete()
    return cacheFile
}
