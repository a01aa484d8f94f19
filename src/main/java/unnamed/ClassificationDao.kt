package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.ralbenex.database.bean.MaskBean

/**
 * A DAO of TelsaTecDatabase that exists nowhere in the tree (TelsaTecDatabase_Impl builds it through
 * DaoInitializer): it holds the database, as the tree's other DAO implementations do. Its callers'
 * members are not written (see build/claims.txt, [database2]), but getMasks (the mask panel's).
 */
class ClassificationDao(val database: RoomDatabase) {
    /** The stored masks of one region (the mask panel's materials). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMasks(isDomestic: Boolean): List<MaskBean> =
        performSuspending(database, true, false) { MaskListQuery(isDomestic).invoke(it) as List<MaskBean> }
}
