/*
 * Refreshes one region's mask categories and their masks from the resource API into the Room
 * database, as a Paging RemoteMediator. On REFRESH, load fetches the category list and tags each
 * entry with whether the region is domestic. It then hands the list to saveTypes, which diffs it
 * against the stored categories and writes only if something changed. PREPEND and APPEND end
 * pagination at once, so everything arrives in one refresh.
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
import com.ralbenex.database.bean.MaskTypeBean
import com.ralbenex.database.diff.MaskTypeItemDiffCallback
import unnamed.ResourceApiService
import java.util.concurrent.CancellationException

@OptIn(ExperimentalPagingApi::class)
class MaskTypeRemoteMediator(
    private val db: TelsaTecDatabase,
    private val api: ResourceApiService,
    private val region: String
) : RemoteMediator<Int, MaskTypeBean>() {

    private val differ: BackgroundDiffer<MaskTypeBean> by lazy {
        BackgroundDiffer(MaskTypeItemDiffCallback())
    }

    private suspend fun saveTypes(newTypeData: List<MaskTypeBean>) {
        val effectCache = db.maskTypeDao()
        val effectClassification = db.maskDao()

        val domestic = region == REGION_DOMESTIC

        // load sets isDomestic from region on every item, so when called from load this filter
        // keeps the whole list.
        val newDataTypes = newTypeData.filter { it.isDomestic == domestic }

        // 先获取旧的分类
        val oldDataTypes = effectCache.loadTypes(domestic)

        // 求差
        val diffTypeBean = differ.diff(oldDataTypes, newDataTypes)
        // 没有变化，直接退出
        if (!diffTypeBean.hasChanges()) {
            LogUtils.log("没有变化")
            return
        }

        // Room rolls back the whole block if any step throws, including a failed getMasks call, so
        // the old categories survive a failed fetch.
        db.withTransaction {
            effectCache.deleteTypes(domestic)
            effectCache.insertTypes(newDataTypes)

            // 删除已经不存在的分类
            diffTypeBean.removed().forEach {
                effectClassification.deleteMasks(it.className, domestic)
            }

            // 拉取新的分类对应的资源
            diffTypeBean.added().forEach {
                val result = api.getMasks(APP_NAME, region, it.className).await()
                if (result.data.isNotEmpty()) {
                    // Old masks for this class are cleared first so a repeated fetch does not
                    // duplicate rows.
                    effectClassification.deleteMasks(it.className, domestic)

                    // The response map is keyed by class name; a missing key leaves this class
                    // with no masks after the delete above.
                    result.data[it.className]?.let { masks ->
                        for (item in masks) {
                            item.className = it.className
                            item.isDomestic = domestic
                        }
                        effectClassification.insertMasks(masks)
                    }
                }
            }
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, MaskTypeBean>): MediatorResult {
        return try {
            when (loadType) {

                LoadType.REFRESH -> {
                    val result = api.getMaskTypes(APP_NAME, region).await()
                    // An empty list is reported as an error carrying the server's code and
                    // message.
                    if (result.data.isEmpty()) {
                        return MediatorResult.Error(RuntimeException("code = ${result.code} msg = ${result.msg}"))
                    }

                    result.data.forEach {
                        it.isDomestic = region == REGION_DOMESTIC
                    }
                    saveTypes(result.data)
                }
                LoadType.PREPEND -> {
                    // 只加载一次
                    return MediatorResult.Success(true)
                }

                LoadType.APPEND -> {
                    // 只加载一次
                    return MediatorResult.Success(true)
                }
            }
            // Only REFRESH reaches here, since the other branches return early.
            hasLoaded = true
            MediatorResult.Success(true)
        }catch (e: Exception) {
            // Rethrown so coroutine cancellation is not reported as a load error.
            if (e is CancellationException) {
                throw e
            }
            return MediatorResult.Error(e)
        }

    }

    companion object {
        private const val REGION_DOMESTIC = "domestic"
        private const val APP_NAME = "telsatec"
        /**
         * Shared by every mediator instance, whatever its region.
         */
        var hasLoaded = false
    }


}
