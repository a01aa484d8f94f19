/*
 * Pairs an Android Context with a cache name. The static raw INSTANCES map is shared across the
 * process, and nothing in this class fills it.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextKeyedCache {
    public static final HashMap INSTANCES = new HashMap();
    public final Context context;
    public final String cacheName;

    public ContextKeyedCache(Context context, String cacheName) {
        this.context = context;
        this.cacheName = cacheName;
    }
}
