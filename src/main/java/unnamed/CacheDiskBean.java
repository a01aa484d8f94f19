package unnamed;

import android.graphics.Bitmap;

/**
 * A ZoomableImageView's image kept on disk while the view shows another one (the view's cache
 * holds it under "OrgDrawProxyCacheDiskBean"): the disk-cache key of its bitmap and the wrapper
 * it was drawn in, if any. toPaintable reads it back.
 */
public final class CacheDiskBean {
    public Object key;
    public DelegatingDrawableWrapper wrapper;

    public CacheDiskBean(Object key) {
        this.key = key;
    }

    /** The image again, or null when no bitmap is stored under the key. */
    public final Paintable toPaintable() {
        Bitmap bitmap = this.key instanceof String ? DiskCache.Companion.of("image").get((String) this.key) : null;
        if (bitmap == null) {
            return null;
        }
        BitmapDrawProxy image = new BitmapDrawProxy();
        image.bitmap = bitmap;
        DelegatingDrawableWrapper wrapper = this.wrapper;
        if (wrapper == null) {
            return image;
        }
        // The bitmap goes back under the innermost wrapper.
        DelegatingDrawableWrapper inner = wrapper;
        while (inner.delegate instanceof DelegatingDrawableWrapper) {
            inner = (DelegatingDrawableWrapper) inner.delegate;
        }
        inner.setDelegate(image);
        return wrapper;
    }
}
