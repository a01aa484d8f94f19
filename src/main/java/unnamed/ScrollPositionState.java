/*
 * Tracks a list's first visible index and its pixel offset as Compose int state, and feeds each
 * new index to a ScrollAverager. snapTo sets both values directly and forgets the last key.
 * updateFromLayoutInfo takes them from a measured layout and records the first item's key.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutInfo;

public final class ScrollPositionState {
    public boolean hasScrollOffset;
    public Object lastKnownKey;
    public final MutableIntState indexState;
    public final MutableIntState scrollOffsetState;
    public final ScrollAverager scrollAverager;


    /**
     * A negative index is reported through Assertions.fail before any state is written. The index
     * is then set, passed to the averager, and followed by the offset.
     */
    private final void update(int i, int i2) {
        if (i < 0.0f) {
            Assertions.fail("Index should be non-negative (" + i + ")");
        }
        this.indexState.setIntValue(i);
        ScrollAverager averager = this.scrollAverager;
        averager.update(i);
        this.scrollOffsetState.setIntValue(i2);
    }

    public final void snapTo(int i, int i2) {
        update(i, i2);
        this.lastKnownKey = null;
    }

    public final void updateFromLayoutInfo(LayoutInfo layoutInfo) {
        MeasuredRow firstItem = layoutInfo.firstItem;

        LayoutInfo listLayoutInfo = layoutInfo;
        this.lastKnownKey = firstItem != null ? firstItem.key : null;
        // The first layout is applied only if it has items. After that hasScrollOffset stays true,
        // so later layouts are applied even when they are empty.
        if (this.hasScrollOffset || listLayoutInfo.itemCount > 0) {
            this.hasScrollOffset = true;
            int i = listLayoutInfo.firstVisibleOffset;
            if (i < 0.0f) {
                Assertions.warn("scrollOffset should be non-negative");
            }
            // With no first item the index falls back to 0, and the offset is still taken from the
            // layout.
            update(firstItem != null ? firstItem.index : 0, i);
        }
    }

    public ScrollPositionState(int i, int i2) {
        this.indexState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i);
        this.scrollOffsetState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i2);
        // The averager starts from the initial index.
        this.scrollAverager = new ScrollAverager(i, 30, 100);
    }
}
