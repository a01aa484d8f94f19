/*
 * Represents one cacheable image item. It loads its bitmap through a loader, keeps the load
 * outcome in an observable int state, and keeps collection membership in an observable Boolean.
 * The state moves from 0 to 2 while loading, then to 1 on success or -1 on failure, and
 * checkDiskCache can set 1 or -1 straight from the disk cache. Each change of state is written
 * into memoryCache.states packed with the item type. Membership arrives through onCollectionChange
 * and is applied to memoryCache by fetchWith, and getKey() is the identity for equals, hashCode
 * and the collection id.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

open class ImageResource(
    @JvmField val key: Int,
    @JvmField val label: String,
    @JvmField val diskKey: String,
    @JvmField val sampleSize: Int,
    @JvmField val useDiskCache: Boolean,
    @JvmField val url: String?,
    @JvmField val memoryCache: ListItemContext,
    inCollection: Boolean,
    @JvmField val loader: ListItemScope
) : TypedItem5(), AppStartupTask, CollectionSource {

    @JvmField
    var visible: Boolean = false

    /**
     * Load state: 0 means not checked, 2 loading, 1 loaded or found on disk, and -1 failed or
     * absent.
     */
    @JvmField
    val state = androidx.compose.runtime.c.b(0)

    @JvmField
    val enabled = androidx.compose.runtime.c.f(inCollection)

    @JvmField
    val displayName: StateHolder

    /**
     * displayName shows diskKey only when parsed style flags exist, their code has the 0x40000000
     * bit set, and StyleFlags.isActive returns false; in every other case it shows label.
     */
    init {
        val styleFlags = BeautyUtils3.parseSearchField(this)
        var useLabel = true
        if (styleFlags != null) {
            val code = styleFlags.styleCode
            if ((0x40000000 and code) != 0) {
                useLabel = StyleFlags.isActive(code)
            }
        }
        displayName = androidx.compose.runtime.c.f(if (!useLabel) diskKey else label)
    }

    @JvmField
    val type: Byte = 2

    @JvmField
    var generationId: Int = Int.MIN_VALUE

    final override suspend fun runStartup(application: Application, useLowerLimit: Boolean): Any? {
        return loadBitmap(application, useLowerLimit)
    }

    suspend fun loadBitmap(application: Application, useLowerLimit: Boolean): Any? {
        val imageLoader: BitmapLoader2 = loader.loaderFor(application, this)
        val cacheKey = this.diskKey
        // previousState is taken before the switch to 2, so a reload that ends in the same state
        // as before writes nothing to memoryCache.
        val previousState = state.intValue
        // An item already at 1 stays at 1 during a reload instead of going back to 2.
        if (state.intValue != 1) {
            state.intValue = 2
        }
        val builder = CacheKeyBuilder(application)
        builder.data = cacheKey
        // useLowerLimit only chooses the threshold set; the key, bitmap config and precision are
        // the same either way.
        if (useLowerLimit) {
            builder.applyThresholds(AdjustThresholds.lowerLimit)
        } else {
            builder.applyThresholds(AdjustThresholds.upperLimit)
        }
        ImageOptionKeys.disableFeature(builder)
        builder.parameters().set(ImageOptionKeys.KEY_BITMAP_CONFIG, Bitmap.Config.ARGB_8888)
        builder.precision = ScalePrecision.INEXACT
        builder.memoryCacheKey = cacheKey
        val result = imageLoader.fetch(builder.build())
        state.intValue = if (result is LoadSuccess) 1 else -1
        if (previousState != state.intValue) {
            // The type goes into the high 32 bits and the state into the low 32, masked so that -1
            // does not spill over; type 2 with state -1 packs to (2 shl 32) or 0xFFFFFFFF.
            memoryCache.states.put(getKey(), (getType().toLong() shl 32) or (state.intValue.toLong() and 0xFFFFFFFFL))
        }
        // Only a LoadSuccess gives a converted image, and any other result returns null.
        return (result as? LoadSuccess)?.image?.let { ImageConversions.convert(it, application.resources) }
    }

    // Reads the cached image's bounds; width in the high 32 bits, height in the low 32 bits.
    final override fun getTimeoutMillis(application: Application): Long {
        // Bounds are read only for an item already at state 1 whose snapshot exists; every other
        // path returns 0.
        if (state.intValue == 1) {
            val diskCache = loader.loaderFor(application, this).diskCache
            if (diskCache != null) {
                val snapshot = diskCache.openSnapshot(diskKey)
                if (snapshot != null) {
                    val value: Long = try {
                        val source = CutoutGeometry.buffer(diskCache.fileSystem.source(snapshot.dataFile()))
                        val packed = try {
                            val options = BitmapFactory.Options()
                            // With inJustDecodeBounds set, decoding fills outWidth and outHeight
                            // without allocating pixels.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeStream(SourceInputStream(source, 2), null, options)
                            val outWidth = options.outWidth
                            (options.outHeight.toLong() and 0xFFFFFFFFL) or (outWidth.toLong() shl 32)
                        } catch (e: Throwable) {
                            // If decoding fails, the source is closed, any error from closing is
                            // attached as suppressed, and the failure is rethrown. After a
                            // successful decode, an error from closing is ignored.
                            try {
                                source.close()
                            } catch (e1: Throwable) {
                                ExceptionUtils.addSuppressed(e, e1)
                            }
                            throw e
                        }
                        try {
                            source.close()
                        } catch (e: Throwable) {
                        }
                        packed
                    } catch (e: Throwable) {
                        // On failure the snapshot is closed with the error passed along before the
                        // error propagates; after success it is closed with null.
                        try {
                            throw e
                        } finally {
                            Checks.closeQuietly(snapshot, e)
                        }
                    }
                    Checks.closeQuietly(snapshot, null)
                    return value
                }
            }
        }
        return 0L
    }

    override fun getValue(): Any {
        return getKey()
    }

    open fun renderContent(composer: ComposerHandle, changed: Int) {
        val composerImpl = composer as ComposerImpl2
        // Remembers a DispatchingCallback for this item, rebuilt when the item changes, and passes
        // it to rememberSingle keyed on this item.
        composerImpl.startGroup(638527672)
        val selfChanged = composerImpl.changed(this)
        var callback = composerImpl.rememberedValue()
        if (selfChanged || callback === ComposerConstants.EMPTY) {
            callback = DispatchingCallback(this, 1)
            composerImpl.updateRememberedValue(callback)
        }
        ComposeRuntimeHelper.rememberSingle(this, callback as Invokable1, composerImpl)
        composerImpl.endGroup(false)
    }

    fun checkDiskCache(context: Context) {
        // Only an item still at 0 is looked up, and without a disk cache it stays at 0. Exceptions
        // from the lookup are caught here and not rethrown.
        if (state.intValue == 0) {
            try {
                val diskCache = loader.loaderFor(context, this).diskCache ?: return
                val snapshot = diskCache.openSnapshot(diskKey)
                try {
                    if (snapshot != null) {
                        state.intValue = 1
                    } else {
                        state.intValue = -1
                    }
                } catch (th: Throwable) {
                    try {
                        throw th
                    } catch (th2: Throwable) {
                        Checks.closeQuietly(snapshot, th)
                        throw th2
                    }
                }
                Checks.closeQuietly(snapshot, null)
            } catch (e: Exception) {
            }
        }
    }

    final override fun equals(other: Any?): Boolean {
        return other is ImageResource && getKey() == other.getKey()
    }

    final override fun getCollectionGenerationId(): Int {
        return generationId
    }

    final override fun getCollectionId(): Int {
        return getKey()
    }

    open fun getKey(): Int {
        return key
    }

    override fun getType(): Int {
        return type.toInt()
    }

    /**
     * Applies the current enabled flag to memoryCache: a member is added under getKey(), and an
     * item that is not a member is removed.
     */
    suspend fun fetchWith() {
        if (enabled.value as Boolean) {
            memoryCache.addToCollection(getKey(), this)
        } else {
            memoryCache.removeFromCollection(getKey(), this)
        }
    }

    final override fun hasCollection(): Boolean {
        return enabled.value as Boolean
    }

    final override fun hashCode(): Int {
        return getKey()
    }

    /**
     * Records the generation and the membership only; memoryCache is updated later by fetchWith.
     */
    final override fun onCollectionChange(generation: Int, inCollection: Boolean) {
        generationId = generation
        enabled.value = inCollection
    }
}
