/*
 * Reference-counted pin on a keyed item. The first pin registers the item in owner.items and pins
 * the item held in state, keeping it as parent. The last release unregisters the item and releases
 * that parent, so pins propagate up a chain of items.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class PinnedItem {
    public PinnedItem parent;
    public final ContentProvider2 owner;
    public final Object key;
    public int pinCount;
    /**
     * Snapshot state with structural equality; it holds the item to pin as parent the next time
     * the count leaves zero.
     */
    public final MutableState state;
    public boolean disposed;
    public int index;

    public PinnedItem(Object key, ContentProvider2 owner) {
        this.key = key;
        this.owner = owner;
        this.index = -1;
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final PinnedItem pin() {
        PinnedItem pinnedItemPin;
        if (this.disposed) {
            AnchoredGroupPath.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        // Only the 0 to 1 transition registers the item and pins a parent; later pins only raise
        // the count.
        if (this.pinCount == 0) {
            this.owner.items.add(this);
            PinnedItem pinnedItem = (PinnedItem) this.state.getValue();
            if (pinnedItem != null) {
                pinnedItemPin = pinnedItem.pin();
            } else {
                pinnedItemPin = null;
            }
            // Remembering the pinned parent lets dispose release exactly that item, even if state
            // has changed since.
            this.parent = pinnedItemPin;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        // Calls made after disposal are ignored.
        if (!this.disposed) {
            int i = this.pinCount;
            if (i <= 0) {
                AnchoredGroupPath.throwIllegalState("Release should only be called once");
            }
            this.pinCount = i - 1;
            // i is the count before the decrement, so the item is disposed when the last pin goes
            // away.
            if (i == 1) {
                dispose();
            }
        }
    }

    public final void dispose() {
        this.owner.items.remove(this);
        PinnedItem pinnedItem = this.parent;
        if (pinnedItem != null) {
            pinnedItem.release();
        }
        // Clearing parent means a repeated dispose does not release the parent a second time.
        this.parent = null;
    }
}
