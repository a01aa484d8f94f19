/*
 * Runnable that calls execute() on its RemoteUrlAndCacheKeyTask when run; both branches of the
 * mode switch make that same call, so mode does not change behaviour.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final byte mode;
    public final RemoteUrlAndCacheKeyTask target;

    public DeferredCall(RemoteUrlAndCacheKeyTask target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.execute();
                break;
            default:
                target.execute();
                break;
        }
    }
}
