/*
 * Syncs the mask types for one region between a remote API and the local Room database, built on
 * CacheRemoteMediator hooks. fetchRemoteData pulls the list, and ensureList tags each item with
 * whether region is "domestic". onLoadResult compares that list against the cached rows. When they
 * differ it writes the changes and a cache record in one transaction; otherwise it only logs.
 */
package unnamed

import androidx.room.withTransaction
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.MaskTypeBean
import com.ralbenex.database.net.MaskTypeNetResult
import java.util.Arrays

class MaskTypeRemoteMediator(
    val database: TelsaTecDatabase,
    val apiService: ResourceApiService,
    val region: String
) : CacheRemoteMediator() {

    /**
     * Read in onLoadResult as the DiffCallbacks that compares cached and fetched lists.
     */
    val updateFlow = LazyValue(ObjectFactory6(7))

    override suspend fun loadInitialKey(): Any? {
        return null
    }

    override fun getCacheKeyPrefix(): String {
        // The region is part of the key, so each region keeps its own cache record.
        return "MaskTypeRemoteMediator_$region"
    }

    override suspend fun prepareDefaultData() {
        MaskTypeSpecHolder.MASK_TYPE_DEFAULT_SPEC.execute(UriResultHandler(database, null, 1))
    }

    public override suspend fun fetchRemoteData(requestToken: Boolean): BaseResult<MutableList<MaskTypeBean>> {
        // The response is cast to MaskTypeNetResult; any other type throws ClassCastException.
        val response = apiService.getMaskTypes("telsatec", region).await()
        return Success((response as MaskTypeNetResult).getData())
    }

    public override fun ensureList(data: MutableList<MaskTypeBean>): MutableList<MaskTypeBean> {
        val isDomestic = region == "domestic"
        data.forEach { item -> item.setDomestic(isDomestic) }
        return data
    }

    override suspend fun onLoadResult(
        response: MutableList<MaskTypeBean>,
        state: CacheSession
    ): Any? {
        val tutorialDao = database.tutorialDao()
        val updateInfoDao = database.updateInfoDao()
        val isDomestic = region == "domestic"
        // Cached rows get the same domestic flag and parsed parameter items as fresh data, so the
        // diff compares like with like.
        val cachedData = HurricaneDatabase.listFlowWithAssets(tutorialDao.db, true, false, { item ->
            item.setDomestic(isDomestic)
            item.setItems(MaskParameterParser.parseMaskParame(item.getParameter()))
        })
        val diffResult = (updateFlow.value as DiffCallbacks).calculateDiff(cachedData, response)
        return if (diffResult.hasChanges()) {
            // Room's withTransaction rolls back every write below if one of them throws.
            database.withTransaction {
                tutorialDao.replaceAll(response)
                tutorialDao.delete(Arrays.asList(*diffResult.removedItems()) as MutableList<MaskTypeBean>)
                tutorialDao.insert(Arrays.asList(*diffResult.addedItems()) as MutableList<MaskTypeBean>)
                val updatedItems = diffResult.changedItems() as List<MaskTypeBean>
                tutorialDao.updateItems(updatedItems)
                // Records a cache entry under this mediator's region-specific key, typed as
                // PaginationMetadata.
                updateInfoDao.insert((object : CacheItem() {

                    init {
                        cacheKey = getCacheKeyPrefix()
                    }

                    override fun getDataClass(): Any {
                        return PaginationMetadata::class.java
                    }
                }))
            }
            Unit
        } else {
            LogUtils.debug("没有变化")
            Unit
        }
    }

}
