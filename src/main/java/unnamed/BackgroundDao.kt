package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import com.ralbenex.database.bean.BackgroundBean
import kotlinx.coroutines.flow.Flow

/**
 * A DAO of TelsaTecDatabase (TelsaTecDatabase_Impl builds it through
 * DaoInitializer): it holds the database, as the tree's other DAO implementations do. Only the
 * background list's query stands here; its other callers' members are not.
 */
class BackgroundDao(val database: RoomDatabase) {

    /** The stored backgrounds, read again whenever the BackgroundBean table changes. */
    fun observeAll(): Flow<List<BackgroundBean>> =
        createFlow(database, false, arrayOf("BackgroundBean")) { connection ->
            val statement = connection.prepare(
                "SELECT `id`, `small`, `big`, `viewNum`, `isLock`, `isDomestic`, `type`, `order` FROM `BackgroundBean`"
            )
            try {
                val beans = ArrayList<BackgroundBean>()
                while (statement.step()) {
                    beans.add(
                        BackgroundBean(
                            statement.getLong(0).toInt(), statement.getText(1), statement.getText(2),
                            statement.getLong(3).toInt(), statement.getLong(4) != 0L, statement.getLong(5) != 0L,
                            if (statement.isNull(6)) null else statement.getText(6), statement.getLong(7).toInt(),
                        )
                    )
                }
                beans
            } finally {
                statement.close()
            }
        }
}
