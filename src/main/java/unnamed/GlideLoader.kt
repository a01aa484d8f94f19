package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class GlideLoader(private val context: Context) : CacheStateSource {

    private val self: GlideLoader = this

    /**
     * Created on first use, so building this loader does not call Glide.
     */
    private val glideManager: RequestManager by lazy {
        Glide.with(context)
    }

    override suspend fun prepareCache(context: CacheOwner): Bitmap? {
        return MuscleCacheUi.loadCachedBitmap(context, glideManager, Int.MIN_VALUE, Int.MIN_VALUE) { it }
    }

    override suspend fun computeCacheState(context: CacheOwner): Boolean {
        // Reports cached when the file lookup returns non-null; no bitmap is decoded here.
        return MuscleCacheUi.loadCachedFile(context, glideManager) != null
    }

    /**
     * Returns this loader itself as the source.
     */
    override fun source(): Any {
        return self
    }
}
