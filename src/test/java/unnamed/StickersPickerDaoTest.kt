/*
 * Checks the collection DAO's two paging sources against an in-memory Room database. Rows are
 * written with raw SQL, and then the first refresh page of each source is read synchronously. The
 * result is compared with the flags and order columns of the inserted rows.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.room.Room
import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sticker picker's pages (the photo fix Stickers tool): the region's classes, and a class's stickers in their order. */
@RunWith(RobolectricTestRunner::class)
class StickersPickerDaoTest {
    /**
     * allowMainThreadQueries lets the raw inserts and the blocking loads run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TelsaTecDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Loads one refresh page of up to 10 items from no key; the cast throws if the source answers
     * with an error or invalid result instead of a page.
     */
    private fun <T : Any> PagingSource<Int, T>.all() = runBlocking {
        (load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun thePickerPagesTheRegionsClassesAndEachClassStickersInOrder() {
        db.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO GetStickersIdBean VALUES ('cats', '{\"en\":\"Cats\"}', '', '', 1)")
            execSQL("INSERT INTO GetStickersIdBean VALUES ('dogs', '{}', '', '', 0)")
            val sticker = "INSERT INTO StickersBean VALUES (?, 's', 'b', 0, 0, 0, ?, ?, ?)"
            execSQL(sticker, arrayOf(1, 1, "cats", 2))
            execSQL(sticker, arrayOf(2, 1, "cats", 1))
            execSQL(sticker, arrayOf(3, 0, "cats", 0))
            execSQL(sticker, arrayOf(4, 1, "dogs", 0))
        }
        val dao = db.collectionDao()
        // With the flag true, only cats, whose last column is 1, is returned; dogs has 0.
        val classes = dao.classesPagingSource(true).all()
        assertEquals(listOf("cats"), classes.map { it.className })
        // Resolves to the en value of the JSON stored in the cats row.
        assertEquals("Cats", classes[0].getLocalLanguage())
        // Sticker 3 is dropped by its 0 flag and sticker 4 belongs to dogs. Sticker 2 comes before
        // sticker 1 because its last column is 1 against 2.
        assertEquals(listOf(2, 1), dao.pagingSource(true, "cats").all().map { it.id })
    }
}
