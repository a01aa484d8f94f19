/*
 * An android.util.LruCache whose sizeOf counts every entry as 1, so maxSize bounds the number of
 * entries, and whose create returns null, so a miss yields no value.
 */
package unnamed;

import android.util.LruCache;

public final class BoundedLruCache extends LruCache {

    public final byte kind;

    public BoundedLruCache(int maxSize, byte kind) {
        super(maxSize);
        this.kind = kind;
    }


    @Override
    public final Object create(Object key) {
        key.getClass();

        return null;
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        key.getClass();
        value.getClass();


        return 1;
    }


    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        key.getClass();
        oldValue.getClass();
    }


}
