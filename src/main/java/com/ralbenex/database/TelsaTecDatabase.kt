/*
 * Provides a single process-wide Room database stored in PhotoAlbumDatabase.db, with one abstract
 * accessor per DAO that TelsaTecDatabase_Impl implements. Callers get it through getDatabase,
 * which reads INSTANCE and, if it is empty, builds the database under a lock. Before build() it
 * attaches every object in migrations as a Room callback.
 */
package com.ralbenex.database

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralbenex.database.dao.PhotoAlbumDao
import unnamed.BackgroundDao
import unnamed.BackgroundIdUpdater
import unnamed.ClassificationDao
import unnamed.CollectionRepository
import unnamed.ConfigHolder6
import unnamed.DualBufferHolder
import unnamed.PuzzleTextureListener
import unnamed.ServiceHolder2
import unnamed.SessionHolder
import unnamed.SourceBuffer
import unnamed.StateHolder5
import unnamed.StickersDao
import unnamed.TutorialDao
import unnamed.TutorialListener

/**
 * Each abstract accessor returns one DAO. TelsaTecDatabase_Impl supplies them all and builds
 * each one on first call.
 */
abstract class TelsaTecDatabase : RoomDatabase() {
    abstract fun photoAlbumDao(): PhotoAlbumDao

    abstract fun puzzleTypeDao(): TutorialListener
    abstract fun collectionDao(): StickersDao
    abstract fun maskDao(): ClassificationDao
    abstract fun maskTypeDao(): StateHolder5
    abstract fun muscleDao(): PuzzleTextureListener
    abstract fun materialTypeDao(): ServiceHolder2
    abstract fun puzzleTextureDao(): SessionHolder
    abstract fun tutorialDao(): TutorialDao
    abstract fun updateInfoDao(): SourceBuffer
    abstract fun photoDao(): ConfigHolder6
    abstract fun stickersDao(): DualBufferHolder
    abstract fun backgroundDao(): BackgroundDao
    abstract fun hairDao(): BackgroundIdUpdater
    abstract fun fontDao(): CollectionRepository

    companion object {
        /**
         * Optional list of Room callbacks, which must be filled before the first getDatabase call
         * because once INSTANCE is set the list is never read again. Null skips the loop, and any
         * element that is not a Callback fails the cast while the database is being created.
         */
        @JvmField
        var migrations: ArrayList<Any>? = null

        /** The one database, built by getDatabase on its first call. */
        @Volatile
        @JvmField
        var INSTANCE: TelsaTecDatabase? = null

        /**
         * Double-checked creation: the second read inside the lock ensures only one caller builds
         * the database. Callbacks from migrations are added before build().
         */
        @JvmStatic
        fun getDatabase(context: Context): TelsaTecDatabase {
            var localInstance = INSTANCE
            if (localInstance == null) {
                synchronized(this) {
                    localInstance = INSTANCE
                    if (localInstance == null) {
                        val builder = Room.databaseBuilder(context, TelsaTecDatabase::class.java, "PhotoAlbumDatabase.db")
                        // Local copy of the field, so the null check and the loop read the same
                        // list.
                        val migrations = migrations
                        if (migrations != null) {
                            for (callback in migrations) {
                                Log.e("TelsaTecDatabase", "addInitCallback->$callback")
                                builder.addCallback(callback as Callback)
                            }
                        }

                        // create db
                        val built = builder.build()
                        // Stored before returning so that callers waiting on the lock, and later
                        // fast-path reads, get this instance instead of building another.
                        INSTANCE = built
                        return built
                    }
                }
            }
            // Non-null here: either the first read found an instance, or the second read inside
            // the lock did.
            return localInstance!!
        }
    }
}
