package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * An interface for managing cached state with operations to initialize, validate, and compute cache state.
 */
interface CacheStateSource {
    fun getState(): Any

    suspend fun prepareCache(owner: CacheOwner)

    /**
     * Computes whether the cache of [owner] is in a valid state.
     */
    suspend fun computeCacheState(owner: CacheOwner): Boolean
}

/**
 * Computes the cache state of [owner] while it is still 0 (1 = valid, -1 = invalid or failed)
 * and returns whether it is valid.
 */
suspend fun CacheStateSource.ensureCacheState(owner: CacheOwner): Boolean {
    val flow = owner.cacheState
    // Only an uncomputed state (0) triggers computation; a failure is logged and stored as -1, so
    // it is not retried.
    if (flow.value == 0) {
        try {
            val b = computeCacheState(owner)
            flow.value = if (b) 1 else -1
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.error("CacheManager $this", "initCacheState", owner, e)
            owner.cacheState.value = -1
        }
    }
    return owner.cacheState.value == 1
}
