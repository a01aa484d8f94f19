/*
 * Holds two Compose snapshot states: a checked flag seeded from the constructor and a hovered flag
 * that starts false. Both use structural equality, so writing an equal value does not count as a
 * change. modify ignores its arguments and returns the holder itself.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class BooleanStateHolder implements Keyed2 {
    public final MutableState checked;
    public final MutableState hovered;

    public BooleanStateHolder(boolean initial) {
        this.checked = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.hovered = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object modify(DensityConverter converter, Object value) {
        return this;
    }
}
