package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The focus tool's layer: the chosen focus type (-1 none, 1 square, 2 circle, 3 bar, 4 all, 5 the
 * eraser), whether its chip row shows, and the engine it belongs to. FocusFragment typed it under
 * the name of the remote-banner click interface, which is another thing.
 */
public final class FocusLayer {
    public final SliderRenderer owner;
    public final MutableIntState stateValue;
    public final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public FocusLayer(SliderRenderer owner, int type) {
        this.owner = owner;
        this.stateValue = SnapshotIntStateKt.mutableIntStateOf(type);
    }

    public final boolean visibility() {
        return visible.getValue();
    }
}
