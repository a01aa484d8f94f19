/*
 * Turns a keyed bitmap into a Paintable. createPaintable resolves a cache entry through entryLazy,
 * reads the bitmap from that entry's DiskCache by key, and wraps it in a BitmapHolderImpl, placed
 * inside the wrapper chain in delegate when one is set. Equality and hashing use only the key
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class BitmapLayerNode extends ClickHandler {
    public DelegatingDrawableWrapper delegate;
    public final SynchronizedLazy entryLazy;

    public BitmapLayerNode(String str) {
        super(str);
        BitmapKeyLoader loader = new BitmapKeyLoader(this, str);
        this.entryLazy = new SynchronizedLazy(loader, null);
    }

    public final Paintable createPaintable() {
        ClickHandler entry = (CacheEntry) this.entryLazy.getValue();
        Bitmap bm;
        // A blank key skips the cache entirely. A missing bitmap makes the method return null
        // without touching delegate.
        if (StringUtils.isBlank((String) entry.key)) {
            bm = null;
        } else {
            Object cache = ((SynchronizedLazy) entry.cacheLazy).getValue();
            cache.getClass();
            bm = ((DiskCache) cache).get((String) entry.key);
        }
        if (bm == null) {
            return null;
        }
        DirectDrawable bitmapHolderImpl = new BitmapHolderImpl();
        bitmapHolderImpl.bitmap = bm;
        DelegatingDrawableWrapper delegatingDrawableWrapper = this.delegate;
        if (delegatingDrawableWrapper != null) {
            // Attach the bitmap at the innermost end of the wrapper chain.
            DelegatingDrawableWrapper current = delegatingDrawableWrapper;
            // The loop walks to the first wrapper whose own delegate is not a wrapper and replaces
            // that delegate. Each call therefore swaps the newest bitmap holder into the same
            // chain and returns the outermost wrapper.
            while (true) {
                Paintable inner = current.delegate;
                if (!(inner instanceof DelegatingDrawableWrapper)) {
                    current.setDelegate(bitmapHolderImpl);
                    return delegatingDrawableWrapper;
                }
                current = (DelegatingDrawableWrapper) inner;
            }
        }
        return bitmapHolderImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapLayerNode) {
            ClickHandler other = (BitmapLayerNode) obj;
            if (Intrinsics.areEqual((String) this.key, (String) other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // key must be non-null here, whereas equals accepts null keys through areEqual.
        return ((String) this.key).hashCode() + 924131815;
    }
}
