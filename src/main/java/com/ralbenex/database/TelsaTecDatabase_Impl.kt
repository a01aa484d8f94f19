/*
 * Implements TelsaTecDatabase for Room, and each DAO accessor returns a LazyValue built from a
 * DaoInitializer index. So each DAO is created on its first call and reused after that. The other
 * overrides supply Room's schema plumbing: the open delegate, six chained auto-migrations from
 * version 1 to 7, an invalidation tracker over seventeen tables, the same table list for clearing,
 * and an empty type-converter list for every DAO type.
 */
package com.ralbenex.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.ralbenex.database.dao.PhotoAlbumDao
import kotlin.reflect.KClass
import unnamed.BackgroundDao
import unnamed.BackgroundIdUpdater
import unnamed.ClassificationDao
import unnamed.CollectionRepository
import unnamed.ConfigHolder6
import unnamed.DatabaseOpenDelegate
import unnamed.DaoInitializer
import unnamed.DualBufferHolder
import unnamed.LazyValue
import unnamed.MigrationStep
import unnamed.PuzzleTextureListener
import unnamed.ServiceHolder2
import unnamed.SessionHolder
import unnamed.SourceBuffer
import unnamed.StateHolder5
import unnamed.StickersDao
import unnamed.TutorialDao
import unnamed.TutorialListener

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class TelsaTecDatabase_Impl : TelsaTecDatabase() {
    // Each DAO is created on first access; the number selects which DAO the initializer builds.
    private val _photoAlbumDao =
        LazyValue(DaoInitializer(this, 0), null)

    /**
     * Index order differs from declaration order (this one is 11, while hairDao is 1). Each index
     * must select the DAO whose type the matching accessor casts to, or that accessor throws
     * ClassCastException on its first call.
     */
    private val _photoDao =
        LazyValue(DaoInitializer(this, 11), null)

    private val _stickersDao =
        LazyValue(DaoInitializer(this, 12), null)

    private val _collectionDao =
        LazyValue(DaoInitializer(this, 13), null)

    private val _maskDao =
        LazyValue(DaoInitializer(this, 14), null)

    private val _hairDao =
        LazyValue(DaoInitializer(this, 1), null)

    private val _backgroundDao =
        LazyValue(DaoInitializer(this, 2), null)

    private val _puzzleTypeDao =
        LazyValue(DaoInitializer(this, 3), null)

    private val _muscleDao =
        LazyValue(DaoInitializer(this, 4), null)

    private val _maskTypeDao =
        LazyValue(DaoInitializer(this, 5), null)

    private val _puzzleTextureDao =
        LazyValue(DaoInitializer(this, 6), null)

    private val _materialTypeDao =
        LazyValue(DaoInitializer(this, 7), null)

    private val _tutorialDao =
        LazyValue(DaoInitializer(this, 8), null)

    private val _updateInfoDao =
        LazyValue(DaoInitializer(this, 9), null)

    private val _fontDao =
        LazyValue(DaoInitializer(this, 10), null)

    /**
     * Room uses the returned delegate when it opens the database, and the delegate is given this
     * instance.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate = DatabaseOpenDelegate(this)
        return _openDelegate
    }

    /**
     * Returns the steps in ascending order, each moving up one version, so a version 1 file
     * reaches version 7 through all six steps. The third argument is passed to MigrationStep
     * unchanged. The autoMigrationSpecs map is not read, which matches
     * getRequiredAutoMigrationSpecClasses returning an empty set.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        _autoMigrations.add(MigrationStep(1, 2, 10))
        _autoMigrations.add(MigrationStep(2, 3, 11))
        _autoMigrations.add(MigrationStep(3, 4, 12))
        _autoMigrations.add(MigrationStep(4, 5, 13))
        _autoMigrations.add(MigrationStep(5, 6, 14))
        _autoMigrations.add(MigrationStep(6, 7, 15))
        return _autoMigrations
    }

    /**
     * No shadow tables or views are registered, so observers are notified only by changes to the
     * seventeen named tables. This list must match the one in clearAllTables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this, _shadowTablesMap, _viewTables, "PhotoAlbum",
            "PhotoBean",
            "HairBean",
            "FontBean",
            "UpdateInfo",
            "StickersBean",
            "GetStickersIdBean",
            "BackgroundBean",
            "GetBackgroundIdBean",
            "TutorialAllBean",
            "PuzzleTextureBean",
            "MaterialTypeBean",
            "MuscleBean",
            "MaskTypeBean",
            "MaskBean",
            "CollectionBean",
            "PuzzleTypeBean"
        )
    }

    /**
     * Deletes rows from the same seventeen tables, and the leading false is Room's foreign-key
     * flag. Adding an entity means adding its table here and in createInvalidationTracker.
     */
    override fun clearAllTables() {
        super.performClear(false, "PhotoAlbum", "PhotoBean", "HairBean", "FontBean", "UpdateInfo", "StickersBean",
            "GetStickersIdBean", "BackgroundBean", "GetBackgroundIdBean", "TutorialAllBean", "PuzzleTextureBean",
            "MaterialTypeBean", "MuscleBean", "MaskTypeBean", "MaskBean", "CollectionBean", "PuzzleTypeBean")
    }

    /**
     * Maps all fifteen DAO types to an empty list, declaring that none of them needs a type
     * converter.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val __typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        __typeConvertersMap.put(PhotoAlbumDao::class, listOf())
        __typeConvertersMap.put(ConfigHolder6::class, listOf())
        __typeConvertersMap.put(DualBufferHolder::class, listOf())
        __typeConvertersMap.put(StickersDao::class, listOf())
        __typeConvertersMap.put(ClassificationDao::class, listOf())
        __typeConvertersMap.put(BackgroundIdUpdater::class, listOf())
        __typeConvertersMap.put(BackgroundDao::class, listOf())
        __typeConvertersMap.put(TutorialListener::class, listOf())
        __typeConvertersMap.put(PuzzleTextureListener::class, listOf())
        __typeConvertersMap.put(StateHolder5::class, listOf())
        __typeConvertersMap.put(SessionHolder::class, listOf())
        __typeConvertersMap.put(ServiceHolder2::class, listOf())
        __typeConvertersMap.put(TutorialDao::class, listOf())
        __typeConvertersMap.put(SourceBuffer::class, listOf())
        __typeConvertersMap.put(CollectionRepository::class, listOf())
        return __typeConvertersMap
    }

    /**
     * Empty, so Room supplies no specs to createAutoMigrations.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val __autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return __autoMigrationSpecsSet
    }

    /**
     * Each accessor reads its LazyValue, which runs the DaoInitializer on first access, and casts
     * the result to the declared type.
     */
    override fun photoAlbumDao(): PhotoAlbumDao = _photoAlbumDao.value as PhotoAlbumDao

    override fun photoDao(): ConfigHolder6 = _photoDao.value as ConfigHolder6

    override fun stickersDao(): DualBufferHolder = _stickersDao.value as DualBufferHolder

    override fun collectionDao(): StickersDao = _collectionDao.value as StickersDao

    override fun maskDao(): ClassificationDao = _maskDao.value as ClassificationDao

    /**
     * Index 1 must build a BackgroundIdUpdater for this cast to succeed.
     */
    override fun hairDao(): BackgroundIdUpdater = _hairDao.value as BackgroundIdUpdater

    override fun backgroundDao(): BackgroundDao = _backgroundDao.value as BackgroundDao

    override fun puzzleTypeDao(): TutorialListener = _puzzleTypeDao.value as TutorialListener

    override fun muscleDao(): PuzzleTextureListener = _muscleDao.value as PuzzleTextureListener

    override fun maskTypeDao(): StateHolder5 = _maskTypeDao.value as StateHolder5

    override fun puzzleTextureDao(): SessionHolder = _puzzleTextureDao.value as SessionHolder

    override fun materialTypeDao(): ServiceHolder2 = _materialTypeDao.value as ServiceHolder2

    override fun tutorialDao(): TutorialDao = _tutorialDao.value as TutorialDao

    override fun updateInfoDao(): SourceBuffer = _updateInfoDao.value as SourceBuffer

    /**
     * Index 10 builds the CollectionRepository returned as fontDao.
     */
    override fun fontDao(): CollectionRepository = _fontDao.value as CollectionRepository
}
