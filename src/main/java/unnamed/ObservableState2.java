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
        // Log the new value at level 10, then restore the earlier level.
        byte savedLevel = LogHelper.getConfig().level;
        LogHelper.getConfig().level = 10;
        LogHelper.error(value);
        LogHelper.getConfig().level = savedLevel;
        // The value is logged before it is stored.
        this.state.setValue(value);
    }
}
