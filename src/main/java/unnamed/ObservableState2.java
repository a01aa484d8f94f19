package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ObservableState2 implements ValueState {
    public final ValueState state;

    public ObservableState2() {
        Boolean initial = Boolean.FALSE;
        // The state starts as false.
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        LogHelper logHelper = LogHelper.INSTANCE;
        // Log the new value at level 10, then restore level 1.
        LogHelper.getConfig().level = 10;
        LogHelper.error(value);
        LogHelper.getConfig().level = 1;
        // The value is logged before it is stored. The level goes back to 1, not to its earlier
        // value.
        this.state.setValue(value);
    }
}
