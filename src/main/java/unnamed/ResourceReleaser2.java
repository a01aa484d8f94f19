/*
 * A Releaser that releases each item by calling its own release method.
 */
package unnamed;

public final class ResourceReleaser2 implements Releaser {
    @Override
    public final void release(Releasable releasable) {
        releasable.release();
    }
}
