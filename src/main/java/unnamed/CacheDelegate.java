/*
 * Implements BitmapLoader2 by forwarding each method to delegate.loader, which is read on every
 * call rather than captured at construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CacheDelegate implements BitmapLoader2 {
    /**
     * Source of the loader for every forwarded call, so its loader must be non-null before any
     * method here runs.
     */
    public final TypeSubstitutionSupplier delegate;

    public CacheDelegate(TypeSubstitutionSupplier delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.BitmapLoader2
    public final MemoryCacheStore getMemoryCache() {
        return this.delegate.loader.getMemoryCache();
    }

    @Override // unnamed.BitmapLoader2
    public final Object fetch(CacheRequest request, Continuation continuation2) {
        return this.delegate.loader.fetch(request, continuation2);
    }

    @Override // unnamed.BitmapLoader2
    public final PoolStore getBitmapPool() {
        return this.delegate.loader.getBitmapPool();
    }

    @Override // unnamed.BitmapLoader2
    public final ComponentSet getComponents() {
        return this.delegate.loader.getComponents();
    }

    @Override // unnamed.BitmapLoader2
    public final DiskCacheStore getDiskCache() {
        return this.delegate.loader.getDiskCache();
    }
}
