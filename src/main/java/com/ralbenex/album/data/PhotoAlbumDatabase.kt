/*
 * A Room database holding the PhotoAlbum and PhotoBean tables, accessed through PhotoAlbumDao.
 * getDatabase lazily creates one process-wide instance using double-checked locking. The volatile
 * field lets later callers skip the lock, and the second null check inside synchronized stops two
 * threads from each building a database. The builder registers PhotoAlbumDatabaseCallback before
 * build.
 */
package com.ralbenex.album.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralbenex.album.data.bean.PhotoAlbum
import com.ralbenex.album.data.bean.PhotoBean
import com.ralbenex.album.data.dao.PhotoAlbumDao

@Database(entities = arrayOf(PhotoAlbum::class, PhotoBean::class), version = 1)
abstract class PhotoAlbumDatabase  : RoomDatabase() {
    abstract fun getPhotoAlbumDao(): PhotoAlbumDao

    companion object {

        @Volatile
        private var instance: PhotoAlbumDatabase? = null

        fun getDatabase(context: Context): PhotoAlbumDatabase {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context,
                            PhotoAlbumDatabase::class.java,
                            "PhotoAlbumDatabase.db"
                        )
                            .addCallback(PhotoAlbumDatabaseCallback())
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
