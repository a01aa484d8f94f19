/*
 * A CacheBean that manages a CacheDiskBean kept in a ZoomableImageView's cache under one fixed
 * key. On redo bind, loadCachedBean takes or creates the bean under that key and keeps it in
 * cachedBean. If that bean is not this instance's own cacheBean, the view gets this instance's
 * bean, a bitmap proxy of its current image, and the old bean's drawable chain is cut off. On
 * unbind, cachedBean is cleaned on the IO dispatcher, and the result becomes the view's
 * cachedImage before the bean is put back under the key. Unbind does nothing if no load has set
 * cachedBean.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProxyCacheDrawRender(
    name: String,
    fileKey: String,
) : CacheBean(name, fileKey, 0) {
    /**
     * Comparison is off whatever sizes are passed.
     */
    override fun isCompareEnable(beforeRedoSize: Int, afterRedoSize: Int): Boolean {
        return false
    }

    /**
     * This instance's own bean, built from fileKey; loadCachedBean compares the looked-up bean
     * against it.
     */
    val cacheBean = CacheDiskBean(fileKey)
    override suspend fun redoBindDrawRender(zoomableImageView: ZoomableImageView, before: CacheBean) {
        super.redoBindDrawRender(zoomableImageView, before)
        // The base bind runs first, and only then is the proxy bean looked up.
        loadCachedBean(zoomableImageView)
    }

    override suspend fun unbindDrawRender(zoomableImageView: ZoomableImageView) {
        super.unbindDrawRender(zoomableImageView)
        val it = cachedBean ?: return
        zoomableImageView.apply {
            // The value returned by clean is cast to Paintable? and becomes the view's
            // cachedImage.
            cachedImage = withContext(Dispatchers.IO) {
                it.clean()
            } as Paintable?
            putCache(it, PROXY_CACHE_DISK_BEAN)
        }
    }

    private companion object {
        const val PROXY_CACHE_DISK_BEAN = "currentOrgDrawProxyCacheDiskBean"
    }

    var cachedBean: CacheDiskBean? = null

    suspend fun loadCachedBean(zoomableImageView: ZoomableImageView) {
        val cacheBean: CacheDiskBean? =
            if (!zoomableImageView.cache.map.containsKey(PROXY_CACHE_DISK_BEAN)) {
                withContext(Dispatchers.IO) {
                    CacheDiskBean(PROXY_CACHE_DISK_BEAN)
                }.also {
                    zoomableImageView.cache.put(true, PROXY_CACHE_DISK_BEAN, it)
                }
            } else {
                val tryGetCachedBean =
                    zoomableImageView.cache.take(PROXY_CACHE_DISK_BEAN)
                if (tryGetCachedBean is CacheDiskBean?) {
                    tryGetCachedBean
                } else {
                    logW(null, RuntimeException("key{$PROXY_CACHE_DISK_BEAN} 重复了！ 需要的的是 ${CacheDiskBean::class.java.canonicalName} ,发现的是 $tryGetCachedBean"))
                    withContext(Dispatchers.IO) {
                        CacheDiskBean(PROXY_CACHE_DISK_BEAN)
                    }
                }
            }
        this.cachedBean = cacheBean
        error(cachedBean, this.cacheBean, cachedBean == this.cacheBean)

        if (cachedBean != this.cacheBean) {
            zoomableImageView.putCache(this.cacheBean, PROXY_CACHE_DISK_BEAN)
            val image = zoomableImageView.image
            // Only bitmap and source images yield a bitmap; any other image type sets cachedImage
            // to null.
            val bitmap: Bitmap? = when (image) {
                is BitmapPaintable -> image.bitmap
                is SourcePaintable -> decodeBitmap(image.source, image.width, image.height, 4)
                else -> null
            }
            zoomableImageView.cachedImage =
                bitmap?.let {
                    BitmapDrawProxy().apply {
                        this.bitmap = it
                    }
                }
            cachedBean?.drawable
                ?.let { drawable ->
                    // Walk down to the innermost wrapper and replace its delegate with EMPTY_DRAWABLE
                    var drawableWrapper = drawable
                    // For example, if drawable A wraps wrapper B, which wraps plain drawable C,
                    // the loop moves from A to B, finds C is not a wrapper and sets B's delegate
                    // to EMPTY_DRAWABLE.
                    do {
                        var delegate =
                            drawableWrapper.delegate
                                .takeIf {
                                    it is DelegatingDrawableWrapper
                                } as? DelegatingDrawableWrapper

                        if (delegate == null) {
                            drawableWrapper.delegate =
                                EMPTY_DRAWABLE
                            break
                        } else {
                            drawableWrapper = delegate
                        }
                    } while (true)
                }
        }
    }
}
