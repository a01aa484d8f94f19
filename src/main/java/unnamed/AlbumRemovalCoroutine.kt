/*
 * Runs a PhotoAlbumUpdater on the given album inside a database transaction, with the variant byte
 * choosing both the updater's last argument and how failures are handled.
 */
package unnamed

import com.ralbenex.database.bean.PhotoAlbum

class AlbumRemovalCoroutine(
    private val variant: Byte,
    private val host: BlendState,
    private val album: PhotoAlbum,
) {
    suspend fun run() {
        if (variant == 0.toByte()) {
            // Variant 0 passes 0 and reports any exception through error, while every other
            // variant passes 1 and lets exceptions escape to the caller.
            try {
                val db = host.getDatabase()
                db.inTransaction(PhotoAlbumUpdater(host, album, null, 0))
            } catch (e: Exception) {
                error("test_", e)
            }

        } else {
            val db = host.getDatabase()
            db.inTransaction(PhotoAlbumUpdater(host, album, null, 1))
        }
    }
}
