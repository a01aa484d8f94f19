/*
 * Keeps one collection entry whose icon is loaded from a file path, and exposes load progress, a
 * label image and collection status as Compose state. loadIcon always calls loadCollectionIcon
 * with the forced cache policy. That method marks the load as in progress, builds a request keyed
 * by filePath, runs it through the loader factory, records success or failure, and converts any
 * image into a drawable. onCollectionChange stores values that collectionGenerationId and
 * hasCollection later read back. Equality and hashing depend on collectionId alone.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.bumptech.glide.request.RequestOptions

class CollectionImageItem(
    override val collectionId: Int,
    val collectionName: String,
    val showLabel: Boolean,
    val filePath: String
) : Accessor2(), CollectibleItem, CollectionSource {
    /**
     * Only d reads this flag: once it is true, d returns without touching imageState.
     */
    var isDisposed: Boolean = false

    // 2 while loading, 1 once loaded, -1 when loading failed.
    val loadState = mutableIntStateOf(0)

    val hasCollectionState = mutableStateOf(false)
    /**
     * Holds the collection name until d replaces it with a request built from that name.
     */
    val imageState = mutableStateOf<Any>(collectionName)
    /**
     * Stays Int.MIN_VALUE until the first onCollectionChange call stores a generation.
     */
    var generationId = Int.MIN_VALUE

    private suspend fun loadCollectionIcon(context: Application, alternatePolicy: Boolean): Any? {
        val factory = LoaderFactory.get(context)
        // An item that has already loaded keeps 1 during a reload, so only unloaded or failed
        // items switch to the loading value 2.
        if (loadState.intValue != 1) {
            loadState.intValue = 2
        }

        val builder = CacheKeyBuilder(context)
        builder.data = filePath
        // loadIcon always passes true, so the forced policy is the one used through that entry
        // point.
        if (alternatePolicy) {
            builder.setCachePolicy(CachePolicies.forced)
        } else {
            builder.setCachePolicy(CachePolicies.standard)
        }

        val config = Bitmap.Config.ARGB_8888
        builder.extras().set(ImageOptionKeys.bitmapConfig, config)

        ImageOptionKeys.applyDefaults(builder)
        builder.precision = ImagePrecision.INEXACT
        // Using the file path as cache key makes every request for the same file share one cache
        // entry.
        builder.cacheKey = filePath
        val request = builder.build()
        val response = factory.execute(request) as RequestHolder

        // Any result that is not an ImageResult counts as a failure and sets -1.
        val isImage = response is ImageResult
        loadState.intValue = if (isImage) 1 else -1
        val success = if (isImage) response as ImageResult else null

        // Returns null on failure, and also when a successful result carries no image; in that
        // second case loadState still reads 1.
        return if (success != null) {
            val image = success.image
            if (image != null) {
                ImageConversions.toDrawable(image, context.resources)
            } else null
        } else null
    }

    /**
     * The z argument is ignored.
     */
    override suspend fun loadIcon(context: Application, z: Boolean): Any? {
        return loadCollectionIcon(context, true)
    }

    override fun key(): Any = collectionId

    /**
     * Builds a request from collectionName, configured through RequestOptions.configure with i,
     * and publishes it to imageState.
     */
    fun d(context: Context, i: Int) {
        if (isDisposed) {
            return
        }

        val builder = CacheKeyBuilder(context)
        builder.data = collectionName
        RequestOptions.configure(builder, i)
        imageState.value = builder.build()
    }

    override fun onCollectionChange(i: Int, z: Boolean) {
        generationId = i
        hasCollectionState.value = z
    }

    override fun getType(): Int {
        return 2
    }

    override val collectionGenerationId: Int
        get() {
            return generationId
        }

    override fun hasCollection(): Boolean {
        return hasCollectionState.value
    }

    /**
     * Only collectionId is compared, so two items with different paths but the same id are equal;
     * this matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (!(other is CollectionImageItem)) {
            return false
        }
        return this.collectionId == other.collectionId
    }

    override fun hashCode(): Int {
        return collectionId
    }
}
