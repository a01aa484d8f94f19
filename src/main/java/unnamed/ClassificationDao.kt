package unnamed

import androidx.room.RoomDatabase

/**
 * A DAO of TelsaTecDatabase that exists nowhere in the tree (TelsaTecDatabase_Impl builds it through
 * DaoInitializer): it holds the database, as the tree's other DAO implementations do. Its callers'
 * members are not written (see build/claims.txt, [database2]).
 */
class ClassificationDao(val database: RoomDatabase)
