/*
 * Declares a loader contract that exposes a memory cache, a bitmap pool, a component registry and
 * a disk cache, and offers a suspending fetch for a cache request.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapLoader2 {

    AnimationSet getMemoryCache();

    Object fetch(CacheRequest cacheRequest, Continuation continuation);

    BitmapPool getBitmapPool();

    ComponentRegistry getComponents();

    DiskCacheStore getDiskCache();
}
