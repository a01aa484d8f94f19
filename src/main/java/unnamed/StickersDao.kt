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

    // The class list's remote mediator (StickersRemoteMediator) keeps both tables through these.

    /** The stored sticker classes of the region. */
    suspend fun getKeys(isDomestic: Boolean): List<GetStickersIdBean>

    /** Stores sticker classes, replacing a stored class of the same name and region. */
    suspend fun insertKeys(keys: List<GetStickersIdBean>)

    /**
     * Called, under this name, for a class the server no longer lists, beside deleting its
     * stickers: a name and a region address a stored class but can't make one, so it removes it.
     */
    suspend fun insertKey(isDomestic: Boolean, className: String)

    /** Removes these stored classes (by their key, name and region). */
    suspend fun deleteKeys(keys: List<GetStickersIdBean>)

    /** Removes the region's stored classes, before they are written again in full. */
    suspend fun updateKeys(isDomestic: Boolean)

    /** Stores stickers, replacing a stored sticker of the same id. */
    suspend fun insertStickers(stickers: List<StickersBean>)

    /**
     * Whether any sticker of the region is stored; the mediator reloads everything when none is
     * (the name is its caller's).
     */
    suspend fun isOutdated(isDomestic: Boolean): Boolean

    /** Removes the region's stickers of one class. */
    suspend fun deleteStickers(isDomestic: Boolean, type: String)
}
