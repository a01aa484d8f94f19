package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A downloadable material (a mask, sticker, background …) whose file is cached: the state of its
 * cache (0 not checked yet, 1 cached, -1 missing or failed, as [ensureCacheState] sets it) and the
 * key its file is loaded and cached under.
 */
interface CacheOwner {
    val cacheState: MutableStateFlow<Int>

    val key: Any?
}
