/*
 * Owns a DiffHandler and a mutable PageState, and builds three PageStateUpdater callbacks of kinds
 * 0, 1 and 2, each bound to this holder.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
    public final DiffHandler scope;
    public PageState state;
    public final PageStateUpdater onAttachCallback;
    public final PageStateUpdater onDetachCallback;
    public final PageStateUpdater onDisposeCallback;

    public SubcomposeLayoutHolder(DiffHandler disposable) {
        this.scope = disposable;
        this.onAttachCallback = new PageStateUpdater(this, (byte)0);
        this.onDetachCallback = new PageStateUpdater(this, (byte)1);
        this.onDisposeCallback = new PageStateUpdater(this, (byte)2);
    }

    /**
     * Returns state when it is set; otherwise it logs a warning and returns null, so callers must
     * check for null.
     */
    public final PageState requireState() {
        PageState holder = this.state;
        if (holder != null) {
            return holder;
        }
        LogUtils.warn("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
