/*
 * Room data access for two tables, photoAlbums and photos, whose rows are linked by the albumId
 * column. The plain queries block and return lists or single rows, while the Flow and PagingSource
 * queries are observed by Room and run again when their table changes. A photo is found by its nme
 * column, which the path parameters are matched against. The two duplicate cleanups keep the
 * highest id per nme, or per albumId and nme. For example, ids 3 and 7 in album 1 plus id 9 in
 * album 2, all with one nme, leave only 9 in the first case, or 7 and 9 in the second.
 */
package com.ralbenex.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.database.bean.PhotoBean
import kotlinx.coroutines.flow.Flow
import unnamed.AlbumWithPhotos

@Dao
interface PhotoAlbumDao {

    /**
     * Returns one row id per album in argument order; an album skipped by the IGNORE conflict
     * strategy gets -1 instead of an exception.
     */
    @Insert(entity = PhotoAlbum::class, onConflict = OnConflictStrategy.IGNORE)
    fun insertAlbum(vararg photoAlbum: PhotoAlbum): LongArray

    /**
     * Rows are matched by primary key, and albums not already stored are left out without error.
     */
    @Update(entity = PhotoAlbum::class)
    fun updateAlbum(vararg photoAlbum: PhotoAlbum)

    /**
     * Deletes by primary key, so only the id of each passed album matters.
     */
    @Delete(entity = PhotoAlbum::class)
    fun deleteAlbum(vararg photoAlbum: PhotoAlbum)

    /**
     * Null when no album has this name; if names repeat, SQLite decides which row comes back.
     */
    @Query("SELECT * FROM photoAlbums WHERE name == :name")
    fun findAlbumByName(name: String): PhotoAlbum?

    @Query("SELECT * FROM photoAlbums WHERE id == :id")
    fun findAlbumById(id: Int): PhotoAlbum?

    @Query("SELECT * FROM photoAlbums WHERE name == :albumName")
    fun findPhotoAlbum(albumName: String): PhotoAlbum

    /**
     * A one-time list with no ORDER BY, so the row order is not fixed.
     */
    @Query("SELECT * FROM photoAlbums")
    fun getAlbumsList(): List<PhotoAlbum>


    /**
     * 获得全部图片相册
     *
     * @return Flow<PhotoAlbum>
     */
    @Query("SELECT * FROM photoAlbums ORDER BY id DESC")
    fun getAlbumsFlow(): Flow<List<PhotoAlbum>>

    /**
     * Pages run newest id first, and Room invalidates the source when photoAlbums changes, so the
     * pager reloads.
     */
    @Query("SELECT * FROM photoAlbums ORDER BY id DESC")
    fun getAlbumPagingSource(): PagingSource<Int, PhotoAlbum>

    /**
     * The transaction makes the album query and the relation queries Room runs for each album's
     * photos read one consistent state.
     */
    @Transaction
    @Query("SELECT * FROM photoAlbums ORDER BY id DESC")
    fun getAlbumsWithPhotos(): List<AlbumWithPhotos>


    /**
     * This vararg form throws away the row ids; use the list overload to learn which rows were
     * ignored.
     */
    @Insert(entity = PhotoBean::class, onConflict = OnConflictStrategy.IGNORE)
    fun insertPhoto(vararg photoBean: PhotoBean)

    /**
     * Ids come back in list order, with -1 for each photo skipped on conflict.
     */
    @Insert(entity = PhotoBean::class, onConflict = OnConflictStrategy.IGNORE)
    fun insertPhoto(photoBeans: List<PhotoBean>): LongArray

    /**
     * Updates by primary key; photos not yet stored change nothing.
     */
    @Update(entity = PhotoBean::class)
    fun updatePhoto(vararg photoBean: PhotoBean)

    @Update(entity = PhotoBean::class)
    fun updatePhoto(photoBeans: List<PhotoBean>)

    @Delete(entity = PhotoBean::class)
    fun deletePhoto(vararg photoBean: PhotoBean)

    /**
     * Returns how many rows were actually removed, so 0 means none of the passed ids existed.
     */
    @Delete(entity = PhotoBean::class)
    fun deletePhoto(photoBeanList: List<PhotoBean>): Int

    /**
     * Null when the path is not in that album; after a per-album cleanup at most one row can
     * match.
     */
    @Query("SELECT * FROM photos WHERE albumId == :albumId AND nme == :path")
    fun findPhoto(albumId: Int, path: String): PhotoBean?

    @Query("SELECT * FROM photos WHERE albumId == :albumId ")
    fun findPhoto(albumId: Int): PhotoBean

