package unnamed

import androidx.room.RoomDatabase

/**
 * TelsaTecDatabase_Impl's DAO factory: each `lazy` DAO field runs one kind, which builds that DAO
 * over the database on first access.
 */
class DaoInitializer(private val database: RoomDatabase, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> PhotoAlbumDaoImpl(database)
        1 -> BackgroundIdUpdater2(database)
        2 -> BackgroundDao(database)
        3 -> TutorialRepositoryImpl(database)
        4 -> PuzzleTextureUpdater(database)
        5 -> StateHolder5(database)
        6 -> SessionHolder(database)
        7 -> ServiceHolder2(database)
        8 -> TutorialDao(database)
        9 -> SourceBuffer(database)
        10 -> CollectionRepository(database)
        11 -> ConfigHolder6(database)
        12 -> DualBufferHolder(database)
        13 -> StickerDaoImpl(database)
        else -> ClassificationDao(database)
    }
}
