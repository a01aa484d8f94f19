/*
 * Render parameters object that returns itself to the HandlePool given at construction when
 * released.
 */
package unnamed;

public final class PooledObjectHandle extends RenderParams {
    public final HandlePool pool;

    public PooledObjectHandle(final HandlePool pool) {
        super();
        this.pool = pool;
    }

    @Override
    public final void release() {
        this.pool.release(this);
    }
}
