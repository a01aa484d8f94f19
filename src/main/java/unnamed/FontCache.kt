/*
 * Downloads font files into cacheDir once per cache name and returns them, so callers asking for
 * the same font at once share one download. loadFont first looks for an in-flight job in
 * jobsHolder, then for a finished file on disk, and only then starts a download through source.
 * Every read or write of the job map happens under mutex, and the name built by cacheFileName keys
 * both the map and the file.
 */
package unnamed

import com.ralbenex.database.bean.FontBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

class FontCache(
    val cacheDir: File,
    val source: WatermarkController
) {
    val downloadScope by lazy { CoroutineScope(Dispatchers.IO) }
    val mutex by lazy { Mutex() }
    val jobsHolder by lazy { mutableMapOf<String, Deferred<File>>() }

    fun getJobs(): MutableMap<String, Deferred<File>> {
        return jobsHolder
    }

    suspend fun loadFont(e: Any?): File {
        LogUtils.log(mutex.withLock { getJobs().size })
        val localTypefaceName = cacheFileName(e)
        // A running job for this name is awaited first, so a second caller waits for the same
        // download instead of finding a half-written file.
        val job = mutex.withLock { getJobs()[localTypefaceName] }
        LogUtils.log(job)
        if (job != null) {
            return job.await()
        }
        val file = File(cacheDir, cacheFileName(e))
        // A file already on disk is returned without locking or downloading.
        if (file.exists()) {
            return file
        }

        // The map is checked again under the lock because another caller may have registered a job
        // since the first lookup; only the first caller starts the download.
        val job2 = mutex.withLock {
            var pending = getJobs()[localTypefaceName]
            if (pending == null) {
                val fontUrl = (e as FontBean).getFontUrl()
                pending = GlobalScope.async(Dispatchers.IO) {
                    source.download(fontUrl, file)
                }
                getJobs()[localTypefaceName] = pending
            }
            pending
        }
        LogUtils.log(mutex.withLock { getJobs().size }, job2)
        // The finished or failed job is always dropped from the map.
        val result = try {
            job2.await()
        } catch (t: Throwable) {
            mutex.withLock {
                getJobs().remove(localTypefaceName)
            }
            throw t
        }
        mutex.withLock {
            getJobs().remove(localTypefaceName)
        }
        return result
    }

    /**
     * Throws if e is null or not a FontBean, because of the unchecked cast.
     */
    fun cacheFileName(e: Any?): String {
        val bean = e as FontBean
        return bean.getName() + AppHelper.localeSuffix(bean.getRegion(), bean.getFontLanguage())
    }
}
