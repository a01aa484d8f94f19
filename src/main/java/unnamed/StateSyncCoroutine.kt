/*
 * Both functions replace the registry's cacheBean with value and then, on Main, hand the old and
 * new beans to the apply or restore step; each returns the previous bean. Note the argument order:
 * apply takes the new bean first, while restore takes the old bean first.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun StateSyncCoroutine(
    value: CacheBean,
    splashService: SplashService
): CacheBean? {
    val cacheBean = CacheRegistry.getInstance().cacheBean
    CacheRegistry.getInstance().cacheBean = value
    withContext(Dispatchers.Main) { applyCacheBean(value, splashService, cacheBean) }
    return cacheBean
}

private suspend fun StateRestoreCoroutine(
    value: CacheBean,
    splashService: SplashService
): CacheBean? {
    val cacheBean = CacheRegistry.getInstance().cacheBean
    CacheRegistry.getInstance().cacheBean = value
    withContext(Dispatchers.Main) { restoreCacheBean(cacheBean, splashService, value) }
    return cacheBean
}
