/*
 * Implements the global root snapshot. Disposal-style work runs under SnapshotGlobals.lock, while
 * nested snapshots and applies are created by advancing the global snapshot through
 * SnapshotGlobals.advanceWith instead of from this object. Operations that have no meaning for the
 * root snapshot end in an exception.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.MutableSnapshot;

/**
 * The top-level snapshot, also known as the global snapshot. It cannot be applied directly.
 */
public final class GlobalSnapshotImpl extends MutableSnapshot {
    /**
     * Calls o() while holding the shared snapshot lock, so it cannot interleave with other global
     * snapshot work.
     */
    @Override
    public final void c() {
        synchronized (SnapshotGlobals.lock) {
            o();
        }
    }

    /**
     * Ends abruptly: if the helper ever returns, throw null raises a NullPointerException.
     */
    @Override
    public final void k() {
        ComposeViewUtils.unsupported();
        throw null;
    }

    @Override
    public final void l() {
        ComposeViewUtils.unsupported();
        throw null;
    }

    @Override
    public final void m() {
        SnapshotGlobals.advance();
    }

    /**
     * Combines both observers into one function and advances the global snapshot with it. The
     * snapshot returned comes from that advance.
     */
    @Override
    public final MutableSnapshot C(Function1 readObserver, Function1 writeObserver) {
        SwitchingLambda switching = new SwitchingLambda(readObserver, writeObserver,(byte) 8);
        return (MutableSnapshot) SnapshotGlobals.advanceWith(new TypedFunctionWrapper(switching,(byte) 24));
    }

    @Override
    public final StateRecordHolder w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    /**
     * Like C, it wraps the callback and lets the global advance produce the result.
     */
    @Override
    public final ContextToken u(Function1 await) {
        SnapshotLambda snapshot = new SnapshotLambda(await,(byte) 1);
        return (ContextToken) SnapshotGlobals.advanceWith(new TypedFunctionWrapper(snapshot,(byte) 24));
    }

    public GlobalSnapshotImpl(long elementHash, LongBitsSource parentSet, Function1 lockSet,
                              Function1 unlockSet) {
        super(elementHash, parentSet, lockSet, unlockSet);
    }
}
