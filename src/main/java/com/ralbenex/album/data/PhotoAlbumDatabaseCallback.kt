/*
 * Seeds a newly created Room database with one placeholder PhotoAlbum row, then one PhotoAlbum row
 * for each AlbumBean entry and a PhotoBean row for each file in that album's directory. Photo rows
 * link to their album through the row id returned by the album insert, so each album is inserted
 * before its photos. Any exception is logged and swallowed, so database creation goes on without
 * the remaining rows.
 */
package com.ralbenex.album.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.ralbenex.codeutils.LogUtils
import com.ralbenex.telsatec.database.bean.AlbumBean

import java.io.File

/**
 *
 * 数据库  Album 默认增加 一条记录
 *
 */
class PhotoAlbumDatabaseCallback : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        try {
            val albumValue = ContentValues().apply {
                put("album_name", "")
                put("is_lock", false)
                put("sort_type", 0)
                put("create_time", 0)
            }

            // 插入一个空的相册
            db.insert("PhotoAlbum", SQLiteDatabase.CONFLICT_NONE, albumValue)

            // 初始化Photobean数据

            val albumCursor = AlbumBean.getAlbumBean()
            val albumContentValues = ContentValues()
            val photoBeanContentValues = ContentValues()

            // Incremented before each album, so albums get distinct, rising create_time values:
            // starting at T, the first album gets T + 1 and the second T + 2.
            var createTime = System.currentTimeMillis()

            for (albumBean in albumCursor) {
                createTime++
                albumContentValues.clear()

                albumContentValues.put("album_name", albumBean.albumName)
                albumContentValues.put("is_lock", albumBean.isLock)
                albumContentValues.put("password", albumBean.password)

                albumContentValues.put("sort_type", 0)
                albumContentValues.put("create_time", createTime)

                // Defaults to 0 and is only overwritten when the directory lists at least one
                // file, so a missing or empty directory stores 0.
                albumContentValues.put("photos_count", 0)

                val file = albumBean.dirFile
                if (file.exists()) {
                    // listFiles returns null when the path is not a readable directory, and
                    // isNullOrEmpty treats that the same as an empty folder.
                    val sfList = file.listFiles()
                    if (!sfList.isNullOrEmpty()) {
                        // 相册列表 更新 photo
                        albumContentValues.put("photos_count", sfList.size)

                        // 插入相册
                        val albumId =
                            db.insert("PhotoAlbum", SQLiteDatabase.CONFLICT_NONE, albumContentValues)

                        // 插入相册里的照片
                        for (sf in sfList) {
                            // One ContentValues is reused for every photo, and clearing it keeps
                            // values from the previous file out of this row.
                            photoBeanContentValues.clear()

                            photoBeanContentValues.put("name", sf.name)
                            photoBeanContentValues.put("album_id", albumId)
                            photoBeanContentValues.put("modification_time", sf.lastModified())
                            photoBeanContentValues.put("shooting_time", 0)
                            // The stored path is relative to the album name: album Trips with file
                            // a.jpg gives Trips/a.jpg.
                            photoBeanContentValues.put("path", albumBean.albumName + File.separator + sf.name)

                            db.insert("PhotoBean", SQLiteDatabase.CONFLICT_NONE, photoBeanContentValues)
                        }
                    } else {
                        db.insert("PhotoAlbum", SQLiteDatabase.CONFLICT_NONE, albumContentValues)
                    }
                } else {
                    db.insert("PhotoAlbum", SQLiteDatabase.CONFLICT_NONE, albumContentValues)
                }
            }

            LogUtils.error(TAG, "数据库初始化成功")

        } catch (e: Exception) {
            LogUtils.error(TAG, "数据库初始化失败", e)
        }
    }

    companion object {
        private const val TAG = "test_"
    }
}
