/*
 * Holds an index, a count, a size and an item list, plus a snapshot-backed expanded flag that
 * starts false.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import androidx.compose.runtime.MutableState;

public final class IndicatorState {
    public final int index;
    public final ArrayList items;
    public final int count;
    public final int size;
    public final MutableState expanded;

    public IndicatorState(int index, int count, int size, ArrayList items) {
        this.index = index;
        this.items = items;
        this.count = count;
        this.size = size;
        // Under structural equality, writing a Boolean equal to the current value is not recorded
        // as a change.
        this.expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
