package com.ralbenex.database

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
        @JvmField
        var migrations: ArrayList<Any>? = null

        /**
         * Starts null, and nothing in this class assigns it, so it must be set before it is read.
         */
        @JvmField
        var INSTANCE: TelsaTecDatabase? = null
    }
}
