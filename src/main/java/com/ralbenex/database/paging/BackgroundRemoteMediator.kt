/*
 * Refreshes the stored background list for one region and leaves paging to the local database,
 * since PREPEND and APPEND end pagination at once. A REFRESH fetches the background ids, marks
 * each one domestic or not, drops the "Color" and "Import" classes, and passes the rest to
 * updateBackground. That method diffs the list against the stored rows and rewrites them inside a
 * Room transaction. When classes change, it also deletes local entries for removed classes and
 * downloads details for new ones. After the first successful refresh of a region, later refreshes
 * for it in the same process return at once.
 */
package com.ralbenex.database.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.GetBackgroundIdBean
import com.ralbenex.database.diff.GetBackgroundIdBeanDiffCallback
import bb.BackgroundDiffer
import db.BackgroundApi
import va.toBackgroundBeans
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

@OptIn(ExperimentalPagingApi::class)
class BackgroundRemoteMediator(
    private val db: TelsaTecDatabase,
    private val api: BackgroundApi,
    private val region: String
) : RemoteMediator<Int, GetBackgroundIdBean>() {

    /**
     * Stores the id beans, split by the domestic flag.
     */
    private val repository = db.getBackgroundRepository()
    /**
     * Stores per-class detail beans, which are deleted and inserted by className.
     */
    private val localStore = db.getBackgroundLocalStore()

    /**
     * The differ is built on the first refresh that reaches updateBackground.
     */
    private val differ: BackgroundDiffer<GetBackgroundIdBean> by lazy {
        BackgroundDiffer(GetBackgroundIdBeanDiffCallback())
    }

    /**
     * Runs the block and returns its result, or null after logging any exception.
     */
    private fun <T> runSafely(block: () -> T): T? {
        return try {
            block()
        } catch (e: Exception) {
            LogUtils.log("test_", e.message, e)
            // Cancellation is logged like other exceptions but rethrown, so the coroutine still
            // sees it.
            if (e is CancellationException) {
                throw e
            }
            null
        }
    }

    companion object {
        private const val TAG = "BackgroundRemoteMediator"

        // Set after the first successful refresh; later refreshes skip the network.
        private var synced = false

        // Regions that have completed a successful refresh in this process.
        private val syncedRegions: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    /**
     * Delegates to the default RemoteMediator behaviour.
     */
    override suspend fun initialize(): InitializeAction {
        return super.initialize()
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, GetBackgroundIdBean>
    ): MediatorResult {
        return try {
            LogUtils.log(TAG, "load", "loadType = $loadType", synced)

            when (loadType) {
                LoadType.REFRESH -> {
                    // syncedRegions lives on the companion object, so one successful refresh makes
                    // every later instance for the same region skip the network for the process
                    // lifetime.
                    if (region in syncedRegions) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }

                    val response = api.getBackgroundIds(
                        region = region
                    ).await()

                    // An empty list is an Error, so stored rows stay as they are and the region is
                    // not marked synced, which lets the next refresh try again.
                    if (response.data.isEmpty()) {
                        return MediatorResult.Error(
                            RuntimeException("code = ${response.code} msg = ${response.msg}")
                        )
                    }

                    val backgrounds = mutableListOf<GetBackgroundIdBean>()
                    response.data.forEach {
                        // For example, region "domestic" gives true and any other region gives
                        // false.
                        it.domestic = region == "domestic"
                        if (it.className != "Color" && it.className != "Import") {
                            backgrounds.add(it)
                        }
                    }

                    updateBackground(backgrounds)
                    // Both flags are set only after updateBackground returns. If it throws, the
                    // catch returns an Error and the region stays unsynced.
                    synced = true
                    syncedRegions.add(region)
                }

                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            // Only a finished REFRESH reaches this line.
            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            LogUtils.log(TAG, "load", e)
            MediatorResult.Error(e)
        }
    }

    private suspend fun updateBackground(updateBean: List<GetBackgroundIdBean>) {
        // Every read and clear below is limited to rows with this domestic flag.
        val isDomestic = region == "domestic"
        val oldBean = repository.fetchAll(isDomestic)
        val differResult = differ.diff(oldBean, updateBean)
        LogUtils.log(TAG, "updateBackground", "diffResult = $differResult")

        // When the diff finds no change, nothing is written.
        if (!differResult.isChanged()) {
            LogUtils.log(TAG, "updateBackground", "no change")
            return
        }

        // The same classes in a new order need only the id rows rewritten. The stored details stay
        // valid.
        if (differResult.isOrderOnly()) {
            LogUtils.log(TAG, "updateBackground", "only order change")

            db.withTransaction {
                repository.clear(isDomestic = isDomestic)
                repository.save(updateBean)
            }
            return
        }

        // The detail downloads run inside the transaction, so a failed call rolls back the clear,
        // save and deletions together.
        db.withTransaction {
            repository.clear(isDomestic = isDomestic)
            repository.save(updateBean)

            // Each removed class loses its stored details.
            differResult.removedItems().forEach {
                localStore.deleteByClassName(isDomestic = isDomestic, className = it.className)
            }

            differResult.newItems().forEach { backgroundIdBean ->
                val className = backgroundIdBean.className
                api.getBackgroundDetail(
                    region = region, className = className
                ).await().let {
                    // Each detail entry is converted, tagged with the class name as its type and
                    // with the domestic flag, then inserted.
                    it.data.forEach {
                        val backgrounds = toBackgroundBeans(it.value)
                        backgrounds.forEach { bl ->
                            bl.type = className
                            bl.domestic = isDomestic
                        }
                        localStore.insertAll(backgrounds)
                    }
                }
            }
        }
    }
}
