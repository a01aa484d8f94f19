package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.ralbenex.database.bean.MaskBean

/**
 * A DAO of TelsaTecDatabase (TelsaTecDatabase_Impl builds it through
 * DaoInitializer): it holds the database, as the tree's other DAO implementations do. Its members: getMasks
 * (the mask panel's) and the members MaskTypeRemoteMediator calls.
 */
class ClassificationDao(val database: RoomDatabase) {
    private val insertAdapter = InsertAdapter(6)

    /** The stored masks of one region (the mask panel's materials). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMasks(isDomestic: Boolean): List<MaskBean> =
        performSuspending(database, true, false) { MaskListQuery(isDomestic).invoke(it) as List<MaskBean> }

    /** Deletes the stored masks of one class in one region. */
    suspend fun deleteMasks(className: String, isDomestic: Boolean) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM MaskBean WHERE className = ? AND isDomestic = ?")
            try {
                statement.bindText(1, className)
                statement.bindLong(2, if (isDomestic) 1L else 0L)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun insertMasks(masks: List<MaskBean>) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, masks) }
    }
}
