package unnamed

import com.ralbenex.database.bean.StickersBean

/**
 * TelsaTecDatabase's sticker DAO type (its collectionDao() accessor; StickerDaoImpl, written against
 * it as "StickerDao", implements it): the members the implementation writes.
 */
interface StickersDao {
    suspend fun delete(model: StickersBean): Int

    suspend fun insert(model: StickersBean): Long
}
