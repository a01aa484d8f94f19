/*
 * Room data access for photo albums and the photos in them, with PhotoBean rows tied to a
 * PhotoAlbum through album_id and several rows allowed to share one path. Queries returning Flow
 * or PagingSource are observed by Room and refresh when their tables change. All other methods are
 * plain blocking calls, so Room rejects them on the main thread unless the database allows it.
 * setToDirtyDataByPath has to run before deletePhotosByPath.
 */
package com.ralbenex.album.data.dao

import androidx.annotation.Keep
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralbenex.album.data.bean.PhotoAlbum
import com.ralbenex.album.data.bean.PhotoBean
import kotlinx.coroutines.flow.Flow
import relation.AlbumWithPhotos

@Dao
@Keep
interface PhotoAlbumDao {
    /**
     * Returns the new row ids in the same order as the arguments.
     */
    @Insert
    fun insertAlbum(vararg photoAlbum: PhotoAlbum): LongArray


    @Update
    fun updateAlbum(vararg photoAlbum: PhotoAlbum)


    @Delete
    fun deleteAlbum(vararg photoAlbum: PhotoAlbum)


    /**
     * Returns null when no album has that uid.
     */
    @Query("SELECT * FROM PhotoAlbum WHERE uid= (:id)  ")
    fun findAlbumById(id: Int): PhotoAlbum?


    @Query("SELECT * FROM PhotoAlbum WHERE album_name= (:name)  ")
    fun findAlbumByName(name: String): PhotoAlbum?

    @Query("SELECT * FROM PhotoAlbum")
    fun getAlbumsList(): List<PhotoAlbum>

    /**
     * Loading the relation runs more than one query, and the transaction makes them all read the
     * same state.
     */
    @Transaction
    @Query("SELECT * FROM PhotoAlbum")
    fun getAlbumsWithPhotos(): List<AlbumWithPhotos>

    @Query("SELECT * FROM PhotoAlbum")
    fun getAlbumPagingSource(): PagingSource<Int, PhotoAlbum>

    @Query("SELECT * FROM PhotoAlbum")
    fun getAlbumsFlow(): Flow<List<PhotoAlbum>>


    @Insert
    fun insertPhoto(vararg photoBean: PhotoBean)

    /**
     * Unlike the vararg overload, this one returns the inserted row ids.
     */
    @Insert
    fun insertPhoto(photoBeans: List<PhotoBean>): LongArray


    @Update
    fun updatePhoto(vararg photoBean: PhotoBean)

    @Update
    fun updatePhoto(photoBeans: List<PhotoBean>)

    @Delete
    fun deletePhoto(vararg photoBean: PhotoBean)


    /**
     * Returns the number of rows actually deleted, so entities without a matching key are not
     * counted.
     */
    @Delete
    fun deletePhoto(photoBeanList: List<PhotoBean>): Int

    /**
     * Among rows with album_id 0, this keeps the lowest uid for each repeated path and deletes the
     * rest; for example, if uids 4, 9 and 12 share a path, it deletes 9 and 12.
     */
    @Query("DELETE FROM PhotoBean WHERE album_id=0 AND path IN (SELECT path FROM PhotoBean WHERE album_id =0 GROUP BY path HAVING COUNT(path) >1)  AND uid NOT IN (SELECT MIN(uid) FROM PhotoBean WHERE album_id =0 GROUP BY path HAVING COUNT(path) >1)")
    fun deleteDuplicatesPhotosTwo()

    /**
     * Drops album_id 0 rows whose path also exists in any album with a non-zero id.
     */
    @Query("DELETE FROM PhotoBean WHERE  album_id =0 AND  path IN (SELECT path  FROM PhotoBean WHERE  album_id !=0  GROUP BY  path )")
    fun deleteDuplicatesPhotosOne()


