/*
 * Runs one of three database actions on an album's photos, chosen by mode: add only new photos,
 * insert all photos, or take photos out of the album. After each action the album is recounted
 * through resetAlbum.
 */
package unnamed

import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.database.bean.PhotoBean

class AlbumPhotoTask(
    private val database: ResourceLock2,
    private val album: PhotoAlbum,
    private val photos: List<PhotoBean>,
    private val mode: Int = 1
) {

    /**
     * Returns an Int in mode 0 and Unit in every other mode.
     */
    fun run(): Any {
        when (mode) {
            0 -> {
                val arrayList = ArrayList<PhotoBean>()
                // A photo is copied with uid 0 and this album's uid only when the album has no
                // photo with its path. For example, with 5 photos of which 2 are already there, 3
                // are inserted and the method returns 3.
                for (next in photos) {
                    if (database.getAlbumDao()
                            .findPhoto(album.uid, next.path) == null
                    ) {
                        next.copy(uid = 0, albumId = album.uid)
                    } else {
                        null
                    }?.let {
                        arrayList.add(it)
                    }
                }
                // When nothing is new, the method returns 0 without touching the database.
                if (arrayList.isEmpty()) {
                    return 0
                }
                database.getAlbumDao().insertPhoto(arrayList)
                database.resetAlbum(album)
                val size = arrayList.size
                return size
            }
            1 -> {
                database.getAlbumDao().insertPhoto(photos)
                database.resetAlbum(album)
                database.resetDefaultAlbum()
                return Unit
            }
            else -> {
                // Sets each photo's albumId to 0 and saves it. Then the two duplicate-cleanup
                // queries run before the default album is reset.
                photos.forEach { it.albumId = 0 }
                database.getAlbumDao().updatePhoto(photos)
                database.resetAlbum(album)
                database.getAlbumDao().deleteDuplicatesPhotosOne()
                database.getAlbumDao().deleteDuplicatesPhotosTwo()
                database.resetDefaultAlbum()
                return Unit
            }
        }
    }
}
