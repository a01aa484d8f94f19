/*
 * Keeps one region's local sticker tables in step with the remote service as a Paging remote
 * mediator. A refresh fetches the category list, drops three categories and passes the rest to
 * syncStickers. That method either stores everything or diffs the stored keys and rewrites only
 * what changed. Each category fetch interleaves free and paid stickers through orderStickers
 * before inserting them.
 */
package com.ralbenex.database.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import bb.BackgroundDiffer
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.GetStickersIdBean
import com.ralbenex.database.bean.StickersBean
import com.ralbenex.database.diff.GetStickersIdBeanItemDiffCallback
import unnamed.ResourceApiService
import unnamed.StickersDao
import java.util.concurrent.CancellationException

@OptIn(ExperimentalPagingApi::class)
class StickersRemoteMediator(
    private val db: TelsaTecDatabase,
    private val api: ResourceApiService,
    private val region: String
) : RemoteMediator<Int, GetStickersIdBean>() {
    private val stickersDao: StickersDao = db.collectionDao()
    private val keysDao: StickersDao = db.collectionDao()

    companion object {
        // Lives in the companion, so it is shared by all instances and regions; it is set only
        // after a refresh completes without throwing.
        private var initialLoadDone = false
        private const val APP_NAME = "telsatec"
    }

    private val diffHelper by lazy {
        BackgroundDiffer(GetStickersIdBeanItemDiffCallback())
    }

    /**
     * Each input sticker appears once in the result, with order set to its position in the result
     * starting at 0; free and paid stickers each keep their input order.
     */
    private fun orderStickers(list: List<StickersBean>): List<StickersBean> {
        val resetList = ArrayList<StickersBean>(list.size)
        //每5个一组：前2个放免费的，后3个在付费的足够时放付费的，否则放免费的；一方用完后另一方剩下的全部接在后面
        val paidList = list.filter { it.pay == 1 }
        val freeList = list.filter { it.pay != 1 }
        var paidIndex = 0
        var freeIndex = 0
        var sum = 0

        val insert8PaidList = {
            if (paidIndex < paidList.size) {
                paidList[paidIndex++].apply {
                    order = sum++
                    resetList.add(this)
                }
                true
            } else {
                // Once paid stickers run out, the remaining free ones are appended together and
                // freeIndex moves to the end, so none is added twice.
                val sublist = freeList.subList(freeIndex, freeList.size).onEach { it.order = sum++ }
                resetList.addAll(sublist)
                freeIndex = freeList.size
                false
            }
        }
        val insert8FreeList = {
            if (freeIndex < freeList.size) {
                freeList[freeIndex++].apply {
                    order = sum++
                    resetList.add(this)
                }
                true
            } else {
                val sublist = paidList.subList(paidIndex, paidList.size).onEach {
                    it.order = sum++
                }
                resetList.addAll(sublist)
                paidIndex = paidList.size
                false
            }
        }
        // Each pass picks one lambda and invokes it. Passes after both lists are used up add
        // nothing, so the result size equals the input size.
        repeat(list.size) {
            ((it % 5).let { mod ->
                if (mod < 2) {
                    insert8FreeList
                } else {
                    // A paid sticker goes in only if enough remain to fill the group: 3 at slot 2,
                    // 2 at slot 3, 1 at slot 4. Free F1..F4 with paid P1, P2 gives F1 F2 F3 P1 P2
                    // F4, because slot 2 needs 3. Free F1..F3 with paid P1..P4 gives F1 F2 P1 P2
                    // P3 F3 P4.
                    if (paidList.size - paidIndex >= 3 - (mod - 2)) {
                        insert8PaidList
                    } else {
                        insert8FreeList
                    }
                }
            })()
        }
        return resetList
    }

    // 执行 block，出现异常时返回 null（取消异常照常抛出）
    private inline fun <T> catchOrNull(block: () -> T): T? {
        return try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
    }

    /**
     * Sets isDomestic on every bean, rejected ones too; returns false for hair, maleHair and tip
     * so the filter drops them.
     */
    private fun GetStickersIdBean.markDomesticAndFilter(isDomestic: Boolean): Boolean {
        this.isDomestic = isDomestic
        return className.let { it != "hair" && it != "maleHair" && it != "tip" }
    }

    private suspend fun fetchAndStore(updateId: GetStickersIdBean) {
        val stickersData = api.getStickers(APP_NAME, region, updateId.className).await()

        // Each data entry is ordered and inserted separately, so order numbering restarts at 0 for
        // each entry.
        stickersData.data.forEach { (_, stickers) ->
            stickers.forEach {
                it.type = updateId.className
                it.isDomestic = updateId.isDomestic
            }
            val resetList = orderStickers(stickers)
            keysDao.insertStickers(resetList)
        }

    }

    private suspend fun syncStickers(beans: List<GetStickersIdBean>) {
        // Only the exact string "domestic" counts as domestic.
        val isDomestic = region == "domestic"
        val oldKeys = stickersDao.getKeys(isDomestic)
        // 全量更新
        if (oldKeys.isEmpty() || !keysDao.isOutdated(isDomestic)) {
            stickersDao.insertKeys(beans)
            beans.forEach { fetchAndStore(it) }
            return
        }
        // 增量更新
        val diffPayload = diffHelper.diff(oldKeys, beans)
        val toBeDeleted = diffPayload.deleted()
        val toBeUpdated = diffPayload.updated()

        LogUtils.log(
            oldKeys.size,
            beans.size,
            toBeDeleted.size,
            toBeUpdated.size
        )
        LogUtils.log(
            "toBeDeleted", toBeDeleted,
            "toBeUpdated", toBeUpdated,
            "orderChange", diffPayload.orderChanged()
        )

        // No deletions, no updates and the same order leave storage untouched.
        if (toBeDeleted.isEmpty() && toBeUpdated.isEmpty() && !diffPayload.orderChanged()) return

        // The whole update runs in one Room transaction, so an exception from any fetch rolls back
        // these changes and reaches load as MediatorResult.Error.
        db.withTransaction {
            //把待删除类目在本地的贴纸都删掉
            toBeDeleted.forEach {
                if (!diffPayload.orderChanged()) stickersDao.insertKey(
                    isDomestic,
                    it.className
                )
                keysDao.deleteStickers(isDomestic, it.className)
            }
            // Without an order change, the updated keys are replaced one by one. With one,
            // updateKeys runs for the region and the full new list is inserted at the end instead.
            if (!diffPayload.orderChanged()) {
                stickersDao.deleteKeys(toBeUpdated)
                stickersDao.insertKeys(toBeUpdated)
            }
            toBeUpdated.forEach { fetchAndStore(it) }
            if (!diffPayload.orderChanged()) return@withTransaction
            stickersDao.updateKeys(isDomestic)
            stickersDao.insertKeys(beans)
        }
    }

    override suspend fun initialize(): InitializeAction {
        return super.initialize()
    }

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, GetStickersIdBean>
    ): RemoteMediator.MediatorResult {
        return try {
            when (loadType) {
                LoadType.REFRESH -> {
                    // After the first successful sync, refreshes report the end at once without
                    // network calls.
                    if (initialLoadDone) return MediatorResult.Success(endOfPaginationReached = true)
                    val response = api.getStickerClasses(APP_NAME, region).await()

                    val isDomestic = region == "domestic"
                    val data = response.data.filter { it.markDomesticAndFilter(isDomestic) }

                    syncStickers(data)

                    initialLoadDone = true
                }

                // No paging in either direction; all data arrives with the refresh.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)

                LoadType.APPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            }

            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops. Other exceptions become
            // MediatorResult.Error and leave initialLoadDone false, so a later refresh retries.
            if (e is CancellationException) throw e
            MediatorResult.Error(e)
        }
    }


}
