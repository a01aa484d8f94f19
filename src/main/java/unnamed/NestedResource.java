/*
 * A terminal Snapshot2 tied to a parent. The constructor calls parent.acquireChild and release
 * calls parent.releaseChild at most once, guarded by the released flag, then runs releaseLocked
 * under SnapshotRegistry.lock. withContext builds a sibling with a merged observer that shares id,
 * bits and parent and so acquires the parent again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedResource extends Snapshot2 {
    public final Snapshot2 delegate;
    public final Function1 owner;

    @Override
    public final Function1 getContext() {
        return this.owner;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final void release() {
        Snapshot2 parent = this.delegate;
        // A second release returns here, so releaseChild is never called twice for one instance.
        if (this.released) {
            return;
        }
        // checkValid runs only when this id differs from the parent's id.
        if (this.id != parent.getId()) {
            checkValid();
        }
        parent.releaseChild();
        this.released = true;
        synchronized (SnapshotRegistry.lock) {
            releaseLocked();
        }
    }

    @Override
    public final Snapshot2 withContext(Function1 observer) {
        // The new instance acquires the parent in its own constructor, so it needs its own release
        // call.
        return new NestedResource(this.id, this.bits, SnapshotRegistry.mergeObservers(observer, this.owner, true), this.delegate);
    }

    public NestedResource(long id, LongBitsSource longBitsSource, Function1 observer, Snapshot2 parent) {
        super(id, longBitsSource);
        this.owner = observer;
        this.delegate = parent;
        parent.acquireChild();
    }
}
