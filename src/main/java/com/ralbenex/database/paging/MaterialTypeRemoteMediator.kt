/*
 * Implements a Paging RemoteMediator that loads material types for one region in a single refresh,
 * keeping only those whose className starts with "muscle". When the stored types for that region
 * differ from the fetched ones, one Room transaction replaces them. Muscles of removed types are
 * cleared, and muscles of added types are fetched and inserted. The companion flag is shared by
 * every instance, so after one successful refresh, later refreshes return at once.
 */
package com.ralbenex.database.paging

import dao.MaterialTypeDao
import dao.MuscleSink
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import differ.BackgroundDiffer
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.MaterialTypeBean
import com.ralbenex.database.bean.MuscleBean
import com.ralbenex.database.diff.MaterialTypeItemDiffCallback
import network.BackgroundApi
import java.util.concurrent.CancellationException

@OptIn(ExperimentalPagingApi::class)
class MaterialTypeRemoteMediator(
    private val db: TelsaTecDatabase,
    private val api: BackgroundApi,
    private val region: String
) : RemoteMediator<Int, MaterialTypeBean>() {

    companion object {
        /**
         * Set only after a refresh succeeds; any error leaves it false so the next refresh tries
         * again.
         */
        var refreshed = false
    }

    private val differ by lazy { BackgroundDiffer(MaterialTypeItemDiffCallback()) }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MaterialTypeBean>
    ): MediatorResult {

        return try {
            when (loadType) {
                LoadType.REFRESH -> {
                    refresh()
                }

                // Everything arrives in the refresh, so both directions report the end of
                // pagination.
                LoadType.PREPEND -> MediatorResult.Success(true)

                LoadType.APPEND -> MediatorResult.Success(true)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of becoming an
            // Error result.
            if (e is CancellationException) throw e
            LogUtils.log(e)
            MediatorResult.Error(e)
        }
    }

    private suspend fun refresh(): MediatorResult {

        // 已经刷新过
        if (refreshed) return MediatorResult.Success(true)

        api.fetchTypes(client = region).await().also {

            // An empty type list counts as a failure and carries the response code and message.
            if (it.data.isEmpty()) return MediatorResult.Error(RuntimeException("code = ${it.code} msg = ${it.msg}"))

            val newTypeData = ArrayList<MaterialTypeBean>()
            // The region flag must be set here, because the filter in saveNewTypes compares
            // against it.
            it.data.onEach { item-> item.isDomestic = region == "domestic" }.forEach { typeItem ->

                if (typeItem.className.startsWith("muscle")) {
                    newTypeData += typeItem
                }
            }

            // 保存
            saveNewTypes(newTypeData)
        }

        // 刷新结束
        refreshed = true

        return MediatorResult.Success(true)
    }


    // 保存新的数据
    private suspend fun saveNewTypes(newTypeData: List<MaterialTypeBean>) {

        val dao = db.materialTypeDao()
        val sinkDao = db.muscleSink()

        val domestic = region == "domestic"

        val clearData = newTypeData.filter { it.isDomestic == domestic }

        val dbData = dao.loadTypes(domestic)

        // Compares stored and fetched types through the diff callback; with no changes the
        // database is left untouched.
        val diff = differ.diff(dbData, clearData)

        if (!diff.hasChanges()) {
            LogUtils.log( "没有变化")
            return
        }

        db.withTransaction {

            // 清空旧的分类
            dao.clearTypes(domestic)

            dao.insertTypes(clearData)

            // 从数据库中移除
            diff.removedItems().forEach { typeItem ->
                sinkDao.clearMuscles(typeItem.className, domestic)
            }

            diff.addedItems().forEach { typeItem ->

                // 清除以前的分类
                sinkDao.clearMuscles(typeItem.className, domestic)

                // A failed fetch throws inside the transaction, rolling back the cleared and
                // inserted types and surfacing as an Error from load.
                api.fetchMuscles(client = region, className = typeItem.className).await().also { result ->
                    val muscleData = result.data[typeItem.className]
                    LogUtils.log(muscleData?.size)
                    val onlyEnglish = typeItem.english
                    val man = typeItem.className.startsWith("muscleM")
                    muscleData?.forEachIndexed { index, muscle: MuscleBean ->
                        muscle.className = typeItem.className
                        // Without an English name, the first muscle of class "muscleM" becomes
                        // "muscleM1", the second "muscleM2".
                        muscle.name = onlyEnglish ?: "${muscle.className}${index + 1}"
                        muscle.man = man
                        muscle.domestic = domestic
                    }
                    muscleData?.let { sinkDao.insertMuscles(it) }
                }
            }
        }
    }
}
