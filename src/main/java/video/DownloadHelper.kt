/*
 * Builds one media3 DownloadManager on first request and returns it on later calls; its downloads
 * go to a cache folder under the app's cache directory, which is never evicted.
 */
package video

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import java.io.File

/** The one download manager of the video download service: downloads kept in the app's cache folder. */
object DownloadHelper {

    /**
     * Null until the first getDownloadManager call, which stores the manager it builds here.
     */
    private var downloadManager: DownloadManager? = null

    /**
     * Synchronized, so concurrent first calls build the manager and its cache only once.
     */
    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager = downloadManager ?: context.applicationContext.let { app ->
        val database = StandaloneDatabaseProvider(app)
        val cache = SimpleCache(File(app.cacheDir, "roulax_video"), NoOpCacheEvictor(), database)
        // Runnable::run makes the manager's executor run each task directly on the thread that
        // submits it.
        DownloadManager(app, database, cache, DefaultDataSource.Factory(app), Runnable::run)
    }.also { downloadManager = it }
}
