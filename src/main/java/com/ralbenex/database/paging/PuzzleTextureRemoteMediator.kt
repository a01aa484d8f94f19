/*
 * Keeps the stored puzzle texture types, and the textures under each type, in step with the remote
 * list for one region, for a Paging source that reads types from the database. On a refresh, load
 * fetches the type list, keeps the BGtexture classes, adds BGtexture2 if it is missing and passes
 * the list to syncTypes. syncTypes diffs the region's stored types against the new ones. Only when
 * something changed does it replace them and reload or remove textures inside one Room
 * transaction.
 */
package com.ralbenex.database.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import differ.BackgroundDiffer
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.PuzzleTypeBean
import com.ralbenex.database.diff.PuzzleTypeItemDiffCallback
import db.BackgroundApi
import java.util.concurrent.CancellationException

@OptIn(ExperimentalPagingApi::class)
class PuzzleTextureRemoteMediator(
    private val database: TelsaTecDatabase,
    private val api: BackgroundApi,
    private val region: String
) : RemoteMediator<Int, PuzzleTypeBean>() {

    private val textureDao = database.puzzleTextureDao()

    private val isDomestic = (region == "domestic")

    /**
     * The flag is shared by every mediator in the process, for any region; once set, no code in
     * this class clears it.
     */
    companion object {
        /**是否刷新过*/
        var refreshed = false
    }

    private val diffHelper by lazy { BackgroundDiffer(PuzzleTypeItemDiffCallback()) }


    private suspend fun syncTypes(newTypeData: List<PuzzleTypeBean>) {

        val typeDao = database.puzzleTypeDao()

        val domestic = region == "domestic"

        // Only rows of this mediator's region take part: with region "domestic", a row whose
        // isDomestic is false is dropped before diffing.
        val newData = newTypeData.filter { it.isDomestic == domestic }

        val oldType = typeDao.getAll(domestic)

        val diffResult = diffHelper.diff(oldType, newData)

        // With no change, no rows are written and no texture requests are made.
        if (!diffResult.hasChanged()) {
            LogUtils.debug("没有变化")
            return
        }

        // Room rolls the whole block back if any step throws, including a failed texture request,
        // so types and textures change together or not at all.
        database.withTransaction {

            // 删除所有
            typeDao.deleteAll(domestic)
            // 插入
            typeDao.insertAll(newData)

            // 过期
            diffResult.expired().forEach {
                // Textures of classes the diff reports as expired are removed by class name and
                // region.
                textureDao.deleteByClassName(it.className, domestic)
            }

            // 更新 待更新
            diffResult.updated().forEach { new ->
                // 删除原纹理
                api.getPuzzleTextures(region = region, className = new.className).await().data.takeIf { it.isNotEmpty() }?.let { map ->
                    textureDao.deleteByClassName(new.className, domestic)

                    // Old textures are deleted once the response map is non-empty; if it lacks
                    // this class's key, nothing replaces them. Each texture is stamped with class
                    // and region so the DAO lookups by those two find it.
                    map[new.className]?.apply {
                        forEachIndexed { _, texture ->
                            texture.className = new.className
                            texture.isDomestic = domestic
                        }
                    }?.let { textureDao.insertAll(it) }
                }
            }

        }

    }


    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PuzzleTypeBean>
    ): MediatorResult {
        try {
            when (loadType) {
                LoadType.REFRESH -> {

                    // After one successful refresh, later refreshes return at once without a
                    // request.
                    if (refreshed) {
                        return      MediatorResult.Success(endOfPaginationReached = true)
                    }

                    val result = api.getPuzzleTypes(region = region).await()


                    val data = result.data
                    // An empty list becomes an error with the response code and message, and
                    // refreshed stays false, so the next refresh tries again.
                    if (data.isEmpty()) {
                        return MediatorResult.Error(
                            RuntimeException("code = ${result.code} msg = ${result.msg}")
                        )
                    }

                    // The region is set on every fetched type before filtering, so kept and added
                    // entries match the filter in syncTypes.
                    val classes = data.onEach {
                        it.isDomestic = (region == "domestic")
                    }.filter {
                        it.className.startsWith("BGtexture")
                    }.toMutableList()

                    // 手动添加 涂鸦
                    if (classes.none { it.className == "BGtexture2" }) {
                        classes.add(
                            PuzzleTypeBean(
                                className = "BGtexture2",
                                name = """{"zh":"涂鸦","en":"Graffiti","fr":"Graffiti","ru":"Граффити","it":"Graffiti","ja":"グラフィティ","de":"Graffiti","ar":"الكتابة على الجدران"}""",
                                localCover = "https://assets.example/BackGroundLib/ClassImage/BAE02717-1E98-42DA-81B4-B8B82B052A5A",
                                updateDate = "2024-01-18 11:11:11",
                                isDomestic = (region == "domestic")
                            )
                        )
                    }

                    syncTypes(classes)

                    // Set only after syncTypes returned without throwing.
                    refreshed = true


                    return MediatorResult.Success(endOfPaginationReached = true)

                }

                // All types arrive in the single refresh, so there is nothing to load before or
                // after it.
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
        } catch (e: Exception) {

            // Cancellation is rethrown so the coroutine stops instead of being reported as a load
            // error.
            if (e is CancellationException) {
                throw e
            }

            return MediatorResult.Error(e)
        }
    }

}