    /**
     * Setting the count and thumb ids to -1 marks the affected albums, found through photos with
     * these paths. This must come before those rows are deleted, or the subquery finds no album.
     */
    @Query("UPDATE PhotoAlbum SET photos_count = -1 ,modification_thumb_id = -1,shooting_thumb_id=-1  WHERE uid in (SELECT album_id FROM PhotoBean WHERE path IN (:list))")
    fun setToDirtyDataByPath(list: List<String>)

    @Query("DELETE FROM PhotoBean WHERE  path IN (:list)")
    fun deletePhotosByPath(list: List<String>)

    /**
     * A path stored in several albums is counted once.
     */
    @Query("SELECT  COUNT(DISTINCT path ) FROM PhotoBean ")
    fun getAllPhotosSize(): Int


    @Query("SELECT COUNT(*) FROM PhotoBean WHERE album_id = (:albumId) ")
    fun getPhotosSizeByAlbumId(albumId: Int): Int

    @Query("SELECT * FROM PhotoBean  WHERE album_id= (:albumId) AND path=(:path)")
    fun findPhoto(albumId: Int, path: String): PhotoBean?


    @Query("SELECT * FROM PhotoBean WHERE path= (:path)  ")
    fun findPhotosByNme(path: String): List<PhotoBean>?

    @Query("SELECT * FROM PhotoBean  WHERE album_id= (:albumId) ")
    fun findPhotos(albumId: Int): List<PhotoBean>

    /**
     * The parameter is compared with the photo uid, not with album_id.
     */
    @Query("SELECT * FROM PhotoBean  WHERE uid = (:albumId)")
    fun findPhoto(albumId: Int): PhotoBean?


    @Query("SELECT * FROM PhotoAlbum WHERE album_name=(:albumName)")
    fun findPhotoAlbum(albumName: String): PhotoAlbum?


    @Query("SELECT * FROM PhotoBean WHERE album_id = (:albumId) ORDER BY modification_time DESC")
    fun findPhotosByModificationTime(albumId: Int): Flow<List<PhotoBean>>

    @Query("SELECT * FROM PhotoBean WHERE album_id = (:albumId) ORDER BY shooting_time DESC")
    fun findPhotosByShootingTime(albumId: Int): Flow<List<PhotoBean>>

    /**
     * Gives one row per path, the one with the lowest uid, newest modification first.
     */
    @Query("SELECT * FROM PhotoBean WHERE  uid in (SELECT MIN(uid) FROM PhotoBean  GROUP BY path )  ORDER BY modification_time DESC")
    fun findAllPhotosByModificationTime(): Flow<List<PhotoBean>>

    @Query("SELECT * FROM PhotoBean WHERE  uid in (SELECT MIN(uid) FROM PhotoBean  GROUP BY path )  ORDER BY shooting_time DESC ")
    fun findAllPhotosByShootingTime(): Flow<List<PhotoBean>>

    /**
     * If several rows share the latest time, Room returns only the first. The result is null when
     * the table is empty.
     */
    @Query("SELECT * FROM PhotoBean WHERE modification_time= (SELECT MAX(modification_time) FROM PhotoBean) ")
    fun findThumbByModificationTime(): PhotoBean?

    @Query("SELECT * FROM PhotoBean WHERE album_id= (:albumId) AND modification_time= (SELECT MAX(modification_time) FROM PhotoBean   WHERE album_id = (:albumId))  ")
    fun findThumbByModificationTime(albumId: Int): PhotoBean?


    @Query("SELECT * FROM PhotoBean WHERE shooting_time= (SELECT MAX(shooting_time) FROM PhotoBean)  ")
    fun findThumbByShootingTime(): PhotoBean?

    @Query("SELECT * FROM PhotoBean WHERE album_id= (:albumId) AND shooting_time= (SELECT MAX(shooting_time) FROM PhotoBean   WHERE album_id = (:albumId))  ")
    fun findThumbByShootingTime(albumId: Int): PhotoBean?


    @Query("UPDATE PhotoBean SET album_id = (:toAlbumId) WHERE album_id= (:fromAlbumId)")
    fun updatePhotoAlbumId(fromAlbumId: Int, toAlbumId: Int)

}
