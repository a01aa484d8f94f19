/*
 * Paging remote mediator that loads background data only on the first refresh. That refresh
 * fetches the region's background classes, diffs them against the stored ids and writes the
 * changes. updateBackground fetches the items of each added class, then deletes, inserts and saves
 * the new id baseline in one transaction. Prepend and append always report success without
 * loading. The done flag is set only after a refresh succeeds, so a failed refresh is retried on
 * the next one.
 */
package unnamed

import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.BackgroundBean
import com.ralbenex.database.bean.GetBackgroundIdBean
import java.util.concurrent.CancellationException
import androidx.paging.LoadType
import androidx.paging.RemoteMediator

class BackgroundRemoteMediator(
    private val database: TelsaTecDatabase,
    private val api: ResourceApiService,
    private val region: String
) : ViewStateHelper(){

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance whatever its region and
         * stays set until the process ends.
         */
        private var initialLoadDone = false
    }


    /**
     * Supplies the stored background id list that serves as the old side of the diff.
     */
    private val ioDispatcher = database.hairDao()
    private val backgroundDao = database.backgroundDao()
    /**
     * The lazy diff helper is built only on the first call to updateBackground.
     */
    private val diffCalculator = lazy { DefaultObjectFactory.DefaultObjectFactoryLambda2() }

    override suspend fun defaultLaunchValue(): LaunchType {
        return LaunchType.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun createTask(
        loadType: LoadType,
        pagingState: PagingState<Int, BackgroundBean>
    ): RemoteMediator.MediatorResult {
        return try {
            LogUtils.error("BackgroundRemoteMediator","load","loadType = $loadType", initialLoadDone)
            when (loadType) {
                LoadType.REFRESH -> {
                    // Only the first refresh goes to the network; later refreshes return Success
                    // straight away.
                    if (!initialLoadDone) {
                        val result = api.getBackgroundClasses("telsatec", region).await()

                        // An empty class list counts as failure, and the flag stays false so the
                        // next refresh tries again.
                        if(result.data.isEmpty()){
                            return RemoteMediator.MediatorResult.Error(RuntimeException("code = ${result.code} msg = ${result.msg}"))
                        }

                        val list : ArrayList<GetBackgroundIdBean> = arrayListOf()
                        result.data.forEach {
                            it.isDomestic = region == "domestic"
                            // Color and Import classes are dropped; for example [Color, Nature,
                            // Import] leaves [Nature].
                            if(it.className != "Color" && it.className != "Import"){
                                list.add(it)
                            }
                        }

                        updateBackground(list)

                        initialLoadDone = true
                    }


                    RemoteMediator.MediatorResult.Success()
                }
                LoadType.PREPEND -> {

                    RemoteMediator.MediatorResult.Success()
                }
                LoadType.APPEND -> {

                    RemoteMediator.MediatorResult.Success()
                }
            }

        } catch (e: Exception) {
            // Cancellation is rethrown so that it is not reported as a paging error.
            if (e is CancellationException) throw e
            LogUtils.error("BackgroundRemoteMediator","load",e)
            RemoteMediator.MediatorResult.Error(e)
        }
    }


    private suspend fun updateBackground(updateIds:ArrayList<GetBackgroundIdBean>){

        val isDomestic = region == "domestic"
        val idList = ioDispatcher.getBackgroundId(isDomestic)
        val currentIds = updateIds
        // Stored ids are the old list and the fetched ids the new one.
        val diffResult = (diffCalculator.value as DiffCallbacks<GetBackgroundIdBean>).diff(idList, currentIds)

        LogUtils.withConfig {
            LogUtils.error("BackgroundRemoteMediator","updateBackground","diffResult = $diffResult" )
        }

        // With no changes, nothing is written, not even the id list.
        if (!diffResult.hasChanges()) {
            LogUtils.withConfig {
                LogUtils.error("BackgroundRemoteMediator","updateBackground","no change" )
            }
            return
        }

        val fetchedData = mutableMapOf<String, List<BackgroundBean>>()
        // Only classes in added are fetched, so a full replace with no added or removed entries
        // fetches nothing.
        if (!diffResult.isFullReplace || diffResult.added.isNotEmpty() || diffResult.removed.isNotEmpty()) {
            diffResult.added.forEach { updateId ->
                try {
                    LogUtils.error("BackgroundRemoteMediator","updateBackground","updateId = $updateId" )
                    val response = api.getBackgrounds("telsatec", region, updateId.className).await()
                    // All lists in the response map are flattened into one, and each item is
                    // tagged with its class name and region.
                    val newList = response.data.values.flatMap { list ->
                        list.partitionByLock().onEach { item ->
                            item.type = updateId.className
                            item.isDomestic = isDomestic
                        }
                    }
                    fetchedData[updateId.className] = newList
                } catch (e: Exception) {
                    // A failed class is logged and left out of fetchedData, so the other classes
                    // still load.
                    if (e is CancellationException) throw e
                    LogUtils.error("BackgroundRemoteMediator", "updateBackground failed for ${updateId.className}", e)
                }
            }
        }


        // 在一个事务中，完成所有数据库写入操作
        database.runInTransactionBlock {
            // A full replace clears every stored id for the region and uses the fetched list to
            // delete backgrounds; otherwise only the removed ids are deleted.
            val idsToDelete = if (diffResult.isFullReplace) currentIds else diffResult.removed

            if (diffResult.isFullReplace) {
                backgroundDao.deleteAllBack(isDomestic)
            } else {

                backgroundDao.deleteBackIdBean(idsToDelete.map { id -> id.className }, isDomestic)
            }


            backgroundDao.deleteBackground(idsToDelete.map { id -> id.className }, isDomestic)


            // Each successfully fetched class has its backgrounds written under its class name.
            fetchedData.forEach { (className, backgrounds) ->
                backgroundDao.updateBackground(className, backgrounds)
            }

            // Saves the fetched id list, leaving out added classes whose fetch failed. This is the
            // baseline for the next diff.
            backgroundDao.saveIds(currentIds.filter { id ->
                id.className in fetchedData.keys || diffResult.added.none { it.className == id.className }
            })
        }


        LogUtils.withConfig {
            // Failures are logged only after the transaction, as added classes that never reached
            // fetchedData.
            val failedIds = diffResult.added.filter { it.className !in fetchedData.keys }
            if (failedIds.isNotEmpty()) {
                LogUtils.error(
                    "BackgroundRemoteMediator",
                    "updateBackground",
                    "Failed to update categories: ${failedIds.map { it.className }}"
                )

            }
        }
    }
}
