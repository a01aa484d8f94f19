package unnamed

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
}
