package unnamed

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.ralbenex.codeutils.GsonProvider
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.database.bean.TutorialItemBean

/**
 * A DAO of TelsaTecDatabase (TelsaTecDatabase_Impl builds it through
 * DaoInitializer): it holds the database, as the tree's other DAO implementations do. Only the
 * members its built callers use are written.
 */
class TutorialDao(val database: RoomDatabase) {

    /** Every tutorial's base sign: the title an editor's help page looks its tutorial up by. */
    fun getTitles(): List<String> = performBlocking(database, true, false) { connection ->
        connection.prepare("SELECT baseSign FROM TutorialAllBean").use { statement ->
            val titles = mutableListOf<String>()
            while (statement.step()) titles.add(statement.getText(0))
            titles
        }
    }

    /**
     * The tutorials whose keyword is the key, in their order; in debug builds every tutorial, so
     * each one's pages can be looked at. The items column holds the items as JSON.
     */
    fun getTutorialPagingSource(key: String, isDebug: Boolean): PagingSource<Int, TutorialAllBean> {
        val query = RoomRawQuery("SELECT * FROM TutorialAllBean WHERE keyword = ? OR ? ORDER BY `order`") {
            it.bindText(1, key)
            it.bindLong(2, if (isDebug) 1L else 0L)
        }
        return object : LimitOffsetPagingSource<TutorialAllBean>(query, database, "TutorialAllBean") {
            override fun convertRows(statement: SQLiteStatement): List<TutorialAllBean> {
                val itemsType = GsonProvider.listType(TutorialItemBean::class.java)
                val columns = listOf("id", "name", "desc", "cover_url", "items", "sign", "baseSign", "keyword",
                    "view_num", "like_num", "created_at", "order", "isDomestic", "language")
                    .map { getColumnIndexOrThrow(statement, it) }
                val tutorials = mutableListOf<TutorialAllBean>()
                while (statement.step()) {
                    tutorials.add(TutorialAllBean(statement.getLong(columns[0]).toInt(), statement.getText(columns[1]),
                        statement.getText(columns[2]), statement.getText(columns[3]),
                        GsonProvider.fromJson(statement.getText(columns[4]), itemsType), statement.getText(columns[5]),
                        statement.getText(columns[6]), statement.getText(columns[7]),
                        statement.getLong(columns[8]).toInt(), statement.getLong(columns[9]).toInt(),
                        statement.getText(columns[10]), statement.getLong(columns[11]).toInt(),
                        statement.getLong(columns[12]) != 0L, statement.getText(columns[13])))
                }
                return tutorials
            }
        }
    }
}
