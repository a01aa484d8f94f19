/*
 * Syncs stickers for one type and location into the local database for paging. `fetchRemoteData`
 * downloads every list, tags each bean with `type` and the domestic flag, and reorders each list
 * so items with `pay == 1` are spread among the others in repeating groups of five before
 * inserting it. It returns an empty `Success`, so the data reaches callers only through the
 * database. The cache counts as expired when no rows exist for this type and domestic flag.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.StickersBean

@OptIn(ExperimentalPagingApi::class)
class StickerRemoteMediator(
    val db: TelsaTecDatabase,
    val api: ResourceApiService,
    val location: String,
    val type: String
) :
    CacheRemoteMediator() {
    /**
     * True only for the exact string "domestic".
     */
    val domestic = location == "domestic"

    override fun getCacheKeyPrefix(): String {
        // For example, type "face" with location "domestic" gives "stickers_face_domestic".
        return "stickers_${type}_${location}"
    }

    override suspend fun fetchRemoteData(isRefresh: Boolean): Any {
        val data = api.getStickers("telsatec", location, type).await()

        data.data.values.forEach { list ->
            list.forEach {
                it.type = type
                it.domestic = domestic
            }

            // Splits the list into items whose pay is not 1 and items whose pay is 1. Original
            // order is kept within each part.
            val samePay = list.filter { it.pay != 1 }
            val nonePay = list.filter { it.pay == 1 }

            val result = ArrayList<StickersBean>(list.size)

            var sameIndex = 0 // 免费贴纸游标
            var nonIndex = 0 // 付费贴纸游标

            // Each picker takes from its own list and falls back to the other one when it runs out
            val samFun = {
                if (sameIndex < samePay.size) {
                    result.add(samePay[sameIndex++])
                } else {
                    result.add(nonePay[nonIndex++])
                }
            }
            val nonFun = {
                if (nonIndex < nonePay.size) {
                    result.add(nonePay[nonIndex++])
                } else {
                    result.add(samePay[sameIndex++])
                }
            }

            // Each index adds exactly one item, and the two parts together hold list.size items,
            // so the fallback inside the pickers always finds an item.
            for (index in list.indices) {

                // Slots 0 and 1 take a pay-not-1 item. Slots 2, 3 and 4 take a pay-1 item only if
                // at least 3, 2 and 1 of them remain. For example, 4 pay-not-1 items (A) and 3
                // pay-1 items (B) give A A B B B A A.
                when ((index) % 5) {
                    0 -> samFun()
                    1 -> samFun()
                    2 -> {
                        if (nonePay.size - nonIndex >= 3) {
                            nonFun()
                        } else {
                            samFun()
                        }
                    }

                    3 -> {
                        if (nonePay.size - nonIndex >= 2) {
                            nonFun()
                        } else {
                            samFun()
                        }
                    }

                    4 -> {
                        if (nonePay.size - nonIndex >= 1) {
                            nonFun()
                        } else {
                            samFun()
                        }
                    }
                }
            }

            LogUtils.debugWithTag(
                "StickerDRemoteMediator",
                "更新贴纸数据 $type  ，size = ${result.size}, first = ${result.firstOrNull()}， last = ${result.lastOrNull()}"
            )

            (db.maskDao() as StickersRepository).run {
                // Inserts are made once per list in `data.data.values`, each inside its own
                // `performSuspending` call.
                database.performSuspending(false, true) {
                    insertAll(result)
                }
            }

        }
        // Always an empty success once all lists are stored. An exception from the API call or
        // from an insert propagates instead.
        return Success(emptyList<Any>())
    }

    override suspend fun isCacheExpired(): Boolean {
        val exist = (db.maskDao() as StickersRepository).run {
            database.performSuspending(true, false) {
                stickersDao.getExist(type, domestic)
            }
        }

        // Expired exactly when no stored stickers exist for this type and domestic flag.
        val expired = !exist
        LogUtils.existWithTag("StickerDRemoteMediator", " $type checkIfExists  $expired")
        return expired
    }

    override suspend fun fetchUpdateInfo(): Any? {
        // No update info is provided.
        return null
    }
}
