/*
 * Models a selectable background image with a small preview URL and a big full image, loaded
 * through Coil, plus whether the item is in a collection kept by collectionListenerOwner.
 * checkDiskCache sets loadState by probing the disk cache for the big image. imageSize then reads
 * that cached file's dimensions, while loadDrawable fetches the big image and tells the owner when
 * loadState ends up different. Collection status comes from the owner through onCollectionChange
 * after CollectCollectionState registers the item.
 */
package com.telsatec.oneclickcutout.controller.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize
import coil.imageLoader
import okio.buffer
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import gm.CollectionListenerOwner
import unnamed.BackgroundImageSizes
import wa.CollectionItemModel

open class ImageBackground(
    override val collectionId: Int,
    val small: String,
    val big: String,
    val cached: Boolean,
    val collectionListenerOwner: CollectionListenerOwner,
    hasCollection: Boolean = false,
) : EffectClassification(),
    BackgroundSource,
    CollectionItemModel {

    /**
     * Stays Int.MIN_VALUE until the owner first calls onCollectionChange.
     */
    override val collectionGenerationId: Int
        get() = collectionStatusVersion

    override fun hasCollection(): Boolean = collectionStatus.value

    // 0: not checked, 1: in disk cache, 2: loading, -1: missing or failed
    val loadState = mutableIntStateOf(0)

    /**
     * Holds the small URL string at first and an ImageRequest after loadImage; Compose readers of
     * imageValue recompose on change.
     */
    private val image = mutableStateOf<Any>(small)

    var imageValue: Any
        set(value) {
            image.value = value
        }
        get() = image.value

    private var collectionStatusVersion = Int.MIN_VALUE

    val collectionStatus = mutableStateOf(hasCollection)

    val cacheKind = 2

    var selected = false

    override fun imageSize(context: Context): IntSize {
        // Size comes only from the disk cache, so any state but 1, including a load in progress,
        // yields IntSize.Zero without downloading.
        if (loadState.intValue != 1) return IntSize.Zero

        val diskCache = context.imageLoader.diskCache ?: return IntSize.Zero
        // Keyed by big, matching the diskCacheKey set in loadDrawable.
        val requestKey = diskCache.openSnapshot(big) ?: return IntSize.Zero
        return requestKey.use {
            val source = diskCache.fileSystem.source(requestKey.data).buffer()
            source.use {
                BitmapFactory.Options().run {
                    // Only the header is decoded, so outWidth and outHeight are filled without
                    // allocating pixels.
                    inJustDecodeBounds = true
                    BitmapFactory.decodeStream(source.inputStream(), null, this)
                    IntSize(outWidth, outHeight)
                }
            }
        }
    }

    override suspend fun loadDrawable(context: Context, minimal: Boolean): Drawable? {
        val config = context.imageLoader
        // Captured before marking 2 so the owner hears only a net change: 1 followed by a success
        // stays 1 and sends nothing, while 0 followed by a success ends at 1 and notifies once.
        val oldLoadState = loadState.intValue
        // A cached item keeps 1 while reloading rather than showing as loading.
        if (loadState.intValue != 1) {
            loadState.intValue = 2
        }

        val request = ImageRequest.Builder(context)
            .data(big)
            .run { if (minimal) size(BackgroundImageSizes.minimal()) else size(BackgroundImageSizes.full()) }
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .precision(Precision.INEXACT)
            .diskCacheKey(big)
            .build()

        val result = config.execute(request).also {
            // Any result other than a success becomes -1; only a success yields a drawable.
            loadState.intValue = if (it is SuccessResult) 1 else -1
        }

        if (oldLoadState != loadState.intValue) {
            collectionListenerOwner.onLoadStateChanged(this)
        }

        return (result as? SuccessResult)?.drawable
    }

    override fun kind(): Int = cacheKind

    override fun id(): Int = collectionId

    /**
     * Equality and hash use only the id, so instances sharing an id match in sets and maps
     * whatever their URLs or state.
     */
    override fun equals(other: Any?): Boolean = other is ImageBackground && id() == other.id()

    override fun hashCode(): Int = id()

    @Composable
    open fun CollectCollectionState() {
        // Keyed on this instance; entering registers the item and adds the listener, and disposing
        // removes only the listener.
        DisposableEffect(this@ImageBackground) {
            collectionListenerOwner.registerItem(this@ImageBackground)
            collectionListenerOwner.addListener(this@ImageBackground)

            onDispose {
                collectionListenerOwner.removeListener(this@ImageBackground)
            }
        }
    }

    override fun onCollectionChange(value: Int, hasCollection: Boolean) {
        collectionStatusVersion = value
        collectionStatus.value = hasCollection
    }

    fun checkDiskCache(context: Context) {
        // Probes once: any state already set, including -1, is kept, and with no disk cache the
        // state stays 0.
        if (loadState.intValue != 0) return

        try {
            val diskCache = context.imageLoader.diskCache ?: return
            val requestKey = diskCache.openSnapshot(big)
            if (requestKey != null) {
                // Opened only to test presence and closed at once.
                requestKey.use {
                    loadState.intValue = 1
                }
            } else {
                loadState.intValue = -1
            }
        } catch (e: Exception) {
        }
    }

    fun loadImage(context: Context, tag: Any) {
        // A selected item keeps its current image.
        if (selected) return

        imageValue = ImageRequest.Builder(context)
            .data(small)
            .tag(Any::class.java, tag)
            .build()
    }

    suspend fun syncCollection() {
        // Chooses from the local collectionStatus, which changes only when the owner calls
        // onCollectionChange.
        if (collectionStatus.value) removeFromCollection() else addToCollection()
    }

    suspend fun addToCollection() {
        collectionListenerOwner.addCollection(id())
    }

    suspend fun removeFromCollection() {
        collectionListenerOwner.removeCollection(id())
    }
}
