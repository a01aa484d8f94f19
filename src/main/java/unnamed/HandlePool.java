/*
 * Pool of PooledObjectHandle objects that builds a fresh handle whenever the parent pool has
 * nothing to give.
 */
package unnamed;

public final class HandlePool extends ObjectPool3 {
    public HandlePool(int i) {
        super(i);
    }

    @Override // unnamed.ObjectPool3
    public final PooledObjectHandle acquire() {
        PooledObjectHandle pooledObjectHandle = (PooledObjectHandle) super.acquire();
        // An empty pool yields null, so a new handle is built and tied to this pool.
        return pooledObjectHandle == null ? new PooledObjectHandle(this) : pooledObjectHandle;
    }
}
