/*
 * Finds or creates the recent-content album through depot, keeping its id in MMKV under
 * "RecentContent", and saves incoming streams into RecentStorage.dir as photos of that album. Each
 * save picks a free file name by adding an index suffix, writes on the IO dispatcher, then records
 * a PhotoBean; failures other than cancellation are only logged.
 */
package unnamed

import android.net.Uri
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.database.bean.PhotoBean
import com.zalnero.removal.R
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

class RecentAlbum {

    // 加载图片最近内容
    suspend fun loadRecentAlbum(): PhotoAlbum {
        val album = depot().loadAlbum(
            recentAlbumId,
            getString(R.string.album_recent_content)
        )
        // On first run the stored id is -1, so the id depot returns is saved and reused on later
        // loads.
        if (album.uid != recentAlbumId) {
            MMKV.defaultMMKV().putInt("RecentContent", album.uid)
            recentAlbumId = album.uid
        }
        return album
    }

    // 图片最近内容 ID
    var recentAlbumId = MMKV.defaultMMKV().getInt("RecentContent", -1)
        private set

    suspend fun saveStreamAsRecent(inputStream: InputStream, path: String) {
        try {
            val album = loadRecentAlbum()
            var name = path
            var dir = RecentStorage.dir
            if (!dir.exists()) dir.mkdirs()
            var file = File(dir, name)
            var index = 1
            // Indexes always start from the original path: if a.jpg and a_1.jpg exist, the loop
            // tries a_1.jpg, then settles on a_2.jpg.
            while (file.exists()) {
                name = buildIndexedName(index, path)
                dir = RecentStorage.dir
                if (!dir.exists()) dir.mkdirs()
                file = File(dir, name)
                index++
            }
            withContext(Dispatchers.IO) {
                file.writeStream(inputStream)
            }
            depot().updateAlbumPhotos(
                album, listOf(
                    PhotoBean(0, name, album.uid, file.lastModified(), 0L, name)
                )
            )
            log().error("test_", "添加最近内容成功", name)
        } catch (e: Exception) {
            // Rethrown so the coroutine's cancellation is not swallowed by the log.
            if (e is CancellationException) throw e
            log().error("test_", e)
        }
    }

    companion object {
        val instance: RecentAlbum =
            RecentAlbum()

        fun importUriAsRecent(isImage: Boolean, uri: Uri) {
            IO {
                robot().saveNetFileToLocal(
                    isImage,
                    uri
                )
            }
        }

        fun buildIndexedName(
            index: Int,
            fileName: String
        ): String {
            // The index goes before the last dot: photo.tar.gz with 3 gives photo.tar_3.gz, and a
            // name without a dot gets the suffix at the end.
            val dotIndex = fileName.lastIndexOf('.')
            return if (dotIndex == -1)
                "${fileName}_${index}"
            else {
                "${fileName.substring(0, dotIndex)}_${index}.${
                    fileName.substring(
                        dotIndex + 1,
                        fileName.length
                    )
                }"
            }
        }
    }
}