    /**
     * Searches every album, so one nme stored in two albums gives two results.
     */
    @Query("SELECT * FROM photos WHERE nme == :path")
    fun findPhotosByNme(path: String): List<PhotoBean>

    /**
     * Room gives an empty list, not null, when the album has no photos.
     */
    @Query("SELECT * FROM photos WHERE albumId == :albumId")
    fun findPhotos(albumId: Int): List<PhotoBean>?

    @Query("SELECT * FROM photos ORDER BY id DESC")
    fun findAllPhotos(): List<PhotoBean>?

    @Query("SELECT COUNT(*) FROM photos")
    fun getAllPhotosSize(): Int

    /**
     * Returns 0 for an empty or unknown album.
     */
    @Query("SELECT COUNT(*) FROM photos WHERE albumId == :albumId")
    fun getPhotosSizeByAlbumId(albumId: Int): Int


    /**
     * 根据相册ID查询相册中的图片（根据摄影时间降序排列）
     *
     * @param albumId 相册ID
     * @return Flow<PhotoBean>
     */
    @Query("SELECT * FROM photos WHERE albumId == :albumId ORDER BY shootingTime DESC")
    fun findPhotosByShootingTime(albumId: Int): Flow<List<PhotoBean>>

    /**
     * 查询全部照片（根据摄影时间降序排列）
     *
     * @return Flow<PhotoBean>
     */
    @Query("SELECT * FROM photos ORDER BY shootingTime DESC")
    fun findAllPhotosByShootingTime(): Flow<List<PhotoBean>>

    /**
     * 根据相册ID查询相册中的图片的封面（根据摄影时间降序排列）
     *
     * @param albumId 相册ID
     * @return PhotoBean
     */
    @Query("SELECT * FROM photos WHERE albumId == :albumId ORDER BY shootingTime DESC LIMIT 1")
    fun findThumbByShootingTime(albumId: Int): PhotoBean

    /**
     * 查询全部图片的封面（根据摄影时间降序排列）
     *
     * @return PhotoBean
     */
    @Query("SELECT * FROM photos ORDER BY shootingTime DESC LIMIT 1")
    fun findThumbByShootingTime(): PhotoBean


    /**
     * 根据相册ID查询相册中的图片（根据修改时间降序排列）
     *
     * @param albumId 相册ID
     * @return Flow<PhotoBean>
     */
    @Query("SELECT * FROM photos WHERE albumId == :albumId ORDER BY modificationTime DESC")
    fun findPhotosByModificationTime(albumId: Int): Flow<List<PhotoBean>>

    /**
     * 查询全部照片（根据修改时间降序排列）
     *
     * @return Flow<PhotoBean>
     */
    @Query("SELECT * FROM photos ORDER BY modificationTime DESC")
    fun findAllPhotosByModificationTime(): Flow<List<PhotoBean>>

    /**
     * 根据相册ID查询相册中的图片的封面（根据修改时间降序排列）
     *
     * @param albumId 相册ID
     * @return PhotoBean
     */
    @Query("SELECT * FROM photos WHERE albumId == :albumId ORDER BY modificationTime DESC LIMIT 1")
    fun findThumbByModificationTime(albumId: Int): PhotoBean

    /**
     * 查询全部图片的封面（根据修改时间降序排列）
     *
     * @return PhotoBean
     */
    @Query("SELECT * FROM photos ORDER BY modificationTime DESC LIMIT 1")
    fun findThumbByModificationTime(): PhotoBean


    /**
     * 更新照片的相册ID
     *
     * @param fromAlbumId 原相册ID
     * @param toAlbumId   目标相册ID
     */
    @Query("UPDATE photos SET albumId = :toAlbumId WHERE albumId = :fromAlbumId")
    fun updatePhotoAlbumId(fromAlbumId: Int, toAlbumId: Int)

    /**
     * 清除重复的照片
     */
    @Query("DELETE FROM photos WHERE id NOT IN (SELECT MAX(id) FROM photos GROUP BY nme)")
    fun deleteDuplicatesPhotosOne()

    /**
     * 清除重复的照片
     */
    @Query("DELETE FROM photos WHERE id NOT IN (SELECT MAX(id) FROM photos GROUP BY albumId, nme)")
    fun deleteDuplicatesPhotosTwo()

    /**
     * 设置为脏数据
     */
    @Query("UPDATE photos SET isDirty = 1 WHERE nme in (:path)")
    fun setToDirtyDataByPath(path: List<String>)

    /**
     * Removes matching rows in every album; an empty list matches nothing and deletes nothing.
     */
    @Query("DELETE FROM photos WHERE nme in (:path)")
    fun deletePhotosByPath(path: List<String>)
}
