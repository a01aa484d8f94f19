package unnamed;

import android.util.LruCache;

import com.bumptech.glide.RequestManager;

/**
 * The loaded thumbnails of a FrameBitmapCache by index, 24 at first (the seek bar resizes it to two
 * screens of frames); an evicted thumbnail's load is cleared.
 */
public final class BitmapLruCache extends LruCache<Integer, BitmapTarget> {
    public final FrameBitmapCache owner;

    public BitmapLruCache(FrameBitmapCache owner) {
        super(24);
        this.owner = owner;
    }

    @Override
    protected final void entryRemoved(boolean evicted, Integer key, BitmapTarget oldValue, BitmapTarget newValue) {
        if (evicted) {
            ((RequestManager) this.owner.requestManager.getValue()).clear(oldValue);
        }
    }
}
