/*
 * Implements a Paging RemoteMediator that gates network loads on a timestamp kept in MMKV under
 * "<prefix>_remote_update_time". initialize reads that timestamp through isCacheExpired to choose
 * whether Paging launches an initial refresh. load resets the timestamp and runs
 * prepareDefaultData, then loadInternal. loadInternal calls fetchUpdateInfo, then fetchRemoteData,
 * ensureList and onLoadResult, which subclasses override. After a Success, load stores the current
 * time. Exceptions other than cancellation become MediatorResult.Error.
 */
package unnamed

import android.util.Log
import com.tencent.mmkv.MMKV
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.ralbenex.database.bean.UpdateInfo

@OptIn(ExperimentalPagingApi::class)
internal abstract class CacheRemoteMediator() : RemoteMediator<Int, Any>() {

    /**
     * Lazy, so the default MMKV instance is first fetched on the first load or initialize call
     * rather than at construction.
     */
    private val mmkvHolder = lazy { MMKV.defaultMMKV() }

    /**
     * cache key
     */
    abstract fun getCacheKeyPrefix(): String

    /**
     * The default null means no update check is made, so loadInternal always fetches; an override
     * returning info with shouldUpdate false skips the fetch but still yields Success.
     */
    open suspend fun fetchUpdateInfo(): UpdateInfo? {
        return null
    }

    open suspend fun prepareDefaultData() {}
    abstract suspend fun fetchRemoteData(isCacheExpired: Boolean): BaseResult<List<*>>

    open fun <T> ensureList(result: List<T>): List<T> = result

    open suspend fun onLoadResult(list: List<*>, info: UpdateInfo?) {}

    private suspend fun loadInternal(
        isCacheExpired: Boolean,
        loadType: LoadType,
        state: PagingState<Int, Any>,
    ): MediatorResult {
        // Skipped loads report end of pagination, so Paging stops asking for more data in that
        // direction.
        if (!isEffectiveLoadType(loadType, state)) {
            Log.d(TAG, "effectiveLoadType false")
            return MediatorResult.Success(true)
        }
        val info = fetchUpdateInfo()
        if (info != null && !info.shouldUpdate) {
            Log.d(TAG, "no update info${info.message}")
            return MediatorResult.Success(true)
        }
        // Exceptions from fetchRemoteData, ensureList or onLoadResult are not caught here; they
        // reach the outer catch in load and become MediatorResult.Error.
        val result = fetchRemoteData(isCacheExpired)
        val list = ensureList(result.data)
        onLoadResult(list, info)

        // Returns Success on every path, so load records the update time after a fetch as
        // well.
        return MediatorResult.Success(true)
    }

    /**
     * REFRESH always loads. PREPEND and APPEND load only while every loaded page is empty, which
     * includes having no pages at all; once any page holds items they end without fetching.
     */
    open suspend fun isEffectiveLoadType(
        loadType: LoadType,
        state: PagingState<Int, Any>,
    ) = when (loadType) {
        LoadType.REFRESH -> true
        LoadType.PREPEND, LoadType.APPEND -> state.pages.all { it.data.isEmpty() }

    }
    final override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Any>,
    ): MediatorResult {
        return try {
            val mmkv = mmkvHolder.value
            val remoteUpdateKey = "${getCacheKeyPrefix()}_remote_update_time"
            val lastUpdate = mmkv.decodeLong(remoteUpdateKey, -1L)
            // Only a missing key, read as -1, counts as expired here. Writing 0 next means any
            // later load sees 0 and gets false, even if this load fails. A stored 0 also reads as
            // more than a day old in isCacheExpired(), so the next initialize launches a refresh.
            val isCacheExpired = lastUpdate == -1L
            mmkv.encode(remoteUpdateKey,0)
            try {
                Log.d(TAG, "load default data ${getCacheKeyPrefix()}")
                prepareDefaultData()
            }catch (e: Exception){
                // Other errors are only logged, so a failed default-data step does not stop the
                // remote fetch.
                if (e is CancellationException) throw e
                Log.e(TAG, "load default data error", e)
            }
            val execute = loadInternal(
                isCacheExpired = isCacheExpired,
                loadType = loadType,
                state = state
            )

            if (execute is MediatorResult.Success) {
                val now = System.currentTimeMillis()
                mmkv.encode(remoteUpdateKey, now)
                Log.d(TAG, "setCacheUpdateTime:${remoteUpdateKey}")
            }
            execute
        } catch (e: Throwable){
            // Rethrown so cancellation is not turned into a MediatorResult.Error.
            if (e is CancellationException) throw e
            Log.e(TAG, "load error", e)
            MediatorResult.Error(e)
        }
    }

    /**
     * A missing key reads as 0, which is more than a day old, so it counts as expired. A stored
     * time in the future also counts as expired. Example: an update 10 hours ago leaves 14 hours
     * and returns false. Exactly 24 hours is not greater than one day, so it also returns false.
     */
    open suspend fun isCacheExpired(): Boolean {
        val mmkv = mmkvHolder.value
        val remoteUpdateKey = "${getCacheKeyPrefix()}_remote_update_time"
        val lastUpdateTime = mmkv.decodeLong(remoteUpdateKey, 0L)
        val current = System.currentTimeMillis()
        if (lastUpdateTime > current) {
            Log.d(TAG, "cacheIsExpired:$remoteUpdateKey, lastUpdateTime > currentTime")
            return true
        }
        val surplusExpir =
            1.days - (current - lastUpdateTime).milliseconds
        Log.d(
            TAG,
            "cacheIsExpired:$remoteUpdateKey, Remaining expiration time $surplusExpir"
        )
        return current - lastUpdateTime > 1.days.inWholeMilliseconds
    }

    override suspend fun initialize(): InitializeAction {
        return if (isCacheExpired()) {
            Log.d(TAG, "cache is Expired")
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            Log.d(TAG, "cache is not Expired")
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    private companion object{
        const val TAG = "BaseRemoteMediator"
    }
}
