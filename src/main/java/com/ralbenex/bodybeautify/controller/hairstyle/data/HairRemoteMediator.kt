/*
 * Acts as a Paging RemoteMediator that downloads one gender's hair styles in a single request and
 * inserts them into the database through dao. The man and domestic flags pick the request's
 * category and region, and they are written onto each stored bean. Companion flags shared by all
 * instances mark a gender as fetched after a successful request. Later loads of any LoadType for
 * that gender return at once, and pagination ends only when both genders are fetched.
 */
package com.ralbenex.bodybeautify.controller.hairstyle.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.database.bean.HairBean
import unnamed.ConfigHolder6

/**
 * remoteMediator作为一个唯一数据源，内部逻辑负责从网络获取数据并存入本地数据库
 */
@OptIn(ExperimentalPagingApi::class)
class HairRemoteMediator(
    var man: Boolean = true,
    var domestic: Boolean = true,
    var dao: ConfigHolder6,
) : RemoteMediator<Int, HairBean>() {
    companion object {
        var menHasMore = true
        var womenHasMore = true
    }

    private val helper by lazy(HelperFactory)

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, HairBean>,
    ): MediatorResult {
        LogUtils.logTag("test_", loadType, man, domestic)
        if (man) {
            if (!menHasMore) {
                // Example: man true, menHasMore false and womenHasMore true give
                // endOfPaginationReached false.
                return MediatorResult.Success(endOfPaginationReached = !womenHasMore)
            }
        } else {
            if (!womenHasMore) {
                return MediatorResult.Success(endOfPaginationReached = !menHasMore)
            }
        }

        return try {
            // The styles are the resource service's sticker classes "maleHair" and "hair".
            val result = helper.getHairStickers("telsatec", if (domestic) "domestic" else "foreign", if (man) "maleHair" else "hair").await()
            LogUtils.logTag("test_", result)
            result.data.values.forEach {
                it.forEach { hair ->
                    hair.isDomestic = domestic
                    hair.isMan = man
                }
                dao.insertAll(it)
            }
            // 标记当前性别的请求已“无更多数据”
            if (man) {
                menHasMore = false
            } else {
                womenHasMore = false
            }

            LogUtils.logTag("test_", man, domestic)
            // 两种性别都无更多数据时结束分页
            MediatorResult.Success(!menHasMore && !womenHasMore)
        } catch (e: Exception) {
            // The flags stay unchanged on failure, so the next load retries the request.
            LogUtils.logTag("test_", e)
            MediatorResult.Error(e)
        }
    }
}
