/*
 * Pairs a high-resolution cache key with a preview cache key and an int state, and uses them to
 * put a cached preview image onto a ZoomableImageView and to drop both entries from the disk cache
 * on close. The bind paths all end in the static two-argument bindDrawRender$suspendImpl, which
 * looks only at the preview key. Redo, undo and the three-argument bind ignore the second
 * CacheBean and forward to it, while unbind changes nothing on the view. As written here each path
 * finishes without suspending and returns Unit, though the wrappers still pass a suspension marker
 * through unchanged if an override returns one.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.graphics.Bitmap;

import java.io.Closeable;

public class CacheBean implements Closeable {
    public static final int $stable = 8;

    /**
     * Removed from the disk cache on close but never read when drawing.
     */
    private String hdKey;

    private String previewKey;
    /**
     * Only stored and exposed through the getter and setter; no method here reads it.
     */
    private int state;

    /**
     * Both keys must be non-null: getClass() throws NullPointerException before any field is
     * assigned.
     */
    public CacheBean(String hdKey, String previewKey, int i) {
        hdKey.getClass();
        previewKey.getClass();
        this.hdKey = hdKey;
        this.previewKey = previewKey;
        this.state = i;
    }

    public static Object bindDrawRender$suspendImpl(CacheBean cacheBean, ZoomableImageView zoomableImageView, Continuation<? super Unit> continuation) {
        // Proceeds only if at least one key is non-empty; when both are empty the view restores
        // its own cached image instead.
        if (!StringUtils.isEmpty(cacheBean.hdKey) || !StringUtils.isEmpty(cacheBean.previewKey)) {
            BitmapDrawProxy bitmapDrawProxy = null;
            if (!StringUtils.isEmpty(cacheBean.previewKey)) {
                String previewKey = cacheBean.previewKey;
                previewKey.getClass();
                // The sentinel "EMPTY_CACHE_KEY" is skipped rather than looked up in the cache.
                if (!previewKey.equals("EMPTY_CACHE_KEY")) {
                    Bitmap cachedBitmap = ImageCacheManager.EMPTY_KEY.getInstance().getCachedBitmap(previewKey);
                    if (cachedBitmap != null) {
                        bitmapDrawProxy = new BitmapDrawProxy();
                        bitmapDrawProxy.bitmap = cachedBitmap;
                    }
                }
            }
            // If the preview bitmap is not cached, the view is left as it is; nothing falls back
            // to hdKey.
            if (bitmapDrawProxy != null) {
                zoomableImageView.setImage(bitmapDrawProxy);
            }
        } else {
            zoomableImageView.restoreCachedImage();
        }
        return Unit.INSTANCE;
    }

    public static Object redoBindDrawRender$suspendImpl(CacheBean cacheBean, ZoomableImageView zoomableImageView, CacheBean cacheBean2, Continuation<? super Unit> continuation) {
        // The suspension marker is returned as is so a suspended call propagates; any other result
        // becomes Unit.
        Object bindDrawRender = cacheBean.bindDrawRender(zoomableImageView, continuation);
        return bindDrawRender == CoroutineSingletons.COROUTINE_SUSPENDED ? bindDrawRender : Unit.INSTANCE;
    }

    public static Object unbindDrawRender$suspendImpl(CacheBean cacheBean, ZoomableImageView zoomableImageView, CacheBean cacheBean2, Continuation<? super Unit> continuation) {
        Object unbindDrawRender = cacheBean.unbindDrawRender(zoomableImageView, continuation);
        return unbindDrawRender == CoroutineSingletons.COROUTINE_SUSPENDED ? unbindDrawRender : Unit.INSTANCE;
    }

    /**
     * Undo renders exactly as redo does: this bean's preview is bound again and the other bean is
     * unused.
     */
    public static Object undoBindDrawRender$suspendImpl(CacheBean cacheBean, ZoomableImageView zoomableImageView, CacheBean cacheBean2, Continuation<? super Unit> continuation) {
        Object bindDrawRender = cacheBean.bindDrawRender(zoomableImageView, continuation);
        return bindDrawRender == CoroutineSingletons.COROUTINE_SUSPENDED ? bindDrawRender : Unit.INSTANCE;
    }

    public Object bindDrawRender(ZoomableImageView zoomableImageView, Continuation<? super Unit> continuation) {
        return bindDrawRender$suspendImpl(this, zoomableImageView, continuation);
    }

    @Override
    public void close() {
        // Each non-empty key is removed independently, so a bean with only a preview key still
        // clears that entry.
        if (!StringUtils.isEmpty(this.hdKey)) {
            ImageCacheManager instance = ImageCacheManager.EMPTY_KEY.getInstance();
            String str = this.hdKey;
            if (str != null) {
                instance.getDiskCache().remove(str);
            }
        }
        if (!StringUtils.isEmpty(this.previewKey)) {
            ImageCacheManager instance2 = ImageCacheManager.EMPTY_KEY.getInstance();
            String str2 = this.previewKey;
            if (str2 != null) {
                instance2.getDiskCache().remove(str2);
            }
        }
    }

    public final String getHdKey() {
        return this.hdKey;
    }

    public final String getPreviewKey() {
        return this.previewKey;
    }

    public final int getState() {
        return this.state;
    }

    /**
     * Only the first argument matters: 3 with any second value gives true, while 0 or -1 gives
     * false.
     */
    public boolean isCompareEnable(int i, int i2) {
        return i > 0;
    }

    public Object redoBindDrawRender(ZoomableImageView zoomableImageView, CacheBean cacheBean, Continuation<? super Unit> continuation) {
        return redoBindDrawRender$suspendImpl(this, zoomableImageView, cacheBean, continuation);
    }

    public final void setHdKey(String str) {
        str.getClass();
        this.hdKey = str;
    }

    public final void setPreviewKey(String str) {
        str.getClass();
        this.previewKey = str;
    }

    public final void setState(int i) {
        this.state = i;
    }

    @Override
    public String toString() {
        return "CacheBean(hdKey='" + this.hdKey + "', previewKey='" + this.previewKey + "')";
    }

    public Object unbindDrawRender(ZoomableImageView zoomableImageView, Continuation<? super Unit> continuation) {
        return unbindDrawRender$suspendImpl(this, zoomableImageView, continuation);
    }

    public Object undoBindDrawRender(ZoomableImageView zoomableImageView, CacheBean cacheBean, Continuation<? super Unit> continuation) {
        return undoBindDrawRender$suspendImpl(this, zoomableImageView, cacheBean, continuation);
    }

    /**
     * The extra CacheBean is passed along and then ignored by the static overload.
     */
    public Object bindDrawRender(ZoomableImageView zoomableImageView, CacheBean cacheBean, Continuation<? super Unit> continuation) {
        return bindDrawRender$suspendImpl(this, zoomableImageView, cacheBean, continuation);
    }

    public Object unbindDrawRender(ZoomableImageView zoomableImageView, CacheBean cacheBean, Continuation<? super Unit> continuation) {
        return unbindDrawRender$suspendImpl(this, zoomableImageView, cacheBean, continuation);
    }

    /**
     * Sets hdKey to the literal "EMPTY_CACHE_KEY" and state to 0.
     */
    public CacheBean(String previewKey) {
        this("EMPTY_CACHE_KEY", previewKey, 0);
    }

    public static Object bindDrawRender$suspendImpl(CacheBean cacheBean, ZoomableImageView zoomableImageView, CacheBean cacheBean2, Continuation<? super Unit> continuation) {
        Object bindDrawRender = cacheBean.bindDrawRender(zoomableImageView, continuation);
        return bindDrawRender == CoroutineSingletons.COROUTINE_SUSPENDED ? bindDrawRender : Unit.INSTANCE;
    }

    /**
     * Unbinding leaves the view untouched and completes at once.
     */
    public static Object unbindDrawRender$suspendImpl(CacheBean cacheBean, ZoomableImageView zoomableImageView, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
