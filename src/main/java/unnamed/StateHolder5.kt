/*
 * Reads, clears and inserts the stored mask types of one region through Room's suspending helpers.
 * loadTypes and deleteTypes filter on isDomestic, and insertTypes hands the whole list to the
 * insert adapter.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.ralbenex.database.bean.MaskTypeBean

/**
 * A DAO of TelsaTecDatabase (TelsaTecDatabase_Impl builds it through DaoInitializer): it holds
 * the database, as the app's other DAO implementations do, and has the mask types' members that
 * MaskTypeRemoteMediator calls.
 */
class StateHolder5(val database: RoomDatabase) {
    private val insertAdapter = InsertAdapter(7)

    /** The stored mask types of one region. */
    suspend fun loadTypes(isDomestic: Boolean): List<MaskTypeBean> = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM MaskTypeBean WHERE isDomestic = ?")
        try {
            // The flag is stored as an integer, so true binds 1 and false binds 0. This matches
            // the != 0 check used when the column is read back.
            statement.bindLong(1, if (isDomestic) 1L else 0L)
            val columns = listOf("className", "names", "classNameUrl", "updateTime", "isDomestic")
                .map { getColumnIndexOrThrow(statement, it) }
            val types = mutableListOf<MaskTypeBean>()
            // step returns true once for each row, so a region with no rows gives an empty list
            // rather than null.
            while (statement.step()) {
                types.add(MaskTypeBean(statement.getText(columns[0]), statement.getText(columns[1]),
                    statement.getText(columns[2]), statement.getText(columns[3]), statement.getLong(columns[4]) != 0L))
            }
            types
        } finally {
            // Closing in finally releases the statement even when getColumnIndexOrThrow throws for
            // a missing column.
            statement.close()
        }
    }

    suspend fun deleteTypes(isDomestic: Boolean) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM MaskTypeBean WHERE isDomestic = ?")
            try {
                statement.bindLong(1, if (isDomestic) 1L else 0L)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun insertTypes(types: List<MaskTypeBean>) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, types) }
    }
}
