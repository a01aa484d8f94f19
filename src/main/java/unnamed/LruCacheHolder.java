/*
 * Shares one static LruCache holding at most 16 entries under default sizing.
 */
package unnamed;

import android.util.LruCache;

public abstract class LruCacheHolder {
    public static final LruCache cache = new LruCache<>(16);
}
