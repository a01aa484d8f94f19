/*
 * Keeps the Room tutorial table in step with the server for one region and language, so a Paging
 * source can read it through this RemoteMediator. On a refresh, load fetches the server list and
 * hands it to syncTutorials. That method either rebuilds the whole table or rewrites only the rows
 * that changed. The companion flag remoteLoaded is shared by every instance, so after one
 * successful refresh later refreshes skip the network. If load throws, seedLocalTutorials fills
 * the table from a bundled JSON asset when the table is empty or holds another language.
 */
package com.ralbenex.database.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.GsonProvider
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.LocalTutorialBean
import com.ralbenex.database.bean.TutorialAllBean

import db.BackgroundApi

import java.io.InputStreamReader
import java.util.concurrent.CancellationException

import kotlin.io.readText

@OptIn(ExperimentalPagingApi::class)
class TutorialRemoteMediator(
    private val database: TelsaTecDatabase,
    private val api: BackgroundApi,
    private val region: String,
    private val language: String
) : RemoteMediator<Int, TutorialAllBean>() {
    private val tutorialDao = database.tutorialDao()
    private val domestic = region == "domestic"
    /**
     * Built when the mediator is constructed. If the asset cannot be read or parsed, every value
     * is null and no seeding happens. A language outside these six keys never gets local data
     * either.
     */
    private val localTutorials = mapOf(
        "en" to readLocalTutorialBean()?.en,
        "ja" to readLocalTutorialBean()?.ja,
        "ar" to readLocalTutorialBean()?.ar,
        "it" to readLocalTutorialBean()?.it,
        "ru" to readLocalTutorialBean()?.ru,
        "zh" to readLocalTutorialBean()?.zh
    )

    /**
     * Logs and swallows any Exception, returning null. CancellationException is rethrown so that
     * coroutine cancellation still propagates.
     */
    private inline fun <T> loadCatching(block: () -> T?): T? {
        return try {
            block.invoke()
        } catch (e: Exception) {
            LogUtils.logError("test_", e.message, e)
            if (e is CancellationException) throw e
            null
        }
    }

    /**
     * Because it lives in the companion, one successful refresh suppresses network refreshes for
     * every later mediator in the process, whatever its region or language.
     */
    companion object {
        /**
         * 是否已从接口加载过数据
         */
        var remoteLoaded = false
    }


    /**
     * Runs only from the error path of load, so bundled data appears only when the network request
     * fails.
     */
    private suspend fun seedLocalTutorials() {
        val tutorials = tutorialDao.getAll()
        if (tutorials.isEmpty()) {
            localTutorials[language]?.let { localData ->
                localData.forEachIndexed { index, bean ->
                    bean.domestic = domestic
                    // The list index becomes the sort order, so the third bundled entry gets order
                    // 2.
                    bean.order = index
                    bean.language = language
                }
                tutorialDao.insertAll(localData)
            }
            return
        }
        // Treats the table as single-language and judges it by its first row. A different language
        // wipes the table and reseeds it.
        if (tutorialDao.getAll().getOrNull(0)?.language == language) return
        tutorialDao.deleteAll()
        localTutorials[language]?.let { localData ->
            localData.forEachIndexed { index, bean ->
                bean.domestic = domestic
                bean.order = index
                bean.language = language
            }
            tutorialDao.insertAll(localData)
        }
    }

    private fun readLocalTutorialBean(): LocalTutorialBean? {
        return loadCatching {
            AppContextHolder.getApp().assets.open("json/TutorialLocalData.json").use {
                val bufferedReader = InputStreamReader(
                    it
                ).readText()
                val gson = GsonProvider.getGson()
                GsonProvider.fromJson(gson, bufferedReader, LocalTutorialBean::class.java)
            }
        }
    }

    /**
     * In the full-rebuild branch below, the list is requested again from api and updateBean is not
     * used.
     */
    private suspend fun syncTutorials(updateBean: List<TutorialAllBean>) {
        // 从数据库获取当前所有教程数据
        val existingTutorials = tutorialDao.getAll()
        // 本地未写入数据 或者 当前语言跟数据库数据不一致
        if (existingTutorials.isEmpty() || language != existingTutorials.getOrNull(0)?.language) {
            // 当前语言跟数据库数据语言不一致，清空数据库
            if (existingTutorials.isNotEmpty()) {
                tutorialDao.deleteAll()
            }
            api.fetchTutorials(region = region, language = language).await().also {
                // 遍历接口返回数据，将地区、语言和排序赋值
                it.data.forEachIndexed { index, bean ->
                    bean.domestic = domestic
                    bean.language = language
                    bean.order = index
                }
                //  一次性插入所有数据
                tutorialDao.insertAll(it.data)
            }
            return
        }
        // 找出需要删除的项
        val toDelete = existingTutorials.filterNot { oldBean ->
            updateBean.any { it.name == oldBean.name }
        }
        // 找出需要更新的项
        val toUpdate = updateBean.filter { newBean ->
            val oldBeans = existingTutorials.firstOrNull { it.name == newBean.name }
            oldBeans == null || newBean.created_at != oldBeans.created_at
        }
        // 如果没有变化：不执行任何数据库操作，直接返回
        if (toDelete.isEmpty() && toUpdate.isEmpty()) return
        // 有变化：则执行删除和更新操作
        database.withTransaction {
            toDelete.forEach {
                tutorialDao.deleteByName(language, it.name)
            }
            // Removes the stale copy of each changed row first, so saveAll writes the fresh row in
            // its place.
            toUpdate.forEach { bean ->
                tutorialDao.deleteByName(language, bean.name)
            }
            // Order is each changed item's position in the full server list.
            toUpdate.forEach { bean ->
                bean.domestic = domestic
                bean.language = language
                bean.order = updateBean.indexOf(bean)
            }
            tutorialDao.saveAll(toUpdate)
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TutorialAllBean>
    ): MediatorResult {
       // Every success reports the end of pagination, because a single refresh loads the whole
       // list. APPEND and PREPEND never fetch.
       return try {
            when (loadType) {
                LoadType.REFRESH -> {
                    // 已经从接口获取过本地数据
                    if (remoteLoaded) return MediatorResult.Success(endOfPaginationReached = true)
                    // 调接口获取最新数据，
                    val result = api.fetchTutorials(region = region, language = language).await().data
                    // 更新本地数据库，将服务器数据设置给本地数据库
                    syncTutorials(result)
                    // 设置从接口加载过本地数据
                    remoteLoaded = true
                }

                else ->  return MediatorResult.Success(endOfPaginationReached = true)
            }
            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
             // 请求失败时写入本地预置教程数据
             seedLocalTutorials()
            // Seeding still runs on cancellation before the exception is rethrown.
            if (e is CancellationException) throw e
            MediatorResult.Error(e)
        }
    }
}
