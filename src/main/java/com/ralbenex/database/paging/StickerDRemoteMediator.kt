/*
 * Fills the local sticker table from the network for a Paging source and never pages beyond that
 * one download. On REFRESH, load first asks the DAO whether rows for this fields value and
 * domestic flag exist. If none exist, fetchAndStore downloads every group at once, tags each bean,
 * reorders each group through interleaveByPay and inserts it. PREPEND and APPEND do no work and
 * report the end of pagination, so afterwards the pager reads only the database.
 */
package com.ralbenex.database.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.StickersBean
import db.BackgroundApi
import java.util.concurrent.CancellationException

/**
 * The Int key type is never used: state is not read, because nothing is paged by key.
 */
@OptIn(ExperimentalPagingApi::class)
class StickerDRemoteMediator(
    private val db: TelsaTecDatabase,
    private val api: BackgroundApi,
    private val region: String,
    private val fields: String,
) : RemoteMediator<Int, StickersBean>() {

    /**
     * True only for an exact match with "domestic"; the same value is written onto each stored
     * bean and passed to checkIfExists.
     */
    private val domestic: Boolean = region == "domestic"

    // 交错排列函数
    private fun interleaveByPay(list: List<StickersBean>): List<StickersBean> {
        // 1. 拆分两个队列：付费(pay == 1)和免费
        val paidIterator: MutableList<StickersBean> = mutableListOf()
        val freeIterator: MutableList<StickersBean> = mutableListOf()

        for (bean in list) {
            if (bean.pay == 1) {
                paidIterator.add(bean)
            } else {
                freeIterator.add(bean)
            }
        }
        // From here all holds the pay == 1 beans and pay holds the rest. action1 draws from pay
        // and action2 from all, and once its own list is empty each appends everything left in the
        // other list.
        val (all, pay) = paidIterator to freeIterator
        // Every added bean gets count++, so its order equals its index in result.
        var count = 0 // 优先级序号
        val result = ArrayList<StickersBean>(list.size)

        var indexAll = 0
        var indexPay = 0

        // 优先放免费
        val action1: () -> Boolean = {
            if (indexPay < pay.size) {
                pay[indexPay++].apply { this.order = count++ }.also {
                    result.add(it)
                }
                true
            } else {
                // Once pay is used up, the rest of all goes in at once and indexAll jumps to the
                // end, so later calls add nothing and result still ends with list.size beans.
                all.subList(indexAll, all.size).onEach { it.order = count++ }.also {
                    result.addAll(it)
                }
                indexAll = all.size
                false
            }
        }
        // 再放付费
        val action2: () -> Boolean = {
            if (indexAll < all.size) {
                all[indexAll++].apply { this.order = count++ }.also {
                    result.add(it)
                }
                true
            } else {
                pay.subList(indexPay, pay.size).onEach { it.order = count++ }.also {
                    result.addAll(it)
                }
                indexPay = pay.size
                false
            }
        }

        // 3. 每 5 个一组交错：前 2 个优先免费，后 3 个在付费剩余足够时放付费
        val totalPaid = all.size

        // With 3 paid and 4 free, i=2,3,4 find 3, 2 and 1 paid left against the needed 3, 2 and 1,
        // giving free, free, paid, paid, paid, free, free. With 1 paid and 4 free, i=2 and i=3
        // fall back to free and the paid bean lands at i=4.
        for (i in 0 until list.size) {
            when {
                // 前 2 个，优先免费内容
                i % 5 < 2 -> {
                    action1()
                }

                // 后 3 个，付费剩余足够时放付费
                else -> {
                    val remainingPaid = totalPaid - indexAll
                    val normal = i % 5 - 2   // 0,1,2
                    // A paid bean is taken only if enough paid remain to fill every paid slot left
                    // in this group of five.
                    if (remainingPaid >= (3 - normal)) {
                        action2()
                    } else {
                        action1()
                    }

                }
            }
        }

        return result
    }


    private suspend fun fetchAndStore() {
        val response = api.getStickers(region = region, fields = fields).await()
        LogUtils.log(
            response.code,
            response.msg,
            response.data.size,
            response.data.keys.firstOrNull(),
            response.data.values.firstOrNull()
        )

        // Each group is interleaved and inserted separately, so order restarts at 0 in each group.
        response.data.values.forEach {
            it.forEach {
                it.type = fields
                it.domestic = domestic
            }

            interleaveByPay(it).also {
                db.stickersDao().insert(it)
            }

        }

    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, StickersBean>,
    ): RemoteMediator.MediatorResult {
        return try {
            // 1. 判断加载类型
            when (loadType) {
                LoadType.REFRESH -> {
                    LogUtils.log("StickerDRemoteMediator", fields)
                    // 已有缓存则直接返回，否则请求并存入新数据
                    if (db.stickersDao().checkIfExists(fields, domestic)) {
                        LogUtils.log("StickerDRemoteMediator", "checkIfExists true $fields")
                        return RemoteMediator.MediatorResult.Success(true)
                    }
                    fetchAndStore()
                }

                LoadType.PREPEND -> {
                    // Everything arrives in one download, so there is no earlier or later page to
                    // fetch.
                    return RemoteMediator.MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    return RemoteMediator.MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            // 2. 返回结果
            RemoteMediator.MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            LogUtils.log("StickerDRemoteMediator", e)
            // Cancellation is rethrown after the first log so the coroutine stops instead of
            // reporting a load error; any other exception becomes MediatorResult.Error.
            if (e is CancellationException) {
                throw e
            }
            LogUtils.log(e)

            RemoteMediator.MediatorResult.Error(e)
        }
    }
}
