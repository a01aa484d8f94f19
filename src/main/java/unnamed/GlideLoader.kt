package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import java.io.File
import java.util.concurrent.CancellationException

class GlideLoader(private val context: Context) : CacheStateSource {

    private val self: GlideLoader = this

    /**
     * Created on first use, so building this loader does not call Glide.
     */
    private val glideManager: RequestManager by lazy {
        Glide.with(context)
    }

    override suspend fun prepareCache(context: CacheOwner) {
        loadBitmap(context, glideManager, Int.MIN_VALUE, Int.MIN_VALUE) { it }
    }

    override suspend fun computeCacheState(context: CacheOwner): Boolean {
        // Reports cached when the file lookup returns non-null; no bitmap is decoded here.
        return loadCachedFile(context, glideManager) != null
    }

    /**
     * Returns this loader itself as the source.
     */
    override fun getState(): Any {
        return self
    }
}

/**
 * Looks up the file of [owner] in Glide's cache only; null when it is missing or loading fails.
 */
suspend fun loadCachedFile(owner: CacheOwner, manager: RequestManager): File? {
    // Any failure other than cancellation, including a cache miss, yields null; the load never goes to the network.
    return try {
        val request = manager.asFile().load(owner.key).onlyRetrieveFromCache(true)
        val target = AwaitTarget<File>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        request.addListener(target).into(target).await()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        null
    }
}

/**
 * Sets the cache state of [owner] to 1 when its file is in Glide's cache, otherwise to -1.
 * Only runs while the state is 0.
 */
suspend fun checkCacheState(owner: CacheOwner, manager: RequestManager) {
    // Only an unknown state (0) is probed, so states set by loadBitmap are never overwritten here.
    if (owner.cacheState.value != 0) {
        return
    }
    try {
        val request = manager.asFile().load(owner.key).onlyRetrieveFromCache(true)
        val target = AwaitTarget<File>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        request.addListener(target).into(target).await()
        owner.cacheState.value = 1
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled coroutine stops, instead of being recorded as a
        // cache miss (-1).
        if (e is CancellationException) {
            throw e
        }
        owner.cacheState.value = -1
    }
}

/**
 * Loads the bitmap of [owner], marking the cache state as loading (2) and then loaded (1) or failed (-1).
 */
suspend fun loadBitmap(
    owner: CacheOwner,
    manager: RequestManager,
    width: Int,
    height: Int,
    transform: (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>
): Bitmap {
    // An owner already at 1 keeps that state, so a reload never shows the loading spinner.
    if (owner.cacheState.value != 1) {
        owner.cacheState.value = 2
    }
    val bitmap = try {
        val request = transform(
            manager.asBitmap().load(owner.key).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        )
        val target = AwaitTarget<Bitmap>(width, height)
        request.addListener(target).into(target).await()
    } catch (e: Exception) {
        // Resets to -1 only if the state is still 2, so a state changed elsewhere during the load
        // is kept. The exception is still rethrown to the caller.
        if (owner.cacheState.value == 2) {
            owner.cacheState.value = -1
        }
        throw e
    }
    owner.cacheState.value = 1
    return bitmap
}
