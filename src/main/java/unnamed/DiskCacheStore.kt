package unnamed

import android.graphics.Bitmap
import java.io.Closeable
import java.io.File
import java.nio.file.Path

/** Full-size processing results kept on disk, one PNG file a key, in [dir]. */
class DiskCacheStore(private val dir: File) {

    fun put(key: String, bitmap: Bitmap) {
        dir.mkdirs()
        File(dir, key).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The stored file under the key, or null when there is none. */
    fun openSnapshot(key: String): Snapshot? = File(dir, key).takeIf { it.exists() }?.let { Snapshot(it) }

    class Snapshot(private val file: File) : Closeable {
        fun dataPath(): Path = file.toPath()

        override fun close() {}
    }
}
