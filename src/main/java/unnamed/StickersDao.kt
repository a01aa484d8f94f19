package unnamed

import androidx.paging.PagingSource
import com.ralbenex.database.bean.GetStickersIdBean
import com.ralbenex.database.bean.StickersBean

/**
 * TelsaTecDatabase's sticker DAO type (its collectionDao() accessor; StickerDaoImpl, written against
 * it as "StickerDao", implements it): the members the implementation writes, and the collected
 * photos' paths the photo fix collection check reads.
 */
interface StickersDao {
    suspend fun delete(model: StickersBean): Int

    suspend fun insert(model: StickersBean): Long

    /** The paths of the collected photos (the PhotoCollection table). */
    suspend fun loadPaths(): List<String>

    /** The stickers of one type for the current region, in their order, page by page (the picker). */
    fun pagingSource(isDomestic: Boolean, type: String): PagingSource<Int, StickersBean>

    /** The sticker classes of the current region, page by page (the picker's tabs and pages). */
    fun classesPagingSource(isDomestic: Boolean): PagingSource<Int, GetStickersIdBean>
}
