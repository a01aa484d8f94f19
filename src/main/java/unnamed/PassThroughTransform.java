/*
 * Returns the source Paintable unchanged after null-checking both arguments; recycle has nothing
 * to release.
 */
package unnamed;

public final class PassThroughTransform implements OperateResult {
    @Override
    public final Paintable transform(LazyCacheHolder texturePool, Paintable source) {
        texturePool.getClass();
        source.getClass();
        return source;
    }

    @Override
    public final void recycle() {
    }
}
