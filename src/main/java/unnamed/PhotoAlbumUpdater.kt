/*
 * Refreshes or deletes one photo album through the album DAO; flag 0 refreshes and any other value
 * removes. A refresh recomputes the count and thumbnails from the database and writes only when
 * something changed. Each write ends by resetting the default album on the provider.
 */
package unnamed

import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.database.bean.PhotoBean

class PhotoAlbumUpdater(
    private val provider: ContextHolder,
    private val album: PhotoAlbum,
    private val flag: Byte,
) {
    suspend fun run() {
        when (flag) {
            0.toByte() -> updateAlbum()
            else -> removeAlbum()
        }
    }

    private fun updateAlbum() {
        val dao = provider.getAlbumDao()
        // An empty album name stands for the all-photos album, so the queries run over every photo
        // instead of one album id.
        val isAll = album.albumName.isEmpty()
        //先查询最新版的相册数据
        //图片数量
        val size =
            if (isAll) dao.getAllPhotosSize() else dao.getPhotosSizeByAlbumId(album.uid)
        //修改时间最大的图片
        val dateImage: PhotoBean? = if (isAll) {
            dao.findThumbByModificationTime()
        } else {
            dao.findThumbByModificationTime(album.uid)
        }
        //拍摄时间最大的图片
        val shotImage: PhotoBean? = if (isAll) {
            dao.findThumbByShootingTime()
        } else {
            dao.findThumbByShootingTime(album.uid)
        }
        // -1 marks a missing photo; for example, an empty album stores id -1 and time -1.
        val dateImageId = dateImage?.uid ?: -1
        val shotImageId = shotImage?.uid ?: -1
        val dateImageTime = dateImage?.modificationTime ?: -1L
        val shotImageTime = shotImage?.shootingTime ?: -1L
        LogUtils.debugWithTag(
            "test_",
            size,
            dateImage,
            shotImage
        )
        // Writing only when one of the five values differs avoids a database update and a
        // default-album reset on every refresh.
        if (album.photosCount != size || album.modificationThumbId != dateImageId || album.shootingThumbId != shotImageId
            || album.modificationMaxTime != dateImageTime || album.shootingMaxTime != shotImageTime
        ) {
            val upAlbum = album.copy(
                photosCount = size,
                modificationThumbId = dateImageId,
                shootingThumbId = shotImageId,
                modificationMaxTime = dateImageTime,
                shootingMaxTime = shotImageTime
            )
            val upAlbums = arrayOf(upAlbum)
            LogUtils.debugWithTag(
                "test_",
                "update"
            )
            dao.updateAlbum(*upAlbums)
            // The in-memory album is updated too, so a later refresh compares against the stored
            // values.
            album.set(upAlbum)
            ContextHolder.resetDefaultAlbum(provider)
        }
    }

    private fun removeAlbum() {
        val dao = provider.getAlbumDao()
        // Photos are moved to album id 0 before the album row is deleted, so none keep pointing at
        // the deleted id.
        dao.updatePhotoAlbumId(album.uid, 0)
        dao.deleteAlbum(album)
        dao.deleteDuplicatesPhotosOne() // 删除重复图片
        dao.deleteDuplicatesPhotosTwo() // 删除重复图片
        ContextHolder.resetDefaultAlbum(provider)
    }
}
